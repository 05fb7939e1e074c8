/*
 * The Expo host's part for the model viewer (`mvn -q test -Dtest=ModelViewerExample`): takes the
 * app's module list from ServiceFactory(13), creates FilamentExpoView from its module's view
 * definition in the running MainActivity, writes a small GLB into cacheDir/iot-glb, calls
 * surfaceChanged as Android's compositor would, sets the props by name with JavaScript-like values,
 * taps, hides and shows the view, tries a bad source and then the good one again, and prints
 * every event.
 */
package com.soldefen.filament

import android.app.Activity
import android.graphics.PixelFormat
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.soldefen.app.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.FilamentView
import unnamed.GlbBuilder
import unnamed.ModuleAppContext
import unnamed.ModulesProvider
import unnamed.ServiceFactory

@RunWith(RobolectricTestRunner::class)
class ModelViewerExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("started ${activity.javaClass.simpleName}")
        val dir = File(activity.cacheDir, "iot-glb").apply { mkdirs() }
        File(dir, "plant.glb").writeBytes(plantGlb())
        val provider = ServiceFactory(13).invoke() as ModulesProvider
        val module = provider.modulesList.single().getConstructor().newInstance().definition()
        val definition = module.view!!
        val view = definition.createView(activity, ModuleAppContext { _, name, payload -> println("event $name $payload") }) as ViewGroup
        println("module ${module.name} created ${view.javaClass.simpleName}, events ${definition.events}")
        host(activity, view)
        println("prop source plant.glb")
        definition.setProp(view, "source", "file://$dir/plant.glb")
        val filament = view.getChildAt(0) as FilamentView
        settle(filament)
        filament.surfaceChanged(filament.holder, PixelFormat.RGBA_8888, filament.width, filament.height)
        println("prop styles Pump red, Valve hidden")
        definition.setProp(view, "styles", listOf(mapOf("node" to "Pump", "color" to 16711680.0), mapOf("node" to "Valve", "visible" to false)))
        settle(filament)
        println("tap centre")
        tap(filament, filament.width / 2f, filament.height / 2f)
        settle(filament)
        println("tap Valve, hidden")
        tap(filament, filament.width * 0.75f, filament.height / 2f)
        settle(filament)
        filament.setOnLifecycle { println("lifecycle $it") }
        println("hide, then show")
        view.visibility = View.INVISIBLE
        settle(filament)
        view.visibility = View.VISIBLE
        settle(filament)
        println("frames submitted ${filament.frameCount}")
        println("prop source ../plant.glb")
        definition.setProp(view, "source", "file://$dir/../plant.glb")
        settle(filament)
        println("prop source plant.glb again")
        definition.setProp(view, "source", "file://$dir/plant.glb")
        val again = view.getChildAt(0) as FilamentView
        settle(again)
        again.surfaceChanged(again.holder, PixelFormat.RGBA_8888, again.width, again.height)
        settle(again)
    }
}

// Plant holds Pump (a cube around the origin) and Valve beside it.
fun plantGlb(): ByteArray = GlbBuilder().node("Plant", 1, 2)
    .node("Pump", 1, floatArrayOf(-1f, -1f, -1f), floatArrayOf(1f, 1f, 1f))
    .node("Valve", 1, floatArrayOf(1f, -0.5f, -0.5f), floatArrayOf(2f, 0.5f, 0.5f)).build()

// Shows the view in the activity's window, made visible as the window manager would.
fun host(activity: Activity, view: View) {
    activity.setContentView(view)
    ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "handleAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    settle(null)
}

// Lets the main looper's clock run and waits until the render thread has worked off what is due
// (never while the demonstration motion runs: its frames follow each other without end here).
fun settle(view: FilamentView?) = repeat(8) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    if (view != null && view.renderThread.isAlive) shadowOf(view.renderThread.looper).idle()
}

fun tap(view: View, x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
    view.dispatchTouchEvent(MotionEvent.obtain(0L, 10L * it, it, x, y, 0))
}
