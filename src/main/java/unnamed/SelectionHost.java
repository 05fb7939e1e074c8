/* Reaches the owner of a calendar's selection. */
package unnamed;

public final class SelectionHost {
    public final Object owner;

    public SelectionHost(Object owner) {
        this.owner = owner;
    }
}
