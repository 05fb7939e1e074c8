/*
 * The app's generated module list: getPackageList gives the app's module packages and
 * getModulesList its Expo modules. Looked up by reflection, so it keeps a public no-argument
 * constructor and a static getPackageList.
 */
package unnamed;

import com.soldefen.filament.FilamentExpoModule;
import expo.modules.kotlin.modules.Module;

import java.util.List;

public final class ModulesPackageList implements ModulesProvider {
    public static final PackageListCompanion Companion = new PackageListCompanion();

    public ModulesPackageList() {
    }

    public static List<ModulePackage> getPackageList() {
        return List.of(new ModulePackage());
    }

    @Override
    public List<Class<? extends Module>> getModulesList() {
        return List.of(FilamentExpoModule.class);
    }
}
