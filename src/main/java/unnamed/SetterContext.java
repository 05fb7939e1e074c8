/*
 * The context a property setter is called in.
 */
package unnamed;

public interface SetterContext {
}
