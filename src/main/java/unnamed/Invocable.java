/*
 * A no-argument function: invoke runs it and gives its result.
 */
package unnamed;

public interface Invocable {
    Object invoke();
}
