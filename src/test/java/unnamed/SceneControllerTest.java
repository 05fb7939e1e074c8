/*
 * SceneController built by ServiceFactory(23): load, nodes, styles, camera and close; then a
 * dropped style restores, ambiguous or missing names give null, load errors, the first error kept.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.TransformManager;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric, like the other tests that load the native stand-in: a JVM loads it in one class loader only.
@RunWith(RobolectricTestRunner.class)
public class SceneControllerTest {
    /**
     * LO..MID and MID..HI are the position bounds that loadPlant gives Valve and Pump, meeting at
     * the origin.
     */
    private static final float[] LO = {-2, -2, -2}, MID = {0, 0, 0}, HI = {2, 2, 2};
    /**
     * JUnit makes a new instance for each test, so every test gets its own controller and engine.
     */
    private final SceneController c = (SceneController) new ServiceFactory(23).invoke();
    private final RenderableManager rm = c.engine.getRenderableManager();
    private final TransformManager tm = c.engine.getTransformManager();

    // Polls the loader and finishes the load as FilamentView.renderFrame does.
    private void load(GlbBuilder glb) {
        c.loadGlb(ByteBuffer.wrap(glb.build()));
        // Keeps stepping the resource loader with d() until c() reaches 1; the bounds are read
        // only after that.
        while (c.resourceLoader.c() < 1) {
            c.resourceLoader.d();
        }
        c.loading = false;
        c.bounds = c.asset.a();
    }

    // Plant holds Pump (two primitives over 0..2) and Valve (one over -2..0).
    private void loadPlant() {
        load(new GlbBuilder().node("Plant", 1, 2).node("Pump", 2, MID, HI).node("Valve", 1, LO, MID));
    }

    private int renderable(String name) {
        return rm.a(c.asset.d(name));
    }

    @Test
    public void loadsFindsStylesPlacesCameraAndCloses() {
        loadPlant();
        // Plant has no mesh of its own, yet its entry lists two primitives.
        assertEquals(2, c.findNode("Plant").primitives.size());
        // The list runs upward from the node: Pump first, then its parent Plant.
        assertEquals(List.of("Pump", "Plant"), c.listChildNames(c.asset.d("Pump")));
        MaterialInstance original = rm.getMaterialInstanceAt(renderable("Pump"), 1);
        // A style on Plant reaches Pump below it, while Valve is hidden at unit scale.
        assertTrue(c.applyMaterialOverrides(ApplyReason.LOADED, Map.of("Plant", new NodeTransform(0xFF0000, 0x00FF00, true, 2, 90),
                "Valve", new NodeTransform(null, null, false, 1, 0))));
        MaterialInstance copy = rm.getMaterialInstanceAt(renderable("Pump"), 1);
        assertArrayEquals(new float[]{1, 0, 0}, copy.baseColor, 0);
        assertArrayEquals(new float[]{0, 0.65f, 0}, copy.emissive, 1e-6f);
        // The style works on a copy of the material instance, so the original keeps its white base
        // color.
        assertArrayEquals(new float[]{1, 1, 1}, original.baseColor, 0);
        // Hiding Valve makes b() return 0 for its renderable, against 0xFF once the style is
        // dropped.
        assertEquals(0, rm.b(renderable("Valve")));
        float[] m = new float[16];
        tm.g(c.findNode("Plant").transform, m);
        // Scale 2 combined with a 90-degree turn puts -2 into m[2] of Plant's transform.
        assertEquals(-2, m[2], 1e-5);
        c.updateCamera();
        Camera camera = c.camera;
        assertArrayEquals(new double[3], camera.center, 0);
        // The camera looks at the origin from a distance of 1.13 / sin 22.5°, which is about 2.95.
        assertEquals(1.13 / Math.sin(Math.toRadians(22.5)), Math.hypot(Math.hypot(camera.eye[0], camera.eye[1]), camera.eye[2]), 1e-6);
        Engine engine = c.engine;
        c.close();
        // Closing destroys the copy, and afterwards the engine's v() reports false.
        assertTrue(copy.destroyed);
        assertFalse(engine.v());
    }

    @Test
    public void droppedStyleRestores() {
        loadPlant();
        int pump = renderable("Pump");
        MaterialInstance original = rm.getMaterialInstanceAt(pump, 0);
        float[] before = new float[16], after = new float[16];
        tm.g(c.findNode("Pump").transform, before);
        Map styles = Map.of("Pump", new NodeTransform(0xFF0000, null, false, 3, 0));
        c.applyMaterialOverrides(ApplyReason.LOADED, styles);
        MaterialInstance copy = rm.getMaterialInstanceAt(pump, 0);
        // Going from the old styles to none puts back the original instance, destroys the copy,
        // resets b() to 0xFF and restores the transform, and the call returns true for the change.
        assertTrue(c.applyMaterialOverrides(styles, Map.of()));
        assertSame(original, rm.getMaterialInstanceAt(pump, 0));
        assertTrue(copy.destroyed);
        assertEquals(0xFF, rm.b(pump));
        tm.g(c.findNode("Pump").transform, after);
        assertArrayEquals(before, after, 0);
        // With no styles before or after, there is nothing to change, so the result is false.
        assertFalse(c.applyMaterialOverrides(Map.of(), Map.of()));
    }

    @Test
    public void ambiguousOrMissingNamesGiveNull() {
        load(new GlbBuilder().node("Twin", 1).node("Twin", 1, LO, HI));
        // Two nodes share the name Twin, so a lookup by that name is ambiguous and gives null,
        // just as an unknown name does.
        assertNull(c.findNode("Twin"));
        assertNull(c.findNode("Missing"));
        assertEquals(List.of(), c.listChildNames(c.asset.c("Twin")[1]));
        // The ambiguous name matches no node, so nothing is styled and the call returns false.
        assertFalse(c.applyMaterialOverrides(ApplyReason.LOADED, Map.of("Twin", new NodeTransform(0xFF, null, false, 2, 0))));
    }

    @Test
    public void rejectsNonGlbAndExternalResources() {
        // Bytes that are not a GLB fail at load with this message.
        assertEquals("Filament rejected the GLB",
                assertThrows(IllegalStateException.class, () -> c.loadGlb(ByteBuffer.wrap("not a GLB".getBytes()))).getMessage());
        byte[] external = new GlbBuilder().node("Pump", 1, LO, HI).uri("pump.bin").build();
        assertEquals("Sample requires a self-contained GLB",
                assertThrows(IllegalStateException.class, () -> c.loadGlb(ByteBuffer.wrap(external))).getMessage());
        // The asset from the rejected external load stays in place until unload, which then frees
        // its Pump entity.
        int pump = c.asset.d("Pump");
        c.unload();
        assertFalse(c.engine.s().isAlive(pump));
    }

    @Test
    public void closeRunsEveryStepAndKeepsTheFirstError() {
        loadPlant();
        c.applyMaterialOverrides(ApplyReason.LOADED, Map.of("Valve", new NodeTransform(0xFF, null, true, 1, 0)));
        // Destroying the engine first makes each release inside close fail.
        c.engine.destroy();
        // The asset's destroy fails first; the copy's destroy, the view, scene, renderer, indirect
        // light, camera and engine releases fail after it.
        assertEquals(7, assertThrows(IllegalStateException.class, c::close).getSuppressed().length);
        // Even with every step failing, close clears the asset and still destroys the resource
        // loader.
        assertNull(c.asset);
        assertTrue(c.resourceLoader.destroyed);
    }
}
