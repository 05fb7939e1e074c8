/*
 * propagate rethrows a checked exception wrapped in a RuntimeException.
 */
package unnamed;

public final class ExceptionHelpers {
    public static void propagate(Exception e) {
        throw new RuntimeException(e);
    }
}
