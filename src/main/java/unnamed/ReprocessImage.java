/*
 * An image handed back to a camera session for reprocessing.
 */
package unnamed;

public interface ReprocessImage {
}
