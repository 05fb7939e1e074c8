/*
 * Test helper: builds a GLB (12-byte header, JSON chunk, empty BIN chunk). node() adds node number
 * 0, 1, ... with child indexes and, for primitives > 0, a mesh whose POSITION accessor spans min..max;
 * uri() makes the buffer external.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.StringJoiner;

public final class GlbBuilder {
    /**
     * Entries join in call order, so the n-th node() call becomes node n, the index that children
     * arguments refer to.
     */
    private final StringJoiner nodes = new StringJoiner(","), meshes = new StringJoiner(","), accessors = new StringJoiner(",");
    private String buffer = "{\"byteLength\":0}";
    /**
     * Each mesh gets exactly one accessor, so this counter indexes both lists.
     */
    private int meshCount;

    public GlbBuilder node(String name, int primitives, float[] min, float[] max, int... children) {
        // A null name leaves out the name key, and Arrays.toString already prints the children as
        // a JSON array such as [1, 2].
        String node = (name == null ? "{" : "{\"name\":\"" + name + "\",") + "\"children\":" + Arrays.toString(children);
        if (primitives > 0) {
            int mesh = meshCount++;
            accessors.add("{\"componentType\":5126,\"count\":1,\"type\":\"VEC3\",\"min\":" + Arrays.toString(min) + ",\"max\":" + Arrays.toString(max) + "}");
            // Every primitive of the mesh takes its POSITION from the one accessor just added.
            meshes.add("{\"primitives\":[" + String.join(",", Collections.nCopies(primitives, "{\"attributes\":{\"POSITION\":" + mesh + "}}")) + "]}");
            node += ",\"mesh\":" + mesh;
        }
        nodes.add(node + "}");
        return this;
    }

    public GlbBuilder node(String name, int... children) {
        return node(name, 0, null, null, children);
    }

    public GlbBuilder uri(String uri) {
        buffer = "{\"byteLength\":0,\"uri\":\"" + uri + "\"}";
        return this;
    }

    public byte[] build() {
        return glb("{\"asset\":{\"version\":\"2.0\"},\"nodes\":[" + nodes + "],\"meshes\":[" + meshes + "],\"accessors\":[" + accessors + "],\"buffers\":[" + buffer + "]}");
    }

    public static byte[] glb(String json) {
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        // Rounds the JSON length up to a multiple of four; for example, 101 bytes becomes 104.
        int size = (text.length + 3) & ~3;
        ByteBuffer out = ByteBuffer.allocate(28 + size).order(ByteOrder.LITTLE_ENDIAN);
        // The total of 28 plus the padded size covers the 12-byte header, the 8-byte JSON chunk
        // header, the padded text and the 8-byte header of the empty BIN chunk.
        out.putInt(0x46546C67).putInt(2).putInt(28 + size).putInt(size).putInt(0x4E4F534A).put(text);
        // Pads the JSON chunk with spaces up to its rounded length.
        while (out.position() < 20 + size) {
            out.put((byte) ' ');
        }
        return out.putInt(0).putInt(0x004E4942).array();
    }
}
