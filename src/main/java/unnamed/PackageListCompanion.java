/*
 * Companion of the generated module list, held in ModulesPackageList.Companion.
 */
package unnamed;

public final class PackageListCompanion {
}
