/*
 * Stand-in for Filament's View: the scene, camera, viewport and two no-argument settings set on
 * it. Pick (b) casts the ray through a viewport pixel (y from the bottom) from the camera's lookAt
 * and projection and posts the nearest renderable of the scene whose world bounds it hits, or 0;
 * a renderable whose layer mask shares no bit with the view's layers (0xFF) is not hit.
 */
package com.google.android.filament;

import android.os.Handler;

public class View {
    private final Engine engine;
    public Scene scene;
    public Camera camera;
    public boolean dSet, fSet;
    public final int[] viewport = new int[4];

    View(Engine engine) {
        this.engine = engine;
    }

    public interface PickCallback {
        void onPick(int renderable);
    }

    public void e(Scene scene) {
        this.scene = scene;
    }

    public void c(Camera camera) {
        this.camera = camera;
    }

    public void d() {
        dSet = true;
    }

    public void f() {
        fSet = true;
    }

    public void setViewport(int left, int bottom, int width, int height) {
        viewport[0] = left;
        viewport[1] = bottom;
        viewport[2] = width;
        viewport[3] = height;
    }

    /** Picks at pixel (x, y) and posts the result to the callback through the handler. */
    public void b(int x, int y, Handler handler, PickCallback callback) {
        int hit = pick(x, y);
        handler.post(() -> callback.onPick(hit));
    }

    private int pick(int x, int y) {
        double[] eye = camera.eye, forward = new double[3], right, up, ray = new double[3];
        for (int i = 0; i < 3; i++) {
            forward[i] = camera.center[i] - eye[i];
        }
        forward = normalize(forward);
        right = normalize(cross(forward, new double[]{0, 1, 0}));
        up = cross(right, forward);
        double tan = Math.tan(Math.toRadians(22.5)) * camera.zoom;
        double sx = (2.0 * (x - viewport[0] + 0.5) / viewport[2] - 1) * tan * viewport[2] / viewport[3];
        double sy = (2.0 * (y - viewport[1] + 0.5) / viewport[3] - 1) * tan;
        for (int i = 0; i < 3; i++) {
            ray[i] = forward[i] + right[i] * sx + up[i] * sy;
        }
        RenderableManager renderables = engine.getRenderableManager();
        TransformManager transforms = engine.getTransformManager();
        int nearest = 0;
        double nearestT = Double.MAX_VALUE;
        float[] world = new float[16];
        for (int entity : scene.getEntities()) {
            // Only what is drawn is hit: the view shows layers 0 to 7, so a mask of 0 is hidden.
            if (!renderables.f(entity) || transforms.d(entity) == 0 || (renderables.b(renderables.a(entity)) & 0xFF) == 0) {
                continue;
            }
            transforms.getWorldTransform(transforms.d(entity), world);
            Box box = renderables.getAxisAlignedBoundingBox(renderables.a(entity)).transform(world);
            float[] center = {box.a(), box.b(), box.c()}, half = {box.d(), box.e(), box.f()};
            double near = 0, far = Double.MAX_VALUE;
            for (int i = 0; i < 3; i++) {
                double t1 = (center[i] - half[i] - eye[i]) / ray[i], t2 = (center[i] + half[i] - eye[i]) / ray[i];
                near = Math.max(near, Math.min(t1, t2));
                far = Math.min(far, Math.max(t1, t2));
            }
            if (near <= far && near < nearestT) {
                nearest = entity;
                nearestT = near;
            }
        }
        return nearest;
    }

    private static double[] cross(double[] a, double[] b) {
        return new double[]{a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
    }

    private static double[] normalize(double[] v) {
        double length = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        return new double[]{v[0] / length, v[1] / length, v[2] / length};
    }
}
