/* Something with a length. */
package unnamed;

public interface Sized {
    int getLength();
}
