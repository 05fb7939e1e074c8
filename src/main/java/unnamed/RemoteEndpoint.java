/*
 * The far end requests and statements are sent to.
 */
package unnamed;

public interface RemoteEndpoint {
}
