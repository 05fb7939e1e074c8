/*
 * Checks panel state events for the drawer and detent cases. It also checks the forwarder, which
 * sends maps to the device event emitter or hands events on to a delegate, and the task that
 * applies an appearance setting.
 */
package unnamed;

import static org.junit.Assert.*;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class EventsTest {
    @Test
    public void panelEventsForDrawerAndDetent() {
        // The last argument picks the event: 0 gives a drawer event and 1 a detent event, with the
        // third argument as the payload value.
        PanelStateEvent drawer = new PanelStateEvent(1, 2, 3, 0);
        assertEquals("topDrawerStateChanged", drawer.getEventName());
        assertEquals(Map.of("drawerState", 3), drawer.getEventData());
        assertTrue(drawer.canCoalesce());
        PanelStateEvent detent = new PanelStateEvent(1, 2, 4, 1);
        assertEquals("topDetentChanged", detent.getEventName());
        assertEquals(Map.of("index", 4), detent.getEventData());
        // Drawer events may coalesce, detent events may not.
        assertFalse(detent.canCoalesce());
    }

    @Test
    public void forwarderEmitsConvertedMapsAndPassesBundles() {
        ReactApplicationContext context = new ReactApplicationContext();
        RCTDeviceEventEmitter emitter = new RCTDeviceEventEmitter();
        context.jsModules.put(RCTDeviceEventEmitter.class, emitter);
        List<String> delegated = new ArrayList<>();
        JsEventForwarder forwarder = new JsEventForwarder((name, params) -> delegated.add(name), new WeakReference<>(context));
        // The nested map and list are converted at every level, so the map inside the list arrives
        // as a WritableMap too.
        forwarder.sendEvent("e", Map.of("m", Map.of("l", List.of(Map.of("n", 1)))));
        // onEvent goes to the delegate, not to the emitter.
        forwarder.onEvent("b", null);
        assertEquals(List.of("b"), delegated);
        assertEquals("e", emitter.emitted.get(0)[0]);
        WritableMap data = (WritableMap) emitter.emitted.get(0)[1];
        Object item = ((List<?>) ((WritableMap) data.get("m")).get("l")).get(0);
        assertTrue(item instanceof WritableMap);
        assertEquals(Map.of("n", 1), item);
        // With the context reference empty, the event is dropped without an exception.
        new JsEventForwarder(null, new WeakReference<>(null)).sendEvent("lost", Map.of());
    }

    @Test
    public void appearanceTaskSetsSchemeOrNightMode() {
        new AppearanceTask("dark", 0).run();
        assertEquals("dark", AppearanceModule.colorScheme);
        int[] modes = new int[3];
        String[] schemes = {"dark", "light", "auto"};
        for (int i = 0; i < 3; i++) {
            // Mode 1 maps dark, light and auto to night modes 2, 1 and -1 instead of setting the
            // color scheme.
            new AppearanceTask(schemes[i], 1).run();
            modes[i] = NightModeSettings.defaultNightMode;
        }
        assertArrayEquals(new int[]{2, 1, -1}, modes);
    }
}
