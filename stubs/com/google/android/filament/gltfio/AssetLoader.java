/*
 * Stand-in for gltfio's AssetLoader: createAsset reads a GLB (12-byte header, JSON chunk) and
 * gives every node an entity under a root, with its transform (matrix or translation, rotation,
 * scale) and, for a node with a mesh, a renderable: one material instance per primitive (factors
 * from the glTF material) and bounds from the POSITION accessors' min/max. Not a GLB: null.
 */
package com.google.android.filament.gltfio;

import android.opengl.Matrix;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.TransformManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class AssetLoader {
    private final Engine engine;
    private final UbershaderProvider provider;
    private final EntityManager entityManager;
    public boolean destroyed;

    public AssetLoader(Engine engine, UbershaderProvider provider, EntityManager entityManager) {
        this.engine = engine;
        this.provider = provider;
        this.entityManager = entityManager;
    }

    public FilamentAsset createAsset(ByteBuffer buffer) {
        check();
        ByteBuffer glb = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        try {
            // Only GLB input is accepted, and a plain glTF JSON file, which gltfio also loads,
            // gives null here; the binary chunk after the JSON is never read.
            if (glb.getInt() != 0x46546C67 || glb.getInt() != 2 || glb.getInt() > glb.limit()) {
                return null;
            }
            byte[] text = new byte[glb.getInt()];
            if (glb.getInt() != 0x4E4F534A) {
                return null;
            }
            glb.get(text);
            return build(new JSONObject(new String(text, StandardCharsets.UTF_8)));
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    private FilamentAsset build(JSONObject json) throws JSONException {
        JSONArray nodes = array(json, "nodes"), meshes = array(json, "meshes"), materials = array(json, "materials");
        int count = nodes.length();
        int[] parents = new int[count];
        Arrays.fill(parents, -1);
        for (int i = 0; i < count; i++) {
            JSONArray children = array(nodes.getJSONObject(i), "children");
            for (int k = 0; k < children.length(); k++) {
                if (parents[children.getInt(k)] >= 0) {
                    throw new JSONException("Node with two parents");
                }
                parents[children.getInt(k)] = i;
            }
        }
        // Parents come before their children; a node left out sits in a cycle.
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (parents[i] < 0) {
                order.add(i);
            }
        }
        for (int k = 0; k < order.size(); k++) {
            JSONArray children = array(nodes.getJSONObject(order.get(k)), "children");
            for (int c = 0; c < children.length(); c++) {
                order.add(children.getInt(c));
            }
        }
        if (order.size() < count) {
            throw new JSONException("Node cycle");
        }
        MaterialInstance[][] instances = new MaterialInstance[count][];
        Box[] boxes = new Box[count];
        ArrayList<MaterialInstance> all = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JSONObject node = nodes.getJSONObject(i);
            if (!node.has("mesh")) {
                continue;
            }
            JSONArray primitives = meshes.getJSONObject(node.getInt("mesh")).getJSONArray("primitives");
            instances[i] = new MaterialInstance[primitives.length()];
            float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE}, max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            for (int p = 0; p < primitives.length(); p++) {
                JSONObject primitive = primitives.getJSONObject(p);
                JSONObject accessor = array(json, "accessors").getJSONObject(primitive.getJSONObject("attributes").getInt("POSITION"));
                for (int axis = 0; axis < 3; axis++) {
                    min[axis] = Math.min(min[axis], (float) accessor.getJSONArray("min").getDouble(axis));
                    max[axis] = Math.max(max[axis], (float) accessor.getJSONArray("max").getDouble(axis));
                }
                JSONObject material = materials.optJSONObject(primitive.optInt("material", -1));
                JSONObject pbr = material == null ? null : material.optJSONObject("pbrMetallicRoughness");
                // Only baseColorFactor and emissiveFactor are taken from the glTF material, while
                // gltfio also applies textures, metallic, roughness and the other material
                // properties.
                instances[i][p] = new MaterialInstance(provider.material,
                        floats(pbr == null ? null : pbr.optJSONArray("baseColorFactor"), 1, 1, 1),
                        floats(material == null ? null : material.optJSONArray("emissiveFactor"), 0, 0, 0));
                all.add(instances[i][p]);
            }
            float[] center = new float[3], half = new float[3];
            for (int axis = 0; axis < 3; axis++) {
                center[axis] = (min[axis] + max[axis]) / 2;
                half[axis] = (max[axis] - min[axis]) / 2;
            }
            boxes[i] = new Box(center, half);
        }
        ArrayList<String> uris = new ArrayList<>();
        for (String key : new String[]{"buffers", "images"}) {
            JSONArray items = array(json, key);
            for (int i = 0; i < items.length(); i++) {
                String uri = items.getJSONObject(i).optString("uri", "");
                if (!uri.isEmpty() && !uri.startsWith("data:")) {
                    uris.add(uri);
                }
            }
        }
        // Everything is read: now the entities and their components are made.
        TransformManager transforms = engine.getTransformManager();
        RenderableManager renderables = engine.getRenderableManager();
        int root = entityManager.a();
        transforms.create(root, 0, identity());
        int[] entities = new int[count];
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            entities[i] = entityManager.a();
            names[i] = nodes.getJSONObject(i).optString("name", null);
        }
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE}, max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] world = new float[16];
        for (int i : order) {
            int instance = transforms.create(entities[i], parents[i] < 0 ? root : entities[parents[i]], local(nodes.getJSONObject(i)));
            if (boxes[i] == null) {
                continue;
            }
            renderables.create(entities[i], instances[i], boxes[i]);
            transforms.getWorldTransform(instance, world);
            Box box = boxes[i].transform(world);
            float[] center = {box.a(), box.b(), box.c()}, half = {box.d(), box.e(), box.f()};
            for (int axis = 0; axis < 3; axis++) {
                min[axis] = Math.min(min[axis], center[axis] - half[axis]);
                max[axis] = Math.max(max[axis], center[axis] + half[axis]);
            }
        }
        float[] center = new float[3], half = new float[3];
        for (int axis = 0; axis < 3; axis++) {
            center[axis] = (min[axis] + max[axis]) / 2;
            half[axis] = (max[axis] - min[axis]) / 2;
        }
        return new FilamentAsset(root, entities, names, all.toArray(new MaterialInstance[0]), uris.toArray(new String[0]), new Box(center, half));
    }

    private static JSONArray array(JSONObject json, String key) {
        JSONArray array = json.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    private static float[] floats(JSONArray array, float... values) {
        for (int i = 0; array != null && i < values.length; i++) {
            values[i] = (float) array.optDouble(i, values[i]);
        }
        return values;
    }

    private static float[] identity() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    private static float[] local(JSONObject node) {
        JSONArray matrix = node.optJSONArray("matrix");
        if (matrix != null) {
            return floats(matrix, new float[16]);
        }
        float[] m = identity(), t = floats(node.optJSONArray("translation"), 0, 0, 0);
        float[] r = floats(node.optJSONArray("rotation"), 0, 0, 0, 1), s = floats(node.optJSONArray("scale"), 1, 1, 1);
        Matrix.translateM(m, 0, t[0], t[1], t[2]);
        if (r[0] != 0 || r[1] != 0 || r[2] != 0) {
            Matrix.rotateM(m, 0, (float) Math.toDegrees(2 * Math.acos(Math.max(-1, Math.min(1, r[3])))), r[0], r[1], r[2]);
        }
        Matrix.scaleM(m, 0, s[0], s[1], s[2]);
        return m;
    }

    /** Removes the asset's entities with their components and destroys its material instances. */
    public void destroyAsset(FilamentAsset asset) {
        check();
        for (MaterialInstance material : asset.materials) {
            engine.destroyMaterialInstance(material);
        }
        int[] entities = Arrays.copyOf(asset.entities, asset.entities.length + 1);
        entities[asset.entities.length] = asset.root;
        for (int entity : entities) {
            engine.getRenderableManager().destroy(entity);
            engine.getTransformManager().destroy(entity);
            entityManager.destroy(entity);
        }
    }

    /**
     * This only sets the flag so that later calls throw; gltfio's destroy also frees the native
     * loader.
     */
    public void destroy() {
        destroyed = true;
    }

    private void check() {
        if (destroyed) {
            throw new IllegalStateException("AssetLoader destroyed");
        }
        engine.getNativeObject();
    }
}
