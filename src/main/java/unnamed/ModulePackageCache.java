/*
 * The app's module packages, taken once from the generated module list.
 */
package unnamed;

import java.util.List;

public final class ModulePackageCache {
    public static final List<ModulePackage> packageList = ModulesPackageList.getPackageList();
}
