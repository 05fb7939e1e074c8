/*
 * The side that receives requests from a remote endpoint.
 */
package unnamed;

public interface RequestReceiver {
}
