/*
 * A native builder handle with its kind (1 indirect light, 2 light), as made in
 * createRenderResources.
 */
package unnamed;

public final class NativeHandle {
    public final long handle;
    public final int kind;

    public NativeHandle(long handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }
}
