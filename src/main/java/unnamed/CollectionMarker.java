/* Marks a read-only collection view. */
package unnamed;

public interface CollectionMarker {
}
