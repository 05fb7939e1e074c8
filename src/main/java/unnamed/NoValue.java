/*
 * The one shared "no value" result.
 */
package unnamed;

public enum NoValue {
    INSTANCE
}
