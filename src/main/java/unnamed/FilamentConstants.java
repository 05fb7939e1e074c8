/*
 * Read by createRenderResources before Filament is used: reading state initialises this class.
 */
package unnamed;

public final class FilamentConstants {
    public static int state;
}
