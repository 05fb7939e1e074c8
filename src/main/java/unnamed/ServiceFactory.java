/*
 * Lazily produces one of many unrelated values, chosen by an integer kind fixed at construction,
 * each time invoke is called. invoke is a single switch in which each branch either builds a fresh
 * object or returns a shared singleton: random generators, a background Handler, view-manager spec
 * maps, codec format tables, camera stream combinations, key-code maps, reflective module lookups
 * and a full Filament rendering setup. Kind 23 goes through createRenderResources, which creates
 * the native engine objects step by step and registers each one with a ResourceCleaner before
 * moving on. No state is shared between calls apart from the kind, so repeated calls rebuild their
 * result.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.facebook.imageutils.BitmapUtil;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.uimanager.HasChildPressedStateDelay;
import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.LightManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.View;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.gltfio.ResourceLoader;
import com.google.android.filament.gltfio.UbershaderProvider;
import com.swmansion.worklets.networking.Networking;

import expo.modules.crypto.CryptoModule;
import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;

import io.github.expo.modules.v2.types.TypeDescriptor;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Each instance serves exactly one branch of invoke; the chosen kind cannot change later.
 */
public final class ServiceFactory implements Invocable {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have branches and anything else,
     * including negatives, falls to the default.
     */
    public final int kind;

    /**
     * The AppContext and ConfigHolder arguments are ignored; the kind is fixed at 9, so invoke on
     * such an instance always returns NoValue.INSTANCE.
     */
    public ServiceFactory(AppContext appContext, ConfigHolder configHolder) {
        kind = 9;
    }

