/*
 * The app's module package (its Filament view module); it adds no application lifecycle listeners.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class ModulePackage {
    public List<Object> createApplicationLifecycleListeners(Context context) {
        return Collections.emptyList();
    }
}
