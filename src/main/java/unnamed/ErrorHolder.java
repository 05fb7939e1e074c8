/*
 * Carries an error caught on one thread to a task that runs on another; null means none.
 */
package unnamed;

public final class ErrorHolder {
    public Throwable error;

    public ErrorHolder(int kind) {
    }
}