    /**
     * Builds the Filament engine, scene, view and loaders, registering each native resource
     * with the cleaner so everything created so far is released if a later step fails.
     */
    private final Object createRenderResources() {
        ResourceCleaner cleaner = new ResourceCleaner();
        // Disposers are pushed with addFirst, so the deque lists resources newest first and the
        // engine, added first, ends up at the back.
        DisposableDeque disposers = cleaner.disposers;
        try {
            int initState = FilamentConstants.state;
            // The native library must be loaded before any Filament JNI call below; if it is
            // missing, the UnsatisfiedLinkError is a LinkageError and is caught at the second
            // handler.
            System.loadLibrary("gltfio-jni");
            Engine engine = Engine.c();
            // Registered before anything else exists, so a failure at any later step still reaches
            // the engine's destroy.
            disposers.addFirst(new ReleaseAction(0, engine, Engine.class, "destroy", "destroy()V", 0, 0));
            EntityManager manager = engine.s();
            int cameraEntity = manager.a();
            // The raw entity id is tracked with a bound EntityManager destroy(int) call so the id
            // itself is freed on failure.
            cleaner.track(cameraEntity, new ReleaseCall(1, manager, EntityManager.class, "destroy", "destroy(I)V", 0, 4));
            // The camera component is attached to the entity that was just created, so the entity
            // must be tracked first.
            Camera camera = engine.d(cameraEntity);
            disposers.addFirst(new HandleDisposer(engine, cameraEntity, 0));
            int lightEntity = manager.a();
            // track takes an object, so the id is boxed here; the same id is then given a second
            // disposer with its own index.
            cleaner.track(lightEntity, new ReleaseCall(1, manager, EntityManager.class, "destroy", "destroy(I)V", 0, 5));
            disposers.addFirst(new HandleDisposer(engine, lightEntity, 1));
            long lightBuilder = LightManager.d(1);
            new NativeHandle(lightBuilder, 2);
            LightManager.b(lightBuilder);
            LightManager.c(lightBuilder);
            // Building reports failure as false rather than by throwing; the IllegalStateException
            // is an Exception, so it reaches the first catch and the cleaner is given everything
            // registered up to this point.
            if (!LightManager.a(lightBuilder, lightEntity, engine.getNativeObject())) {
                throw new IllegalStateException("Couldn't create LightManager");
            }
            long indirectBuilder = IndirectLight.d();
            new NativeHandle(indirectBuilder, 1);
            IndirectLight.c(indirectBuilder, new float[]{0.9F, 0.9F, 0.9F});
            IndirectLight.b(indirectBuilder);
            long indirectObject = IndirectLight.a(indirectBuilder, engine.getNativeObject());
            // A zero native pointer is the only failure signal from the builder; checking it
            // before wrapping keeps a null native object out of the scene.
            if (indirectObject == 0L) {
                throw new IllegalStateException("Couldn't create IndirectLight");
            }
            // The Java IndirectLight is created empty and its native pointer is assigned directly,
            // so it wraps exactly the object built above.
            IndirectLight light = new IndirectLight();
            light.a = indirectObject;
            cleaner.track(light,
                    new ReleaseCall(1, engine, Engine.class, "destroyIndirectLight",
                    "destroyIndirectLight(Lcom/google/android/filament/IndirectLight;)V", 0, 3));
            Renderer renderer = engine.e();
            // Renderer, scene and view are each tracked with a matching Engine destroy method,
            // which means their release goes through the engine that created them.
            cleaner.track(renderer,
                    new ReleaseCall(1, engine, Engine.class, "destroyRenderer",
                    "destroyRenderer(Lcom/google/android/filament/Renderer;)V", 0, 6));
            Scene scene = engine.f();
            cleaner.track(scene,
                    new ReleaseCall(1, engine, Engine.class, "destroyScene",
                    "destroyScene(Lcom/google/android/filament/Scene;)V", 0, 7));
            View view = engine.h();
            cleaner.track(view,
                    new ReleaseCall(1, engine, Engine.class, "destroyView", "destroyView(Lcom/google/android/filament/View;)V",
                    0, 8));
            UbershaderProvider provider = new UbershaderProvider(engine);
            // destroy is pushed before destroyMaterials, so destroyMaterials sits in front of it
            // in the deque.
            disposers.addFirst(new ReleaseAction(0, provider, UbershaderProvider.class, "destroy", "destroy()V", 0, 1));
            disposers.addFirst(new ReleaseAction(0, provider, UbershaderProvider.class, "destroyMaterials", "destroyMaterials()V", 0, 2));
            // The loader gets the same EntityManager that created the camera and light entities,
            // so asset entities come from the same manager.
            AssetLoader assetLoader = new AssetLoader(engine, provider, manager);
            disposers.addFirst(new ReleaseAction(0, assetLoader, AssetLoader.class, "destroy", "destroy()V", 0, 3));
            ResourceLoader resourceLoader = new ResourceLoader(engine);
            disposers.addFirst(new ReleaseAction(0, resourceLoader, ResourceLoader.class, "destroy", "destroy()V", 0, 4));
            // Wiring happens only after every resource exists and is tracked: the light entity and
            // indirect light go into the scene, then the view is bound to that scene and to the
            // camera.
            scene.b(lightEntity);
            scene.e(light);
            view.e(scene);
            view.c(camera);
            view.d();
            view.f();
            camera.c();
            // The color is given as red, green, blue and alpha, with alpha 1.0; the flag is true
            // by the time the options reach the renderer.
            ClearOptions clearOptions = new ClearOptions();
            clearOptions.clear = false;
            clearOptions.setClearColor(new double[]{0.045, 0.065, 0.085, 1.0});
            clearOptions.clear = true;
            renderer.g(clearOptions);
            // The controller receives the cleaner, which from here on owns the release of
            // everything registered above.
            return new SceneController(engine, renderer, view, scene, camera, assetLoader, resourceLoader, cleaner);
        } catch (Exception e) {
            // Both failure paths hand the error to the cleaner so the partially built resources
            // are released.
            cleaner.fail(e);
            throw null;
        } catch (LinkageError e) {
            cleaner.fail(e);
            throw null;
        }
    }

