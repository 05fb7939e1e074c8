/*
 * Application startup: resolves a release level, registers the merged native library mapping and
 * initializes SoLoader, installs the feature flags for that level, then loads the native runtime
 * and turns on edge-to-edge. Lifecycle listeners from every module package are built at most once
 * into the shared LifecycleListenerCache, by whichever of onCreate or onConfigurationChanged runs
 * first.
 */
package com.soldefen.app

import android.app.Application
import android.content.res.Configuration

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader

import java.io.IOException
import java.util.Locale

import unnamed.BranchErrors
import unnamed.CastErrors
import unnamed.CollectionHelpers
import unnamed.ExceptionHelpers
import unnamed.IndexedLambda
import unnamed.LazyHolder
import unnamed.LifecycleListenerCache
import unnamed.ModulePackages
import unnamed.NativeRuntime
import unnamed.PreviewFeatureFlags
import unnamed.ReleaseChannel
import unnamed.RuntimeConfig
import unnamed.StableFeatureFlags

class MainApplication : Application() {
    /**
     * Exposed as a plain JVM field, so Java callers read it without a getter.
     */
    @JvmField
    val reactNativeHost: LazyHolder = LazyHolder(IndexedLambda(25, this))

    override fun onCreate() {
        super.onCreate()
        // Uppercasing with Locale.ROOT keeps the enum lookup independent of the device locale; a
        // name with no matching constant falls back to STABLE.
        val releaseLevel = try {
            ReleaseChannel.valueOf("stable".uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            ReleaseChannel.STABLE
        }
        // Stored globally; the flag selection below reads it back from RuntimeConfig.
        RuntimeConfig.releaseLevel = releaseLevel
        try {
            // The mapping is assigned under SoLoader's class lock and before SoLoader.init, so
            // init runs with it in place.
            synchronized(SoLoader::class.java) {
                SoLoader.o = OpenSourceMergedSoMapping
            }
            SoLoader.init(this, 0)
        } catch (e: IOException) {
            // On failure the exception goes to ExceptionHelpers.propagate and startup stops here,
            // so no flags, native runtime or edge-to-edge setup follow.
            ExceptionHelpers.propagate(e)
            return
        }
        // Ordinal 0 installs StableFeatureFlags, 1 and 2 install PreviewFeatureFlags with argument
        // 0 or 1, and any other ordinal reports an unmatched branch and ends onCreate.
        when (RuntimeConfig.releaseLevel.ordinal) {
            0 -> ReactNativeFeatureFlagsCxxInterop.override(StableFeatureFlags(0))
            1 -> ReactNativeFeatureFlagsCxxInterop.override(PreviewFeatureFlags(0))
            2 -> ReactNativeFeatureFlagsCxxInterop.override(PreviewFeatureFlags(1))
            else -> {
                BranchErrors.unmatched()
                return
            }
        }
        // Reached only once SoLoader init and the flag override have both succeeded.
        NativeRuntime.load()
        setEdgeToEdgeFeatureFlagOn()
        // Build the lifecycle listener list once from all module packages and cache it.
        var listeners: Iterable<Any?>? = LifecycleListenerCache.listeners
        // Null means not built yet; each package's listeners are appended in the order
        // ModulePackages.all() returns the packages, and the list is stored so later calls reuse
        // it.
        if (listeners == null) {
            val packages = ModulePackages.all()
            val list = ArrayList<Any?>()
            for (modulePackage in packages) {
                val created = modulePackage.createApplicationLifecycleListeners(this)
                CollectionHelpers.addAll(list, created)
            }
            LifecycleListenerCache.listeners = list
            listeners = list
        }
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            throw CastErrors.nextElementError(iterator)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Same lazy build as in onCreate, sharing one cache.
        var listeners: Iterable<Any?>? = LifecycleListenerCache.listeners
        if (listeners == null) {
            val packages = ModulePackages.all()
            val list = ArrayList<Any?>()
            for (modulePackage in packages) {
                val created = modulePackage.createApplicationLifecycleListeners(this)
                CollectionHelpers.addAll(list, created)
            }
            LifecycleListenerCache.listeners = list
            listeners = list
        }
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            throw CastErrors.nextElementError(iterator)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
