/*
 * Stand-in for Filament's Camera component: stores the projection (zoom, near, far; vertical field
 * of view 2*atan(tan(22.5°)*zoom)) and the lookAt eye and center (up = +Y).
 */
package com.google.android.filament;

public class Camera {
    public double zoom, near, far;
    public final double[] eye = new double[3], center = new double[3];
    public boolean cSet;

    /** Sets the projection. */
    public void d(double zoom, double near, double far) {
        this.zoom = zoom;
        this.near = near;
        this.far = far;
    }

    /** Looks from the eye at the center. */
    public void b(double eyeX, double eyeY, double eyeZ, double centerX, double centerY, double centerZ) {
        eye[0] = eyeX;
        eye[1] = eyeY;
        eye[2] = eyeZ;
        center[0] = centerX;
        center[1] = centerY;
        center[2] = centerZ;
    }

    /** A no-argument setting, stored. */
    public void c() {
        cSet = true;
    }
}
