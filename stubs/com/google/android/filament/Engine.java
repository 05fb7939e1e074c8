/*
 * Stand-in for Filament's Engine: creates the renderer, scene, view, swap chains and camera
 * components, owns one entity, transform and renderable manager, and destroys what it created.
 * After destroy() every call but v() throws, as on a destroyed native engine.
 */
package com.google.android.filament;

import java.util.HashMap;
import java.util.HashSet;

public class Engine {
    private static long handles;
    private final long nativeObject = handle();
    private boolean valid = true;
    private final EntityManager entityManager = new EntityManager();
    private final TransformManager transformManager = new TransformManager();
    private final RenderableManager renderableManager = new RenderableManager();
    private final HashMap<Integer, Camera> cameras = new HashMap<>();
    final HashSet<Object> live = new HashSet<>();

    static synchronized long handle() {
        return ++handles;
    }

    public static Engine c() {
        return new Engine();
    }

    public EntityManager s() {
        return entityManager;
    }

    public Camera d(int entity) {
        getNativeObject();
        Camera camera = new Camera();
        cameras.put(entity, camera);
        return camera;
    }

    public Renderer e() {
        return add(new Renderer(this));
    }

    public Scene f() {
        return add(new Scene());
    }

    public View h() {
        return add(new View(this));
    }

    public SwapChain createSwapChain(Object surface) {
        return add(new SwapChain(surface));
    }

    private <T> T add(T object) {
        getNativeObject();
        live.add(object);
        return object;
    }

    public long getNativeObject() {
        if (!valid) {
            throw new IllegalStateException("Calling method on destroyed Engine");
        }
        return nativeObject;
    }

    public TransformManager getTransformManager() {
        return transformManager;
    }

    public RenderableManager getRenderableManager() {
        return renderableManager;
    }

    public void destroyMaterialInstance(MaterialInstance instance) {
        getNativeObject();
        instance.destroyed = true;
    }

    public void destroyIndirectLight(IndirectLight light) {
        getNativeObject();
        light.a = 0;
    }

    public void destroyRenderer(Renderer renderer) {
        remove(renderer);
    }

    public void destroyScene(Scene scene) {
        remove(scene);
    }

    public void destroyView(View view) {
        remove(view);
    }

    /** Destroys the swap chain. */
    public void p(SwapChain swapChain) {
        remove(swapChain);
    }

    private void remove(Object object) {
        getNativeObject();
        live.remove(object);
    }

    public void destroyCameraComponent(int entity) {
        getNativeObject();
        cameras.remove(entity);
    }

    /** Flushes and waits: nothing is queued, so it only checks the engine. */
    public void r() {
        getNativeObject();
    }

    /** True until destroy(). */
    public boolean v() {
        return valid;
    }

    public void destroy() {
        getNativeObject();
        valid = false;
        live.clear();
    }
}
