/*
 * What applyMaterialOverrides diffs against: LOADED, a freshly loaded asset, had no styles applied.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ApplyReason {
    public static final Map LOADED = Collections.emptyMap();
}
