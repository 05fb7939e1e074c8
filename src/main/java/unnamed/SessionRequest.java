/*
 * A request set on a camera session.
 */
package unnamed;

public interface SessionRequest {
}
