/*
 * Drives a Filament scene for one GLB asset. loadGlb replaces the current asset and starts its
 * asynchronous resource load, findNode resolves node names into cached transform and renderable
 * data, applyMaterialOverrides turns per-node override maps into transform, visibility and
 * material changes, and updateCamera places an orbit camera around bounds. The LinkedHashMaps hold
 * per-asset state shared by these methods, keyed by node name or entity id, and unload releases
 * the copied materials and the asset, then clears that state. The engine objects are passed in and
 * used, not created here.
 */
package unnamed;

import android.opengl.Matrix;

import com.google.android.filament.Box;
import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.TransformManager;
import com.google.android.filament.View;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.ResourceLoader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class SceneController {
    public final AssetLoader assetLoader;
    public final Camera camera;
    public final ResourceCleaner cleaner;
    public final Engine engine;
    public final ResourceLoader resourceLoader;
    public final Scene scene;
    public final View view;
    /**
     * Yaw and pitch are radians fed to sin and cos by updateCamera; pitch starts at 0.77, about 44
     * degrees.
     */
    public double yaw;
    public final Renderer renderer;

    public FilamentAsset asset;
    /**
     * Until bounds is set, updateCamera does nothing.
     */
    public Box bounds;
    /**
     * Node name to NodeInfo, filled lazily by findNode and emptied by unload.
     */
    public final LinkedHashMap nodeCache;
    /**
     * Entity id to its list of original/copy MaterialPairs, one per material slot, kept only while
     * the entity carries a color override.
     */
    public final LinkedHashMap materialInstances;
    /**
     * Entity id to the merged PrimitiveState applied last time, diffed against the next state to
     * find what changed.
     */
    public final LinkedHashMap primitiveStates;
    /**
     * Entity id to the value first read through b before its visibility changed, so showing it
     * again writes that value back.
     */
    public final LinkedHashMap savedPriorities;

    public Map overrides;
    public double zoomFactor = 1.0d;
    public double distance = 1.0d;
    public double pitch = 0.77d;
    public double scale = 1.0d;
    public boolean loading;

    public SceneController(Engine engine, Renderer renderer, View view, Scene scene, Camera camera, AssetLoader assetLoader, ResourceLoader resourceLoader, ResourceCleaner resourceCleaner) {
        this.engine = engine;
        this.renderer = renderer;
        this.view = view;
        this.scene = scene;
        this.camera = camera;
        this.assetLoader = assetLoader;
        this.resourceLoader = resourceLoader;
        this.cleaner = resourceCleaner;
        this.nodeCache = new LinkedHashMap();
        this.materialInstances = new LinkedHashMap();
        this.primitiveStates = new LinkedHashMap();
        this.savedPriorities = new LinkedHashMap();
        this.overrides = MapsKt.emptyMap();
    }

    /**
     * Returns true if any transform, visibility or material was changed. The transform diff is
     * taken between previous and current, so previous must be the map applied last time or changed
     * nodes can be skipped.
     */
    public final boolean applyMaterialOverrides(Map previous, Map current) {
        LinkedHashMap nextStates = new LinkedHashMap();
        // Used for a name absent from either map: no colors and visible, so adding or removing an
        // entry is compared against an untouched node.
        NodeTransform defaults = new NodeTransform(null, null, true, 1.0f, 0.0f);
        Set names = SetsKt.plus(previous.keySet(), current.keySet());
        boolean changed = false;
        for (String name : (Set<String>) names) {
            NodeInfo node = findNode(name);
            if (node != null) {
                NodeTransform currentTransform = (NodeTransform) current.get(name);
                if (currentTransform == null) {
                    currentTransform = defaults;
                }
                float nodeScale = currentTransform.scale;
                NodeTransform previousTransform = (NodeTransform) previous.get(name);
                if (previousTransform == null) {
                    previousTransform = defaults;
                }
                // The transform is rewritten only when scale or rotation differ, always starting
                // from the matrix cached at first lookup, so repeated updates replace rather than
                // accumulate: rotation in degrees about the Y axis, then uniform scale.
                if (previousTransform.scale != nodeScale || previousTransform.rotation != currentTransform.rotation) {
                    float[] matrix = node.matrix;
                    float[] transformed = Arrays.copyOf(matrix, matrix.length);
                    Matrix.rotateM(transformed, 0, currentTransform.rotation, 0.0f, 1.0f, 0.0f);
                    Matrix.scaleM(transformed, 0, nodeScale, nodeScale, nodeScale);
                    this.engine.getTransformManager().h(node.transform, transformed);
                    changed = true;
                }
            }
        }
        // Second pass folds every colored or hidden entry into one PrimitiveState per renderable
        // entity. An entity reached from several names, such as a child under an overridden
        // parent, takes the later entry's non-null colors and stays visible only if every entry is
        // visible.
        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
            String name = (String) entry.getKey();
            NodeTransform transform = (NodeTransform) entry.getValue();
            Integer baseColor = transform.baseColor;
            Integer emissiveColor = transform.emissiveColor;
            if (baseColor != null || emissiveColor != null || !transform.visible) {
                NodeInfo node = findNode(name);
                List primitives;
                if (node == null || (primitives = node.primitives) == null) {
                    primitives = EmptyListObject.INSTANCE;
                }
                for (Object primitive : primitives) {
                    int entity = ((Number) primitive).intValue();
                    PrimitiveState state = (PrimitiveState) nextStates.get(Integer.valueOf(entity));
                    if (state == null) {
                        state = new PrimitiveState();
                    }
                    PrimitiveState merged = new PrimitiveState(baseColor == null ? state.baseColor : baseColor, emissiveColor == null ? state.emissiveColor : emissiveColor, transform.visible && state.visible);
                    nextStates.put(Integer.valueOf(entity), merged);
                }
            }
        }
        LinkedHashMap states = this.primitiveStates;
        // Third pass visits every entity in either the old or the new state map; a side with no
        // entry counts as a default PrimitiveState, so dropped overrides are undone.
        Iterator it = SetsKt.plus(states.keySet(), nextStates.keySet()).iterator();
        while (it.hasNext()) {
            int entity = ((Number) it.next()).intValue();
            PrimitiveState oldState = (PrimitiveState) states.get(Integer.valueOf(entity));
            if (oldState == null) {
                oldState = new PrimitiveState();
            }
            PrimitiveState newState = (PrimitiveState) nextStates.get(Integer.valueOf(entity));
            if (newState == null) {
                newState = new PrimitiveState();
            }
            boolean visible = newState.visible;
            if (!oldState.equals(newState)) {
                RenderableManager renderables = this.engine.getRenderableManager();
                int instance = renderables.a(entity);
                boolean wasVisible = oldState.visible;
                Integer oldEmissive = oldState.emissiveColor;
                Integer oldBase = oldState.baseColor;
                Integer newEmissive = newState.emissiveColor;
                Integer newBase = newState.baseColor;
                // The value read via b is saved once per entity on its first visibility change;
                // hiding writes 0 through g and showing writes the saved value back.
                if (wasVisible != visible) {
                    LinkedHashMap priorities = this.savedPriorities;
                    Integer saved = (Integer) priorities.get(Integer.valueOf(entity));
                    if (saved == null) {
                        saved = renderables.b(instance);
                        priorities.put(Integer.valueOf(entity), saved);
                    }
                    renderables.g(instance, visible ? saved.intValue() : 0);
                }
                if (!Checks.areEqual(oldBase, newBase) || !Checks.areEqual(oldEmissive, newEmissive)) {
                    LinkedHashMap instances = this.materialInstances;
                    // Restore the original materials once an override is removed.
                    if ((oldBase != null && newBase == null) || (oldEmissive != null && newEmissive == null)) {
                        List pairs = (List) instances.get(Integer.valueOf(entity));
                        if (pairs != null) {
                            // Pairs unwind from the last slot down, restoring each original before
                            // its copy is destroyed, until the list is empty. Since dropping
                            // either color discards all copies, a color that is still set gets
                            // reapplied below on fresh copies.
                            while (!pairs.isEmpty()) {
                                MaterialPair pair = (MaterialPair) CollectionsKt.last(pairs);
                                MaterialInstance original = pair.original;
                                MaterialInstance copy = pair.copy;
                                renderables.setMaterialInstanceAt(instance, pairs.size() - 1, original);
                                this.engine.destroyMaterialInstance(copy);
                                pairs.remove(pairs.size() - 1);
                            }
                        }
                        instances.remove(Integer.valueOf(entity));
                    }
                    if (newBase != null || newEmissive != null) {
                        List pairs = (List) instances.get(Integer.valueOf(entity));
                        // Copies are made once per entity, one for every slot counted by e, and
                        // each slot is switched to its copy so the color parameters land on the
                        // copy rather than the original.
                        if (pairs == null) {
                            pairs = new ArrayList();
                            instances.put(Integer.valueOf(entity), pairs);
                            int count = renderables.e(instance);
                            for (int i = 0; i < count; i++) {
                                MaterialInstance original = renderables.getMaterialInstanceAt(instance, i);
                                MaterialInstance copy = MaterialInstance.a(original);
                                pairs.add(new MaterialPair(original, copy));
                                renderables.setMaterialInstanceAt(instance, i, copy);
                            }
                        }
                        for (Object item : pairs) {
                            MaterialInstance copy = ((MaterialPair) item).copy;
                            Material material = copy.getMaterial();
                            if (newBase != null && material.hasParameter("baseColorFactor")) {
                                // Channels come from bit offsets 16, 8 and 0 of the color int; a
                                // parameter is set only on materials that declare it, so other
                                // slots keep their values.
                                copy.d(ColorChannels.channel(newBase, 16), ColorChannels.channel(newBase, 8), ColorChannels.channel(newBase, 0));
                            }
                            if (newEmissive != null && material.hasParameter("emissiveFactor")) {
                                // Emissive channels are scaled by 0.65 before being set.
                                copy.c(ColorChannels.channel(newEmissive, 16) * 0.65f, ColorChannels.channel(newEmissive, 8) * 0.65f, ColorChannels.channel(newEmissive, 0) * 0.65f);
                            }
                        }
                    }
                }
                changed = true;
            }
        }
        // The merged states become the baseline for the next call whether or not anything changed.
        states.clear();
        states.putAll(nextStates);
        return changed;
    }

    /**
     * Always unloads the previous asset first. When f() returns any entries, fail is called with
     * asset already assigned, so a later unload still releases it.
     */
    public final void loadGlb(ByteBuffer buffer) {
        unload();
        FilamentAsset filamentAsset = this.assetLoader.createAsset(buffer);
        if (filamentAsset == null) {
            StateChecks.fail("Filament rejected the GLB");
            return;
        }
        this.asset = filamentAsset;
        if (filamentAsset.f().length != 0) {
            StateChecks.fail("Sample requires a self-contained GLB");
            return;
        }
        // The flag is set just before the asynchronous load starts; while it stays set, isLoaded
        // reports false and unload queues an extra IndexedTask.
        this.loading = true;
        if (this.resourceLoader.asyncBeginLoad(filamentAsset)) {
            return;
        }
        StateChecks.fail("Filament could not decode the GLB");
    }

    /**
     * Returns null when there is no asset, when the entity has no transform instance (d yields 0),
     * or when c finds more than one entity for the name.
     */
    public final NodeInfo findNode(String name) {
        Object node = this.nodeCache.get(name);
        if (node == null) {
            FilamentAsset filamentAsset = this.asset;
            if (filamentAsset != null) {
                TransformManager transforms = engine.getTransformManager();
                int entity = filamentAsset.d(name);
                int instance = transforms.d(entity);
                if (instance != 0 && filamentAsset.c(name).length == 1) {
                    ArrayList primitives = new ArrayList();
                    DisposableDeque pending = new DisposableDeque();
                    pending.addLast(Integer.valueOf(entity));
                    // Walk the node's subtree and collect every renderable entity.
                    while (!pending.isEmpty()) {
                        // pending works as a stack through addLast and removeLast, so the subtree
                        // is walked depth-first; entities for which f returns true are kept as
                        // primitives.
                        int current = ((Number) pending.removeLast()).intValue();
                        if (engine.getRenderableManager().f(current)) {
                            primitives.add(Integer.valueOf(current));
                        }
                        int currentInstance = transforms.d(current);
                        int childCount = transforms.a(currentInstance);
                        int[] children = new int[childCount];
                        if (childCount != 0) {
                            transforms.b(currentInstance, children);
                        }
                        for (int child : children) {
                            pending.addLast(Integer.valueOf(child));
                        }
                    }
                    // The node's matrix is read once here and cached; applyMaterialOverrides
                    // derives every later transform from it.
                    float[] matrix = new float[16];
                    transforms.g(instance, matrix);
                    node = new NodeInfo(instance, matrix, primitives);
                }
            }
            this.nodeCache.put(name, node);
        }
        return (NodeInfo) node;
    }

    public final boolean isLoaded() {
        return this.asset != null && !this.loading;
    }

    /**
     * Starting at the entity's instance, follows f then d from instance to instance until d yields
     * 0, collecting names that map to exactly one entity; with no asset the shared empty list
     * comes back.
     */
    public final List listChildNames(int entity) {
        FilamentAsset filamentAsset = this.asset;
        if (filamentAsset == null) {
            return EmptyListObject.INSTANCE;
        }
        TransformManager transforms = this.engine.getTransformManager();
        ArrayList names = new ArrayList();
        int instance = transforms.d(entity);
        while (instance != 0) {
            String name = filamentAsset.e(transforms.c(instance));
            if (name != null && filamentAsset.c(name).length == 1) {
                names.add(name);
            }
            instance = transforms.d(transforms.f(instance));
        }
        return names;
    }

    /**
     * No-op without an asset. Tasks are pushed with addFirst and taken with removeFirst, so they
     * run in reverse order: the IndexedTask when the flag is set, then AssetCleanupTask 1, then 0,
     * then the destruction of each material copy.
     */
    public final void unload() {
        FilamentAsset filamentAsset = this.asset;
        if (filamentAsset == null) {
            return;
        }
        DisposableDeque disposableDeque = new DisposableDeque();
        LinkedHashMap instances = this.materialInstances;
        Iterator it = instances.values().iterator();
        while (it.hasNext()) {
            for (Object item : (List) it.next()) {
                MaterialInstance copy = ((MaterialPair) item).copy;
                disposableDeque.addFirst(new BoundTask(this, 9, copy));
            }
        }
        disposableDeque.addFirst(new AssetCleanupTask(this, filamentAsset, 0));
        disposableDeque.addFirst(new AssetCleanupTask(this, filamentAsset, 1));
        if (this.loading) {
            disposableDeque.addFirst(new IndexedTask(19, this));
        }
        // All per-asset state is cleared before any task runs, so the controller is already empty
        // even if a task throws.
        instances.clear();
        this.nodeCache.clear();
        this.primitiveStates.clear();
        this.savedPriorities.clear();
        Throwable failure = null;
        this.asset = null;
        this.bounds = null;
        this.loading = false;
        // Run every cleanup step; the first failure is rethrown with the later ones suppressed.
        while (!disposableDeque.isEmpty()) {
            Invocable task = (Invocable) disposableDeque.removeFirst();
            try {
                task.invoke();
            } catch (Exception | LinkageError error) {
                if (failure == null) {
                    failure = error;
                } else if (failure != error) {
                    failure.addSuppressed(error);
                }
            }
        }
        if (failure != null) {
            // sneakyThrow lets a checked exception out without a throws clause.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Unloads, then has the cleaner release everything createRenderResources registered, newest
     * first. Every step runs; the first error is rethrown with the later ones suppressed.
     */
    public final void close() {
        Throwable failure = null;
        try {
            unload();
        } catch (Exception | LinkageError error) {
            failure = error;
        }
        failure = this.cleaner.release(failure);
        if (failure != null) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Puts the camera on a sphere around the three values read from bounds, looking at that point.
     * With zoomFactor, distance and scale all 1, halfFov is 22.5 degrees, its sine about 0.383, so
     * orbitDistance is 1.13 / 0.383 ≈ 2.95 and d receives about 4.08 as its third argument. A
     * zoomFactor above 1 is clamped to 1 for the distance but passed to d unchanged.
     */
    public final void updateCamera() {
        Box box = this.bounds;
        if (box == null) {
            return;
        }
        double clampedZoom = Math.min(1.0d, this.zoomFactor);
        double halfFov = Math.atan(Math.tan(Math.toRadians(22.5d)) * clampedZoom);
        double orbitDistance = ((this.distance * 1.13d) / Math.sin(halfFov)) / this.scale;
        double centerX = box.a();
        double centerY = box.b();
        double centerZ = box.c();
        this.camera.d(this.zoomFactor, this.distance / 350.0d, (this.distance * 1.13d) + orbitDistance);
        // The eye offset is orbitDistance times (sin yaw · cos pitch, sin pitch, cos yaw · cos
        // pitch), so yaw turns around the Y axis and pitch lifts toward it.
        this.camera.b((Math.sin(this.yaw) * (Math.cos(this.pitch) * orbitDistance)) + centerX, (Math.sin(this.pitch) * orbitDistance) + centerY, (Math.cos(this.yaw) * (Math.cos(this.pitch) * orbitDistance)) + centerZ, centerX, centerY, centerZ);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
