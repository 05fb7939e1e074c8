/*
 * Closes a resource after a failure as try-with-resources would: an error from close is added to
 * the failure as suppressed.
 */
package unnamed;

public final class ResourceSuppressor {
    public static void closeSuppressing(AutoCloseable resource, Throwable failure) {
        try {
            resource.close();
        } catch (Throwable closeError) {
            failure.addSuppressed(closeError);
        }
    }
}