    @Override
    public final Object invoke() {
        // One shared instance serves both kinds 9 and 26, so callers receive the same object each
        // time.
        NoValue noValue = NoValue.INSTANCE;
        // Stays null when the reflective lookups in kinds 13 and 24 fail, and that null is what
        // those branches return.
        Object result = null;
        switch (kind) {
            case 0:
                // Each call gives a new generator; kind 7 builds another one in the same way.
                return new SecureRandom();
            case 1:
                return AndroidXNotificationsChannelsProvider.a();
            case 2:
                {
                    HandlerThread thread = new HandlerThread("FrescoAnimationWorker");
                    // The thread has to be started before getLooper, which gives no looper for a
                    // thread that is not alive; every call starts a new thread and nothing here
                    // stops it.
                    thread.start();
                    return new Handler(thread.getLooper());
                }
            case 3:
                {
                    CompanionRef quirk = BackportedFixQuirk.a;
                    return new QuirkEntry();
                }
            case 4:
                {
                    BitmapUtil util = BitmapUtil.INSTANCE;
                    // Every call builds a new spec with the argument 12.
                    return new PoolSpec(12);
                }
            case 5:
                // Matches any single hyphen, slash or space, for example splitting "a-b/c d" into
                // four parts.
                return Pattern.compile("[-/ ]");
            case 6:
                return new LazyDefault();
            case 7:
                {
                    TypeDescriptor.Simple descriptor = CryptoModule.b;
                    return new SecureRandom();
                }
            case 8:
                {
                    ModuleSpec spec = ModuleSpec.Companion.viewManagerSpec(new ViewManagerProvider(19));
                    // A map holding exactly one entry, keyed by the view name.
                    return MapsKt.mapOf(new Pair<>("DebuggingOverlay", spec));
                }
            case 9:
                return noValue;
            case 10:
                {
                    String commonVideo = CodecTypes.COMMON_VIDEO;
                    // Each FormatTable is built from a LinkedHashMap keyed by group: 0 holds the
                    // primary profiles and 1 the VPX profiles, and the registrar's first argument
                    // always equals the key it writes under.
                    LinkedHashMap fullFormats = new LinkedHashMap<>();
                    Integer primaryGroup = 0;
                    // The map was created on the line above, so this get always returns null and
                    // the group map is always created; the get-or-put form is repeated for every
                    // group below.
                    Object fullPrimary = fullFormats.get(primaryGroup);
                    if (fullPrimary == null) {
                        fullPrimary = new LinkedHashMap<>();
                        fullFormats.put(primaryGroup, fullPrimary);
                    }
                    Map fullPrimaryMap = (Map) fullPrimary;
                    // FULL registers seven MIME types in group 0 against the primary profile list,
                    // then two VPX types in group 1.
                    new FormatRegistrar(0, fullPrimaryMap)
                            .register(CollectionsKt.listOf(new String[]{"video/avc", "video/mp4v-es", "video/3gpp", CodecTypes.COMMON_VIDEO, CodecTypes.LEGACY_VIDEO, CodecTypes.WIDE_VIDEO, CodecTypes.MID_VIDEO}),
                            (List) CodecTypes.primaryProfiles.getValue());
                    Integer vpxGroup = 1;
                    Object fullVpx = fullFormats.get(vpxGroup);
                    if (fullVpx == null) {
                        fullVpx = new LinkedHashMap<>();
                        fullFormats.put(vpxGroup, fullVpx);
                    }
                    Map fullVpxMap = (Map) fullVpx;
                    new FormatRegistrar(1, fullVpxMap).register(CollectionsKt.listOf(new String[]{"video/x-vnd.on2.vp8", CodecTypes.VPX_VIDEO}), (List) CodecTypes.vpxProfiles.getValue());
                    FormatTable fullTable = new FormatTable(fullFormats);
                    Pair fullPair = new Pair<>(FormatKey.FULL, fullTable);
                    LinkedHashMap standardFormats = new LinkedHashMap<>();
                    Object standardPrimary = standardFormats.get(primaryGroup);
                    if (standardPrimary == null) {
                        standardPrimary = new LinkedHashMap<>();
                        standardFormats.put(primaryGroup, standardPrimary);
                    }
                    Map standardPrimaryMap = (Map) standardPrimary;
                    // STANDARD keeps only three of the primary types and has no group 1.
                    new FormatRegistrar(0, standardPrimaryMap).register(CollectionsKt.listOf(new String[]{CodecTypes.COMMON_VIDEO, CodecTypes.WIDE_VIDEO, CodecTypes.MID_VIDEO}), (List) CodecTypes.primaryProfiles.getValue());
                    FormatTable standardTable = new FormatTable(standardFormats);
                    Pair standardPair = new Pair<>(FormatKey.STANDARD, standardTable);
                    LinkedHashMap standardVpxFormats = new LinkedHashMap<>();
                    Object standardVpxPrimary = standardVpxFormats.get(primaryGroup);
                    if (standardVpxPrimary == null) {
                        standardVpxPrimary = new LinkedHashMap<>();
                        standardVpxFormats.put(primaryGroup, standardVpxPrimary);
                    }
                    Map standardVpxPrimaryMap = (Map) standardVpxPrimary;
                    // STANDARD_WITH_VPX repeats the STANDARD group 0 and adds a single VPX type in
                    // group 1.
                    new FormatRegistrar(0, standardVpxPrimaryMap).register(CollectionsKt.listOf(new String[]{CodecTypes.COMMON_VIDEO, CodecTypes.WIDE_VIDEO, CodecTypes.MID_VIDEO}), (List) CodecTypes.primaryProfiles.getValue());
                    Integer standardVpxGroup = 1;
                    Object standardVpx = standardVpxFormats.get(standardVpxGroup);
                    if (standardVpx == null) {
                        standardVpx = new LinkedHashMap<>();
                        standardVpxFormats.put(standardVpxGroup, standardVpx);
                    }
                    Map standardVpxMap = (Map) standardVpx;
                    new FormatRegistrar(1, standardVpxMap).register(CollectionsKt.listOf(CodecTypes.VPX_VIDEO), (List) CodecTypes.vpxProfiles.getValue());
                    FormatTable standardVpxTable = new FormatTable(standardVpxFormats);
                    Pair standardVpxPair = new Pair<>(FormatKey.STANDARD_WITH_VPX, standardVpxTable);
                    LinkedHashMap basicFormats = new LinkedHashMap<>();
                    Object basicPrimary = basicFormats.get(primaryGroup);
                    if (basicPrimary == null) {
                        basicPrimary = new LinkedHashMap<>();
                        basicFormats.put(primaryGroup, basicPrimary);
                    }
                    Map basicPrimaryMap = (Map) basicPrimary;
                    // BASIC has only two primary types and no VPX group.
                    new FormatRegistrar(0, basicPrimaryMap).register(CollectionsKt.listOf(new String[]{CodecTypes.COMMON_VIDEO, CodecTypes.WIDE_VIDEO}), (List) CodecTypes.primaryProfiles.getValue());
                    Pair[] pairs = new Pair[6];
                    pairs[0] = fullPair;
                    pairs[1] = standardPair;
                    pairs[2] = standardVpxPair;
                    FormatTable basicTable = new FormatTable(basicFormats);
                    pairs[3] = new Pair<>(FormatKey.BASIC, basicTable);
                    // GENERIC and OTHER each get their own defaultFormats call rather than sharing
                    // one table object built here.
                    FormatTable genericTable = CodecTypes.defaultFormats();
                    pairs[4] = new Pair<>(FormatKey.GENERIC, genericTable);
                    FormatTable otherTable = CodecTypes.defaultFormats();
                    pairs[5] = new Pair<>(FormatKey.OTHER, otherTable);
                    // Six entries are passed in array order: FULL, STANDARD, STANDARD_WITH_VPX,
                    // BASIC, GENERIC, OTHER.
                    return MapsKt.mapOf(pairs);
                }
            case 11:
                return CollectionsKt.listOf(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
            case 12:
                return CollectionsKt.listOf(new String[]{"audio/vorbis", CodecTypes.OPEN_AUDIO});
            case 13:
                try {
                    PackageListCompanion companion = ModulesPackageList.Companion;
                    // Needs a public no-argument constructor; a missing constructor, a failed
                    // construction or a failed cast is an Exception, so it is logged and null is
                    // returned.
                    Object instance = ModulesPackageList.class.getConstructor().newInstance();
                    result = (ModulesProvider) instance;
                } catch (Exception e) {
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
                }
                return result;
            case 14:
                {
                    List list;
                    try {
                        PackageListCompanion companion = ModulesPackageList.Companion;
                        // The receiver is null, so getPackageList must be static; any failure,
                        // including a bad cast of the result, logs and yields EmptyItems.INSTANCE
                        // instead of null.
                        Object packages = ModulesPackageList.class.getMethod("getPackageList").invoke(null);
                        // Each package is converted through ItemMapper(7), so the returned list is
                        // the mapped items and not the raw packages.
                        list = ListOps.mapItems((List) packages, new ItemMapper(7));
                    } catch (Exception e) {
                        Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e);
                        list = EmptyItems.INSTANCE;
                    }
                    return list;
                }
            case 15:
                {
                    CompanionRef tables = CombinationTables.REF;
                    ArrayList list = new ArrayList<>();
                    StreamCombination first = new StreamCombination();
                    SurfaceSize fullHd = SurfaceSize.S1080P_16_9;
                    StreamFormat defaultFormat = StreamFormats.DEFAULT;
                    SurfaceFormat priv = SurfaceFormat.PRIV;
                    // The list starts with two single-stream PRIV combinations, first at 1080p and
                    // then at 720p, both 16:9.
                    first.addStream(StreamConfigs.of(priv, fullHd, defaultFormat));
                    list.add(first);
                    StreamCombination second = new StreamCombination();
                    SurfaceSize hd = SurfaceSize.S720P_16_9;
                    second.addStream(StreamConfigs.of(priv, hd, defaultFormat));
                    list.add(second);
                    SurfaceSize maximumWide = SurfaceSize.MAXIMUM_16_9;
                    // Each combine call appends the combinations for a pair of sizes; list order
                    // follows call order, first the 1080p pairs, then 720p, then the 4:3 pairs.
                    list.addAll(CombinationTables.combine(fullHd, maximumWide));
                    SurfaceSize uhd = SurfaceSize.UHD;
                    list.addAll(CombinationTables.combine(fullHd, uhd));
                    list.addAll(CombinationTables.combine(fullHd, SurfaceSize.S1440P_16_9));
                    list.addAll(CombinationTables.combine(fullHd, fullHd));
                    list.addAll(CombinationTables.combine(hd, maximumWide));
                    list.addAll(CombinationTables.combine(hd, uhd));
                    list.addAll(CombinationTables.combine(hd, fullHd));
                    SurfaceSize xvga = SurfaceSize.X_VGA;
                    SurfaceSize maximumStandard = SurfaceSize.MAXIMUM_4_3;
                    list.addAll(CombinationTables.combine(xvga, maximumStandard));
                    list.addAll(CombinationTables.combine(SurfaceSize.S1080P_4_3, maximumStandard));
                    return list;
                }
            case 16:
                {
                    ArrayList list = new ArrayList<>();
                    StreamCombination first = new StreamCombination();
                    SurfaceSize fullHd = SurfaceSize.S1080P_16_9;
                    StreamFormat defaultFormat = StreamFormats.DEFAULT;
                    SurfaceFormat priv = SurfaceFormat.PRIV;
                    // The first combination gets a 1080p PRIV stream plus whatever addStreams adds
                    // from the remaining arguments, and it is then passed with the list to
                    // addAndCreateNext, whose result is filled as the second combination.
                    CombinationHelpers.addStreams(first, StreamConfigs.of(priv, fullHd, defaultFormat), priv, fullHd, defaultFormat);
                    StreamCombination second = CombinationHelpers.addAndCreateNext(list, first);
                    second.addStream(StreamConfigs.of(priv, fullHd, defaultFormat));
                    // The second pairs a 1080p stream with a 1440p stream and the third pairs one
                    // with UHD; the fourth mixes a YUV config into a PRIV combination.
                    second.addStream(StreamConfigs.of(priv, SurfaceSize.S1440P_16_9, defaultFormat));
                    list.add(second);
                    StreamCombination third = new StreamCombination();
                    third.addStream(StreamConfigs.of(priv, fullHd, defaultFormat));
                    third.addStream(StreamConfigs.of(priv, SurfaceSize.UHD, defaultFormat));
                    list.add(third);
                    StreamCombination fourth = new StreamCombination();
                    fourth.addStream(StreamConfigs.of(priv, fullHd, defaultFormat));
                    CombinationHelpers.addStreams(fourth, StreamConfigs.of(SurfaceFormat.YUV, fullHd, defaultFormat), priv, fullHd, defaultFormat);
                    list.add(fourth);
                    return list;
                }
            case 17:
                return new EmptyState();
            case 18:
                // Kind 18 is also what the CallerScope constructor selects.
                return Boolean.TRUE;
            case 19:
                // This kind never produces a value; every invoke throws.
                throw new IllegalStateException("CT type can't be obtain as KType");
            case 20:
                {
                    // Android key codes mapped to DOM KeyboardEvent.code values
                    Pair[] pairs = new Pair[54];
                    pairs[0] = new Pair<>(29, "KeyA");
                    pairs[1] = new Pair<>(30, "KeyB");
                    pairs[2] = new Pair<>(31, "KeyC");
                    pairs[3] = new Pair<>(32, "KeyD");
                    pairs[4] = new Pair<>(33, "KeyE");
                    pairs[5] = new Pair<>(34, "KeyF");
                    pairs[6] = new Pair<>(35, "KeyG");
                    pairs[7] = new Pair<>(36, "KeyH");
                    pairs[8] = new Pair<>(37, "KeyI");
                    pairs[9] = new Pair<>(38, "KeyJ");
                    pairs[10] = new Pair<>(39, "KeyK");
                    pairs[11] = new Pair<>(40, "KeyL");
                    pairs[12] = new Pair<>(41, "KeyM");
                    pairs[13] = new Pair<>(42, "KeyN");
                    pairs[14] = new Pair<>(43, "KeyO");
                    pairs[15] = new Pair<>(44, "KeyP");
                    pairs[16] = new Pair<>(45, "KeyQ");
                    pairs[17] = new Pair<>(46, "KeyR");
                    pairs[18] = new Pair<>(47, "KeyS");
                    pairs[19] = new Pair<>(48, "KeyT");
                    pairs[20] = new Pair<>(49, "KeyU");
                    pairs[21] = new Pair<>(50, "KeyV");
                    pairs[22] = new Pair<>(51, "KeyW");
                    pairs[23] = new Pair<>(52, "KeyX");
                    pairs[24] = new Pair<>(53, "KeyY");
                    pairs[25] = new Pair<>(54, "KeyZ");
                    pairs[26] = new Pair<>(7, "Digit0");
                    pairs[27] = new Pair<>(8, "Digit1");
                    pairs[28] = new Pair<>(9, "Digit2");
                    pairs[29] = new Pair<>(10, "Digit3");
                    pairs[30] = new Pair<>(11, "Digit4");
                    pairs[31] = new Pair<>(12, "Digit5");
                    pairs[32] = new Pair<>(13, "Digit6");
                    pairs[33] = new Pair<>(14, "Digit7");
                    pairs[34] = new Pair<>(15, "Digit8");
                    pairs[35] = new Pair<>(16, "Digit9");
                    pairs[36] = new Pair<>(66, "Enter");
                    pairs[37] = new Pair<>(62, "Space");
                    pairs[38] = new Pair<>(61, "Tab");
                    pairs[39] = new Pair<>(67, "Backspace");
                    pairs[40] = new Pair<>(111, "Escape");
                    pairs[41] = new Pair<>(59, "ShiftLeft");
                    pairs[42] = new Pair<>(60, "ShiftRight");
                    pairs[43] = new Pair<>(113, "ControlLeft");
                    pairs[44] = new Pair<>(114, "ControlRight");
                    pairs[45] = new Pair<>(57, "AltLeft");
                    pairs[46] = new Pair<>(58, "AltRight");
                    pairs[47] = new Pair<>(117, "MetaLeft");
                    pairs[48] = new Pair<>(118, "MetaRight");
                    pairs[49] = new Pair<>(19, "ArrowUp");
                    pairs[50] = new Pair<>(20, "ArrowDown");
                    pairs[51] = new Pair<>(21, "ArrowLeft");
                    pairs[52] = new Pair<>(22, "ArrowRight");
                    // Two key codes, 66 and 23, both map to "Enter", so the values cannot be
                    // inverted back to a single key code.
                    pairs[53] = new Pair<>(23, "Enter");
                    return MapsKt.mapOf(pairs);
                }
            case 21:
                {
                    // Android key codes mapped to DOM KeyboardEvent.key values
                    Pair[] pairs = new Pair[18];
                    pairs[0] = new Pair<>(66, "Enter");
                    pairs[1] = new Pair<>(23, "Enter");
                    // Unlike the code table, the space key yields a single space character here
                    // instead of "Space".
                    pairs[2] = new Pair<>(62, " ");
                    pairs[3] = new Pair<>(61, "Tab");
                    pairs[4] = new Pair<>(67, "Backspace");
                    pairs[5] = new Pair<>(111, "Escape");
                    // Left and right variants collapse to one value, for example both 59 and 60
                    // give "Shift"; all eighteen keys also appear in the code map.
                    pairs[6] = new Pair<>(59, "Shift");
                    pairs[7] = new Pair<>(60, "Shift");
                    pairs[8] = new Pair<>(113, "Control");
                    pairs[9] = new Pair<>(114, "Control");
                    pairs[10] = new Pair<>(57, "Alt");
                    pairs[11] = new Pair<>(58, "Alt");
                    pairs[12] = new Pair<>(117, "Meta");
                    pairs[13] = new Pair<>(118, "Meta");
                    pairs[14] = new Pair<>(19, "ArrowUp");
                    pairs[15] = new Pair<>(20, "ArrowDown");
                    pairs[16] = new Pair<>(21, "ArrowLeft");
                    pairs[17] = new Pair<>(22, "ArrowRight");
                    return MapsKt.mapOf(pairs);
                }
            case 22:
                // The comparison is exact and case-sensitive; the boolean result is autoboxed.
                return Build.BRAND.equals("google");
            case 23:
                return createRenderResources();
            case 24:
                try {
                    Class[] parameterTypes = {Boolean.class};
                    // The parameter type is the boxed Boolean, so getMethod matches only a public
                    // method declared with a Boolean parameter, not one taking primitive boolean;
                    // on failure null is returned.
                    result = HasChildPressedStateDelay.class.getMethod("setHasChildPressedStateDelay", parameterTypes);
                } catch (ReflectiveOperationException e) {}
                return result;
            case 25:
                return Networking.a();
            case 26:
                return noValue;
            case 27:
                {
                    Pair[] pairs = new Pair[3];
                    ModuleSpec.Companion companion = ModuleSpec.Companion;
                    // Each view name gets its own spec, built from a provider index of 8, 9 or 10.
                    ModuleSpec rootViewSpec = companion.viewManagerSpec(new GestureManagerProvider(8));
                    pairs[0] = new Pair<>("RNGestureHandlerRootView", rootViewSpec);
                    ModuleSpec buttonSpec = companion.viewManagerSpec(new GestureManagerProvider(9));
                    pairs[1] = new Pair<>("RNGestureHandlerButton", buttonSpec);
                    ModuleSpec detectorSpec = companion.viewManagerSpec(new GestureManagerProvider(10));
                    pairs[2] = new Pair<>("RNGestureHandlerDetector", detectorSpec);
                    return MapsKt.mapOf(pairs);
                }
            case 28:
                {
                    TaskContext context = TaskContexts.DEFAULT;
                    return StateHolders.create(InitialState.VALUE);
                }
            default:
                // Any kind without a branch, including negatives, gets a new FallbackValue rather
                // than an exception.
                return new FallbackValue();
        }
    }

    /**
     * The general constructor; the kind is stored as given and checked only when invoke runs.
     */
    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    public ServiceFactory(CallerScope callerScope) {
        // The CallerScope argument is ignored; the instance always returns Boolean.TRUE.
        kind = 18;
    }
}
