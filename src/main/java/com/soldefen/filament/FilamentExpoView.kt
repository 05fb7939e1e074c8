/*
 * Expo host view that shows a GLB model through a child FilamentView. Source changes and window
 * attach run reconcile, which creates the renderer on demand and queues a task that maps the model
 * from the app cache; a null source or detach tears the renderer down. Node styles are kept in a
 * field so a freshly created renderer also receives them. Renderer callbacks are turned into
 * onModelReady, onModelError and onPick events.
 */
package com.soldefen.filament

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Objects

import unnamed.Checks
import unnamed.ExpoHostView
import unnamed.FilamentView
import unnamed.FrameToken
import unnamed.ModuleAppContext
import unnamed.NodeTransform
import unnamed.RendererAction
import unnamed.RendererTask
import unnamed.ViewEventFactory

class FilamentExpoView(context: Context, appContext: ModuleAppContext) : ExpoHostView(
    context,
    appContext
) {
    private val onModelReady by ViewEventFactory.create(this)
    private val onModelError by ViewEventFactory.create(this)
    private val onPick by ViewEventFactory.create(this)
    private var source: String? = null
    private var styles: Map<String, NodeTransform> = emptyMap()
    private var renderer: FilamentView? = null

    override val shouldUseAndroidLayout = true

    internal fun setSource(value: String?) {
        // An unchanged value is ignored, so a prop that is sent again does not queue another load.
        if (source == value) return
        source = value
        reconcile()
    }

    internal fun setStyles(value: List<StyleRecord>) {
        // Keyed by node name, and associate keeps the last record when a name repeats. A live
        // renderer is updated at once; otherwise createRenderer applies the stored map.
        styles = value.associate { it.node to NodeTransform(it.color, it.emissive, it.visible, it.scale, it.rotation) }
        renderer?.setNodeStyles(styles)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        renderer?.setActive(isVisible)
    }

    private fun reconcile() {
        // While detached nothing happens; onAttachedToWindow calls reconcile again.
        if (!isAttachedToWindow) return
        val url = source
        if (url == null) {
            releaseRenderer()
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Models are only rendered on API 29 and newer; report an error below that.
            onModelError(emptyMap())
            return
        }
        // A renderer that failed has let its scene go and ignores new work, so it is replaced.
        if (renderer?.failed == true) releaseRenderer()
        val existing = renderer
        // An existing renderer is reused, so a new source loads into the same surface.
        val target = existing ?: createRenderer()
        // The read is deferred to the renderer task rather than done here.
        val modelSource = { readModelFile(url) }
        // Each load takes the next value of the renderer's counter, paired with the current
        // nanoTime.
        val token = FrameToken(target.sequenceCounter.incrementAndGet(), System.nanoTime())
        target.runOnRenderThread("Load GLB (model)", RendererTask(target, token, modelSource, 2))
    }

    // Maps a model file, accepting only local files directly inside the app's "iot-glb" cache folder.
    private fun readModelFile(url: String): ByteBuffer? {
        val uri = Uri.parse(url)
        if (uri.scheme != "file" || !uri.authority.isNullOrEmpty()) {
            Checks.fail("Local model file required")
            return null
        }
        val path = uri.path
        if (path == null) {
            Checks.fail("Required value was null.")
            return null
        }
        // Canonicalizing resolves ".." and symlinks, so cache/iot-glb/../a.glb ends up outside the
        // folder and fails; files in subfolders fail too.
        val file = File(path).canonicalFile
        if (file.parentFile != File(context.cacheDir, "iot-glb").canonicalFile) {
            Checks.fail("Invalid model cache path")
            return null
        }
        // The whole file is mapped read-only, and the mapping stays valid after the stream is
        // closed.
        return FileInputStream(file).use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.channel.size()) }
    }

    private fun createRenderer(): FilamentView {
        val fresh = FilamentView(Objects.requireNonNull<Context>(context))
        renderer = fresh
        // Hide the GL surface from accessibility services.
        fresh.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        fresh.setOnReady { _, _ -> onModelReady(emptyMap()) }
        fresh.setOnFailure { onModelError(emptyMap()) }
        // Picks that hit no named node produce no event.
        fresh.setOnNodePicked { names, _ -> if (names.isNotEmpty()) onPick(mapOf("names" to names)) }
        addView(fresh, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        fresh.setNodeStyles(styles)
        // The renderer starts active only if the view is shown and its window is visible.
        fresh.setActive(isShown && windowVisibility == View.VISIBLE)
        return fresh
    }

    private fun releaseRenderer() {
        val r = renderer ?: return
        // The field is cleared first, so later calls see no renderer.
        renderer = null
        // Tear the renderer down only once.
        if (!r.destroyed) {
            r.destroyed = true
            r.holder.removeCallback(r)
            r.detachSurface()
            // The final step is posted to the renderer's handler and runs after work already
            // queued there.
            r.renderHandler.post(RendererAction(15, r))
        }
        removeView(r)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        reconcile()
    }

    override fun onDetachedFromWindow() {
        // After a detach, a later attach goes through reconcile and builds a new renderer.
        releaseRenderer()
        super.onDetachedFromWindow()
    }
}
