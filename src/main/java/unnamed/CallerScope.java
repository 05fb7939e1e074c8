/*
 * The caller scope a ServiceFactory may be built with; ServiceFactory ignores it.
 */
package unnamed;

public final class CallerScope {
}
