/*
 * The state of an owner connected to a remote endpoint.
 */
package unnamed;

public final class EndpointState {
    public final RemoteEndpoint endpoint;

    public EndpointState(RemoteEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
