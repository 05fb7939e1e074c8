/*
 * A class as seen by the type model, with its Java class.
 */
package unnamed;

public final class ClassHandle {
    public final Class javaClass;

    public ClassHandle(Class javaClass) {
        this.javaClass = javaClass;
    }
}
