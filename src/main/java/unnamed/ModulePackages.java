/*
 * Gives the app's module packages, from ModulePackageCache.
 */
package unnamed;

import java.util.List;

public final class ModulePackages {
    public static List<ModulePackage> all() {
        return ModulePackageCache.packageList;
    }
}
