/*
 * Thrown when Java reflection cannot give what the type model names.
 */
package unnamed;

public final class ReflectionLookupException extends RuntimeException {
    public ReflectionLookupException(String message) {
        super(message);
    }
}
