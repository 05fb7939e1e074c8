/*
 * Walks ServiceFactory through its numbered kinds and checks what each one builds: random sources,
 * a handler thread, pool and pattern objects, placeholder values, media type lists, module lists,
 * key code maps, view spec maps, format tables and camera stream combinations. Kind 19 throws
 * instead.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Handler;
import com.facebook.react.bridge.ModuleSpec;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    /**
     * Builds a fresh factory for the kind and returns what invoke gives.
     */
    static Object v(int kind) {
        return new ServiceFactory(kind).invoke();
    }

    @Test
    public void eachKindGivesItsValue() {
        assertTrue(v(0) instanceof SecureRandom && v(7) instanceof SecureRandom);
        assertNotNull(v(1));
        assertEquals("FrescoAnimationWorker", ((Handler) v(2)).getLooper().getThread().getName());
        assertTrue(v(3) instanceof QuirkEntry);
        assertEquals(12, ((PoolSpec) v(4)).buckets);
        // The pattern splits on hyphen, slash and space, so "a-b/c d" gives four parts.
        assertEquals(4, ((Pattern) v(5)).split("a-b/c d").length);
        assertTrue(v(6) instanceof LazyDefault && v(17) instanceof EmptyState && v(-1) instanceof FallbackValue);
        assertSame(NoValue.INSTANCE, v(9));
        assertSame(NoValue.INSTANCE, v(26));
        // The constructors that take objects instead of a kind select other values: the app
        // context and config pair gives NoValue, and a caller scope gives true.
        assertSame(NoValue.INSTANCE, new ServiceFactory(new AppContext(), new ConfigHolder()).invoke());
        assertEquals(true, new ServiceFactory(new CallerScope()).invoke());
        // Kind 22 is checked only after the build brand is set to google.
        org.robolectric.shadows.ShadowBuild.setBrand("google");
        assertEquals(true, v(22));
        assertEquals(Boolean.class, ((java.lang.reflect.Method) v(24)).getParameterTypes()[0]);
        assertNotNull(v(25));
        assertSame(InitialState.VALUE, ((StateHolders) v(28)).value);
        assertEquals(List.of("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"), v(11));
        assertEquals(List.of("audio/vorbis", "audio/opus"), v(12));
        assertTrue(v(13) instanceof ModulesProvider);
        assertEquals(List.of(ModulePackage.class.getName()), v(14));
        Map codes = (Map) v(20), keys = (Map) v(21);
        // Kind 20 maps 54 key codes to names, and every key of kind 21 is among them, with 62
        // mapped to a space.
        assertEquals(54, codes.size());
        assertEquals("Enter", codes.get(23));
        assertEquals(" ", keys.get(62));
        assertTrue(codes.keySet().containsAll(keys.keySet()));
        // In both view maps, kinds 8 and 27, each key equals the name of the ModuleSpec stored
        // under it.
        for (Object views : new Object[]{v(8), v(27)}) {
            for (Map.Entry e : ((Map<?, ?>) views).entrySet()) {
                assertEquals(e.getKey(), ((ModuleSpec) e.getValue()).name);
            }
        }
        assertEquals(3, ((Map) v(27)).size());
    }

    @Test(expected = IllegalStateException.class)
    public void kind19Throws() {
        v(19);
    }

    @Test
    public void formatTables() {
        Map<FormatKey, FormatTable> tables = (Map) v(10);
        // The tables come back keyed in FormatKey's declaration order.
        assertEquals(List.of(FormatKey.values()), List.copyOf(tables.keySet()));
        Map full = tables.get(FormatKey.FULL).formats;
        assertEquals(7, ((Map) full.get(0)).size());
        assertEquals(List.of("profile0", "profile2"), ((Map) full.get(1)).get("video/x-vnd.on2.vp8"));
        // STANDARD has no table at index 1, while STANDARD_WITH_VPX has a single entry there.
        assertNull(tables.get(FormatKey.STANDARD).formats.get(1));
        assertEquals(1, ((Map) tables.get(FormatKey.STANDARD_WITH_VPX).formats.get(1)).size());
        assertEquals(2, ((Map) tables.get(FormatKey.BASIC).formats.get(0)).size());
        // GENERIC and OTHER hold separate table objects.
        assertNotSame(tables.get(FormatKey.GENERIC), tables.get(FormatKey.OTHER));
    }

    @Test
    public void streamCombinations() {
        // Kind 15 gives 20 combinations and kind 16 gives 4; index 1 of the first is a single 720p
        // 16:9 PRIV stream with default formats.
        List<StreamCombination> first = (List) v(15), second = (List) v(16);
        assertEquals(20, first.size());
        assertEquals(List.of(StreamConfigs.of(SurfaceFormat.PRIV, SurfaceSize.S720P_16_9, StreamFormats.DEFAULT)),
                first.get(1).streams);
        assertEquals(SurfaceSize.MAXIMUM_16_9, first.get(2).streams.get(1).size());
        assertEquals(SurfaceFormat.JPEG_R, first.get(3).streams.get(1).format());
        assertEquals(4, second.size());
        assertEquals(SurfaceSize.S1440P_16_9, second.get(1).streams.get(1).size());
        assertEquals(SurfaceFormat.YUV, second.get(3).streams.get(1).format());
        assertEquals(3, second.get(3).streams.size());
    }
}
