/*
 * The app's generated module list: getPackageList gives the app's module packages. Looked up by
 * reflection, so it keeps a public no-argument constructor and a static getPackageList.
 */
package unnamed;

import java.util.List;

public final class ModulesPackageList implements ModulesProvider {
    public static final PackageListCompanion Companion = new PackageListCompanion();

    public ModulesPackageList() {
    }

    public static List<ModulePackage> getPackageList() {
        return List.of(new ModulePackage());
    }
}
