/*
 * Starts the app under Robolectric: builds the real MainActivity with the manifest's
 * MainApplication and prints what came up. Run: mvn -q test -Dtest=AppStart
 */
package com.soldefen.app

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LifecycleListenerCache
import unnamed.RuntimeConfig

/**
 * Prints the state rather than asserting it, so it passes whenever the activity builds;
 * AppStartTest holds the assertions.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // setup() takes the activity through create, start, resume and visible, so the
        // application's start has run before anything below is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as MainApplication
        println("application: ${app.javaClass.name}")
        println("activity: ${activity.javaClass.name}, finishing: ${activity.isFinishing}")
        println("theme: ${activity.resources.getResourceEntryName(activity.themeResId)}")
        println("release level: ${RuntimeConfig.releaseLevel}")
        // The ?. chains print null instead of throwing when a step never ran, so a partial start
        // still reports whatever did come up.
        println("SoLoader: mapping ${SoLoader.o?.javaClass?.simpleName}, init with ${SoLoader.context?.javaClass?.simpleName}, loaded ${SoLoader.loaded}")
        println("feature flags: ${ReactNativeFeatureFlagsCxxInterop.provider?.javaClass?.simpleName}")
        println("edge-to-edge: $isEdgeToEdgeFeatureFlagOn")
        println("lifecycle listeners: ${LifecycleListenerCache.listeners}")
        println("React Native host: ${app.reactNativeHost.value.javaClass.name}")
    }
}
