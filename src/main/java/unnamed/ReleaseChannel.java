/*
 * Release levels of the app: STABLE, then two preview levels.
 */
package unnamed;

public enum ReleaseChannel {
    STABLE,
    PREVIEW,
    CANARY
}
