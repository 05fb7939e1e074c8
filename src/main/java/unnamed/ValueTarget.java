/*
 * A target that ValueSetters write to.
 */
package unnamed;

public interface ValueTarget {
}
