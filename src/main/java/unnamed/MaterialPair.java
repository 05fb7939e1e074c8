/*
 * A material slot's original instance and the copy that carries the colour overrides.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;

public final class MaterialPair {
    public final MaterialInstance original;
    public final MaterialInstance copy;

    public MaterialPair(MaterialInstance original, MaterialInstance copy) {
        this.original = original;
        this.copy = copy;
    }
}
