/*
 * App start: MainApplication's start steps, the listener cache, and MainActivity's theme and back.
 */
package com.soldefen.app

import android.content.res.Configuration
import android.os.Build
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.LifecycleListenerCache
import unnamed.ReleaseChannel
import unnamed.RuntimeConfig
import unnamed.StableFeatureFlags

/**
 * Each test builds MainActivity afresh, so the application's start has already run once before the
 * test body begins.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = activity.application as MainApplication

    @Test
    fun startsAndCachesListenersOnce() {
        assertEquals(R.style.AppTheme, activity.themeResId)
        // Checks the static state left behind by the start: the stable release level, the merged
        // so mapping, the app as SoLoader's context, stable feature flags, appmodules loaded and
        // edge-to-edge on.
        assertEquals(ReleaseChannel.STABLE, RuntimeConfig.releaseLevel)
        assertSame(OpenSourceMergedSoMapping, SoLoader.o)
        assertSame(app, SoLoader.context)
        assertTrue(ReactNativeFeatureFlagsCxxInterop.provider is StableFeatureFlags)
        assertTrue("appmodules" in SoLoader.loaded && isEdgeToEdgeFeatureFlagOn)
        // Clearing the cache makes the next configuration change fill it again, and an empty list
        // shows that no lifecycle listeners were found.
        LifecycleListenerCache.listeners = null
        app.onConfigurationChanged(Configuration())
        val listeners = LifecycleListenerCache.listeners
        assertEquals(emptyList<Any>(), listeners)
        // A second onCreate must reuse the cached list instead of building a new one, hence
        // assertSame.
        app.onCreate()
        assertSame(listeners, LifecycleListenerCache.listeners)
        // A String in the cache makes the configuration change throw ClassCastException when the
        // entries are cast. The cache is static and outlives this test, so it is set back to null
        // afterwards.
        LifecycleListenerCache.listeners = mutableListOf("x")
        assertThrows(ClassCastException::class.java) { app.onConfigurationChanged(Configuration()) }
        LifecycleListenerCache.listeners = null
    }

    @Test
    fun backFinishesOnApi35() {
        // At the SDK level this test runs with, back finishes the activity instead of moving the
        // task to the back.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertFalse(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun backMovesTaskBackOnApi30() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static field shared by every test in the run, so it is changed through
        // reflection and restored in finally. At 30, back moves the task to the back instead of
        // finishing.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            activity.onBackPressed()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertFalse(activity.isFinishing)
    }
}
