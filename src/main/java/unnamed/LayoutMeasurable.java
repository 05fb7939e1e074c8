/*
 * Extends LayoutBase with an enabled flag and an integer priority.
 */
package unnamed;

public interface LayoutMeasurable extends LayoutBase {

    boolean isEnabled();

    int getPriority();
}
