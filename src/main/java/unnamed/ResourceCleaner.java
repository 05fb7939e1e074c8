/*
 * Releases what createRenderResources built. disposers holds the release steps newest first; fail
 * releases them all and rethrows its error, release runs them all for SceneController.close.
 */
package unnamed;

public final class ResourceCleaner {
    public final DisposableDeque disposers = new DisposableDeque();

    /** Registers the release of value through release, ahead of the steps registered before. */
    public void track(Object value, ReleaseCall release) {
        disposers.addFirst((Invocable) () -> release.invoke(value));
    }

    /**
     * Runs and removes every step, newest first. Gives back failure, or else the first error, with
     * the later errors suppressed into it.
     */
    public Throwable release(Throwable failure) {
        while (!disposers.isEmpty()) {
            try {
                ((Invocable) disposers.removeFirst()).invoke();
            } catch (Exception | LinkageError error) {
                if (failure == null) {
                    failure = error;
                } else if (failure != error) {
                    failure.addSuppressed(error);
                }
            }
        }
        return failure;
    }

    public void fail(Throwable error) {
        throw rethrow(release(error));
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
