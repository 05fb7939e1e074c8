/*
 * The context tasks run in.
 */
package unnamed;

public final class TaskContext {
}
