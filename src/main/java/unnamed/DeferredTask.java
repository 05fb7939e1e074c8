/*
 * Main-thread runnable (kind 28) that hands a FilamentView's render statistics line to its
 * onBenchmarkStats callback.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final FilamentView view;
    public final String text;

    public DeferredTask(FilamentView view, int kind, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.onBenchmarkStats.invoke(text);
    }
}
