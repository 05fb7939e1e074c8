/*
 * Binds a request receiver to the remote endpoint it serves and the handler of its responses.
 */
package unnamed;

public record ReceiverBinding(RequestReceiver receiver, RemoteEndpoint remote, ResponseHandler response) {
}
