/*
 * A camera session as a handle; ExtendedCameraSession adds the operations.
 */
package unnamed;

public interface SessionHandle {
}
