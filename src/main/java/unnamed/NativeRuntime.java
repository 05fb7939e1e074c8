/*
 * load loads the app's native runtime library through SoLoader.
 */
package unnamed;

import com.facebook.soloader.SoLoader;

public final class NativeRuntime {
    public static void load() {
        SoLoader.loadLibrary("appmodules");
    }
}
