/*
 * The value a new state holder starts with.
 */
package unnamed;

public enum InitialState {
    VALUE
}
