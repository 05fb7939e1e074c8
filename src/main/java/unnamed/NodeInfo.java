/*
 * A node found by name: its transform instance, its local matrix as first read, and the
 * renderable entities of its subtree.
 */
package unnamed;

import java.util.List;

public final class NodeInfo {
    public final int transform;
    public final float[] matrix;
    public final List primitives;

    public NodeInfo(int transform, float[] matrix, List primitives) {
        this.transform = transform;
        this.matrix = matrix;
        this.primitives = primitives;
    }
}
