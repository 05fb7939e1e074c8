/*
 * A call to a remote endpoint whose outcome goes to the listener.
 */
package unnamed;

public record EndpointCall(RemoteEndpoint remote, StatementCallback listener) {
}
