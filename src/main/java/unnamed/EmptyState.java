/*
 * A state holding nothing.
 */
package unnamed;

public final class EmptyState {
}
