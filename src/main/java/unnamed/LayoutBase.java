/*
 * Base of layout items that can be measured.
 */
package unnamed;

public interface LayoutBase {
}
