/*
 * Holds the supertype of a type.
 */
package unnamed;

public interface SupertypeHolder {
    TypeHandle getSupertype();
}
