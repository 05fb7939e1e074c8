/*
 * A provider of the app's modules: what the generated module list is taken as.
 */
package unnamed;

public interface ModulesProvider {
}
