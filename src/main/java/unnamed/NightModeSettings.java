/* The app's default night mode: 2 dark, 1 light, -1 follow the system. */
package unnamed;

public final class NightModeSettings {
    public static volatile int defaultNightMode;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }
}
