/*
 * Runnable that carries a color-scheme string and, depending on mode, either hands it to
 * AppearanceModule.a or turns it into a night-mode setting.
 */
package unnamed;

import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppearanceTask implements Runnable {
    public final int mode;

    public final String colorScheme;

    public AppearanceTask(String colorScheme, int mode) {
        this.mode = mode;
        this.colorScheme = colorScheme;
    }

    @Override
    public final void run() {
        // Mode 0 selects the appearance module; every other mode value takes the night-mode
        // branch.
        switch (mode) {
            case 0: {
                AppearanceModule.a(colorScheme);
                return;
            }
            default: {
                // Reading the static field initializes ReactHostImpl before the night mode changes.
                AtomicInteger counter = ReactHostImpl.x;
                // "dark" maps to 2, "light" to 1, and any other string to -1.
                NightModeSettings.setDefaultNightMode(Checks.areEqual(colorScheme, "dark") ? 2 : Checks.areEqual(colorScheme, "light") ? 1 : -1);
                return;
            }
        }
    }
}
