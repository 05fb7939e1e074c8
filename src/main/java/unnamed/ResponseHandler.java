/*
 * Handles the responses of a remote endpoint.
 */
package unnamed;

public interface ResponseHandler {
}
