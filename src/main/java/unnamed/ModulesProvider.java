/*
 * A provider of the app's modules: what the generated module list is taken as. Expo's host reads
 * the app's module classes from getModulesList.
 */
package unnamed;

import expo.modules.kotlin.modules.Module;

import java.util.List;

public interface ModulesProvider {
    List<Class<? extends Module>> getModulesList();
}
