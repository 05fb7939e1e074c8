/*
 * The outcome of a task that wrap ran: its value, or the error it threw, with the caller's flag.
 */
package unnamed;

public final class TaskResults {
    public final Object value;
    public final RuntimeException error;
    public final boolean enabled;

    private TaskResults(Object value, RuntimeException error, boolean enabled) {
        this.value = value;
        this.error = error;
        this.enabled = enabled;
    }

    public static TaskResults wrap(Invocable task, boolean enabled) {
        try {
            return new TaskResults(task.invoke(), null, enabled);
        } catch (RuntimeException e) {
            return new TaskResults(null, e, enabled);
        }
    }
}
