/*
 * The model viewer, through the app's Expo module as the host creates the view and sets its props:
 * a good source in cacheDir/iot-glb gives onModelReady and a tap onPick with the names up the
 * parents; bad sources give onModelError, and a good one after them still loads; a tap on nothing
 * or on a node that a style hid, a hidden view and a released renderer stay quiet, even when the
 * teardown fails, which still releases the surface; stopping the demonstration posts the
 * renderStats line.
 */
package com.soldefen.filament

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.FilamentView
import unnamed.GlbBuilder
import unnamed.ModuleAppContext
import unnamed.SceneController

@RunWith(RobolectricTestRunner::class)
class FilamentExpoViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val dir = File(activity.cacheDir, "iot-glb").apply { mkdirs() }
    private val events = mutableListOf<String>()
    private val definition = FilamentExpoModule().definition().view!!
    private val view = definition.createView(activity, ModuleAppContext { _, name, payload -> events += "$name $payload" }) as ViewGroup

    private fun show(file: String, bytes: ByteArray?, uri: String = "file://$dir/$file"): FilamentView {
        if (bytes != null) File(dir, file).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        if (!view.isAttachedToWindow) host(activity, view)
        definition.setProp(view, "source", uri)
        val filament = view.getChildAt(0) as FilamentView
        settle(filament)
        filament.surfaceChanged(filament.holder, 1, filament.width, filament.height)
        settle(filament)
        return filament
    }

    @Test
    fun loadsAndPicks() {
        val filament = show("plant.glb", plantGlb())
        definition.setProp(view, "styles", listOf(mapOf("node" to "Valve", "visible" to false, "scale" to 1.0)))
        settle(filament)
        tap(filament, filament.width / 2f, filament.height / 2f)
        tap(filament, 1f, 1f)
        tap(filament, filament.width * 0.75f, filament.height / 2f)
        settle(filament)
        assertEquals(listOf("onModelReady {}", "onPick {names=[Pump, Plant]}"), events)
    }

    @Test
    fun badSourcesReportErrors() {
        val glb = GlbBuilder().node("Pump", 1, floatArrayOf(0f, 0f, 0f), floatArrayOf(1f, 1f, 1f))
        for ((file, bytes, uri) in listOf(
            Triple("a.glb", plantGlb(), "content://app/a.glb"),
            Triple("a.glb", plantGlb(), "file://$dir/../a.glb"),
            Triple("sub/a.glb", plantGlb(), "file://$dir/sub/a.glb"),
            Triple("text.glb", "not a model".toByteArray(), "file://$dir/text.glb"),
            Triple("external.glb", glb.uri("pump.bin").build(), "file://$dir/external.glb"),
            Triple("bounds.glb", GlbBuilder().node("Pump", 1, floatArrayOf(1f, 1f, 1f), floatArrayOf(0f, 0f, 0f)).build(), "file://$dir/bounds.glb"))) {
            events.clear()
            show(file, bytes, uri)
            assertEquals(uri, listOf("onModelError {}"), events)
        }
        // After an error, a good source loads without a null source first.
        events.clear()
        show("plant.glb", plantGlb())
        assertEquals(listOf("onModelReady {}"), events)
    }

    @Test
    fun pauseStopsFramesAndDemonstrationReports() {
        val filament = show("plant.glb", plantGlb())
        view.visibility = View.INVISIBLE
        settle(filament)
        val frames = filament.frameCount
        filament.setDemonstration(true)
        settle(filament)
        assertEquals(frames, filament.frameCount)
        var stats = ""
        filament.setOnBenchmarkStats { stats = it as String }
        view.visibility = View.VISIBLE
        filament.setDemonstration(false)
        settle(filament)
        assertTrue(filament.frameCount > frames)
        assertTrue(stats, stats.startsWith("renderStats submitted="))
    }

    @Test
    fun releaseEndsRendererAndAttachRebuilds() {
        val filament = show("plant.glb", plantGlb())
        val engine = filament.renderer.engine
        definition.setProp(view, "source", null)
        filament.renderThread.join(2000)
        assertFalse(engine.v() || filament.renderThread.isAlive)
        assertEquals(0, view.childCount)
        events.clear()
        show("plant.glb", null)
        assertEquals(listOf("onModelReady {}"), events)
    }

    @Test
    fun failedTeardownReleasesSurfaceQuietly() {
        val filament = show("plant.glb", plantGlb())
        val handle = filament.surfaceHandle!!
        events.clear()
        // The engine dies on the render thread just before the teardown, so destroySwapChain throws.
        filament.runOnRenderThread("Break engine") { (it as SceneController).engine.destroy() }
        definition.setProp(view, "source", null)
        filament.renderThread.join(2000)
        settle(null)
        assertFalse(handle.surface.isValid || handle.control.isValid)
        assertEquals(listOf<String>(), events)
    }
}
