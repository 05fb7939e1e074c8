/*
 * The child SurfaceControl a FilamentView renders into, with the Surface made over it.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceControl;

public final class SurfaceHandle {
    public final SurfaceControl control;
    public final Surface surface;

    public SurfaceHandle(SurfaceControl control, Surface surface) {
        this.control = control;
        this.surface = surface;
    }
}
