/*
 * Renders a Filament glTF scene into a child SurfaceControl of this SurfaceView and paces frames
 * with a Choreographer. The constructor starts a dedicated looper thread; setters and surface
 * attach and detach are posted to it as tasks, while failures and frame reports go back to the
 * main thread through mainHandler. renderFrame runs once per posted frame callback. It submits
 * only while a swap chain exists, the view is ready, and the attached surface handle still matches
 * the current one. scheduleFrame keeps at most one callback pending, guarded by frameScheduled,
 * and releaseRenderer and destroySwapChain tear that state down.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewParent;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.SwapChain;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.ResourceLoader;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilamentView extends SurfaceView implements SurfaceHolder.Callback {

  public static final int FLAGS = 0;

  public final Handler mainHandler;
  /**
   * Looper thread started in the constructor; every task posted through renderHandler runs on it
   * in FIFO order.
   */
  public final HandlerThread renderThread;
  public final Handler renderHandler;
  /**
   * renderFrame honours a FrameToken only while its id equals this counter's current value, so a
   * token whose id no longer matches is never reported.
   */
  public final AtomicInteger sequenceCounter;
  public final ChoreographerCallback frameCallback;
  public final ScaleGestureDetector scaleDetector;
  public final GestureDetector gestureDetector;
  /**
   * Written from the main thread in surfaceChanged and detachSurface. attachedHandle records which
   * handle the swap chain was built for, and frames are skipped whenever the two differ.
   */
  public volatile SurfaceHandle surfaceHandle = null;
  public SurfaceHandle attachedHandle = null;
  /**
   * Null means there is no render target, so both renderFrame and scheduleFrame return without
   * doing anything.
   */
  public SwapChain swapChain = null;
  public SceneController renderer = null;
  public Choreographer choreographer = null;
  public boolean ready = false;
  public boolean animating = false;
  /**
   * True while a frame callback is posted. It is cleared at the start of renderFrame and on
   * teardown so that scheduleFrame can post again.
   */
  public boolean frameScheduled = false;
  /**
   * Set by requestRender and cleared only after a frame is actually submitted.
   */
  public boolean dirty = false;
  public volatile boolean destroyed = false;
  public volatile boolean failed = false;
  public long startNanos = 0L;
  public int generation = 0;
  /**
   * Extra frames still owed. Each submitted frame decrements it (never below zero), and frames
   * keep being scheduled while it is above zero.
   */
  public int pendingFrames = 0;
  public int frameCount;
  public int submitCount;
  public int submitCountAtStart = 0;
  public int frameCountAtStart;
  public FrameToken pendingToken = null;
  /**
   * Placeholder callbacks stay in place until the matching setter replaces them.
   */
  public Function2 onReady = new BinaryCallback(16);
  public Function1 onFailure = new UnaryCallback(24);
  public Function2 onNodePicked = new BinaryCallback(17);
  public Function1 onBenchmarkStats = new UnaryCallback(25);
  public Function1 onLifecycle = new UnaryCallback(26);

  public FilamentView(Context context) {
    super(context);
    Invocable setup = new ServiceFactory(23);
    mainHandler = new Handler(Looper.getMainLooper());
    renderThread = new HandlerThread("filament-view");
    renderThread.start();
    renderHandler = new Handler(renderThread.getLooper());
    sequenceCounter = new AtomicInteger();
    frameCallback = new ChoreographerCallback(2, this);
    scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    gestureDetector = new GestureDetector(context, new GestureListener(1, this));

    setContentDescription("Factory model");
    setClickable(true);
    // Quick scale is turned off, so a double-tap-and-drag is not treated as a pinch.
    scaleDetector.setQuickScaleEnabled(false);
    getHolder().addCallback(this);
    // Posted before any surface callback can post its own task, so this setup runs ahead of every
    // later attach on the same looper.
    renderHandler.post(new ReportTask(this, 27, setup));
  }

  /**
   * Clears renderer and pendingToken before any cleanup runs. With no renderer, only the pending
   * frame callback is dropped. Otherwise RendererCleanup runs before SceneController.close,
   * because the later addFirst puts its step at the front.
   */
  public final void releaseRenderer() {
    SceneController activeRenderer = renderer;
    this.renderer = null;
    pendingToken = null;
    if (activeRenderer == null) {
      frameScheduled = false;
      Choreographer activeChoreographer = choreographer;
      if (activeChoreographer != null) {
        activeChoreographer.removeFrameCallback(frameCallback);
      }
    } else {
      DisposableDeque deferredActions = new DisposableDeque();
      deferredActions.addFirst(new ReleaseAction(0, activeRenderer, SceneController.class, "close", "close()V", 0, 5));
      deferredActions.addFirst(new RendererCleanup(this, 13, activeRenderer));
      Throwable firstFailure = null;
      // Runs every cleanup step, keeps the first failure and suppresses the later ones into it
      while (!deferredActions.isEmpty()) {
        Invocable activeInvocable = (Invocable) deferredActions.removeFirst();
        Throwable failure;
        try {
          activeInvocable.invoke();
          continue;
        } catch (Exception error) {
          failure = error;
        } catch (LinkageError linkageError) {
          failure = linkageError;
        }
        if (firstFailure == null) {
          firstFailure = failure;
        } else if (firstFailure != failure) {
          firstFailure.addSuppressed(failure);
        }
      }
      if (firstFailure != null) {
        // Thrown only after every step has run; the throw leaves before choreographer is cleared.
        throw sneakyThrow(firstFailure);
      }
    }
    this.choreographer = null;
  }

  /**
   * Resets the handle, the scheduled flag, the frame callback and pendingFrames, and bumps
   * generation, even when there is no swap chain. A renderer is required only when a swap chain
   * has to be destroyed.
   */
  public final void destroySwapChain(SceneController renderer) {
    SwapChain activeSwapChain = swapChain;
    this.swapChain = null;
    attachedHandle = null;
    frameScheduled = false;

    Choreographer choreographer = this.choreographer;
    if (choreographer != null) {
        choreographer.removeFrameCallback(this.frameCallback);
    }

    this.generation++;
    this.pendingFrames = 0;

    if (activeSwapChain == null) {
        return;
    }

    if (renderer == null) {
        Checks.fail("Required value was null.");
        return;
    }

    Engine engine = renderer.engine;
    try {
        engine.p(activeSwapChain);
    } finally {
        // Placed in finally so engine.r() is reached even if engine.p throws.
        engine.r();
    }
  }

  public final void renderFrame(SceneController renderer, long frameTime) {
    // Cleared first because this call is the posted callback, which lets scheduleFrame post the
    // next one.
    frameScheduled = false;
    SwapChain currentSwapChain = swapChain;
    if (currentSwapChain == null || !ready || destroyed || attachedHandle != surfaceHandle) {
      return;
    }
    // Nothing to draw unless the frame is dirty, loading is set, animation is on, or
    // frames are owed.
    if (!dirty && !renderer.loading && !animating && pendingFrames == 0) {
      return;
    }
    if (renderer.loading) {
      ResourceLoader resourceLoader = renderer.resourceLoader;
      resourceLoader.d();
      // Polls the loader each frame and finishes the asset once c() is no longer below 1.0. A NaN
      // from c() also passes, since NaN < 1 is false.
      if (!(resourceLoader.c() < 1.0f)) {
        FilamentAsset asset = renderer.asset;
        if (asset == null) {
          Checks.fail("Required value was null.");
          return;
        }
        asset.g();
        Box bounds = asset.a();
        double x = bounds.d();
        double y = bounds.e();
        double z = bounds.f();
        List<Double> position = kotlin.collections.CollectionsKt.listOf(new Double[]{x, y, z});
        if (!position.isEmpty()) {
          Iterator<Double> iterator = position.iterator();
          while (iterator.hasNext()) {
            double halfExtent = iterator.next();
            // Each of d(), e(), f() must be finite and non-negative. The abs test rejects
            // infinities and NaN. For example, x = -0.5 reports Invalid GLB bounds and returns
            // without scheduling another frame.
            if (!(Math.abs(halfExtent) <= Double.MAX_VALUE) || !(halfExtent >= 0.0)) {
              Checks.fail("Invalid GLB bounds");
              return;
            }
          }
        }
        List<Float> dimensions = kotlin.collections.CollectionsKt.listOf(new Float[]{bounds.a(), bounds.b(), bounds.c()});
        if (!dimensions.isEmpty()) {
          Iterator<Float> iterator = dimensions.iterator();
          while (iterator.hasNext()) {
            float centerCoordinate = iterator.next();
            // a(), b() and c() need only be finite; NaN also fails, because every comparison with
            // NaN is false.
            if (!(Math.abs(centerCoordinate) <= Float.MAX_VALUE)) {
              Checks.fail("Invalid GLB bounds");
              return;
            }
          }
        }
        renderer.bounds = bounds;
        // Length of the (x, y, z) vector, floored at 0.001. For example, (3, 4, 0) gives 5, and
        // all zeros gives 0.001.
        double distance = Math.sqrt(z * z + (y * y + x * x));
        renderer.distance = distance < 0.0010 ? 0.0010 : distance;
        renderer.scene.a(asset.b());
        // Clearing the flag stops the per-frame loader polling.
        renderer.loading = false;
        renderer.applyMaterialOverrides(ApplyReason.LOADED, renderer.overrides);
      }
    }
    if (renderer.isLoaded()) {
      if (animating) {
        // Zero means the animation has not started, so the first animated frame has elapsed 0.
        if (startNanos == 0L) {
          startNanos = frameTime;
        }
        long elapsed = frameTime - startNanos;
        // Example at 2 s: yaw = 1.56, pitch = 0.77 + sin(2.6)·0.15 ≈ 0.85, scale = 1.18 +
        // sin(3.4)·0.22 ≈ 1.12. Pitch stays within 0.62–0.92 and scale within 0.96–1.40.
        double elapsedSeconds = elapsed / 1.0E9;
        renderer.yaw = 0.78 * elapsedSeconds;
        renderer.pitch = 0.77 + Math.sin(1.3 * elapsedSeconds) * 0.15;
        renderer.scale = 1.18 + Math.sin(1.7 * elapsedSeconds) * 0.22;
      }
      Trace.beginSection("Filament submit");
      try {
        // submitCount counts attempts, while frameCount counts only frames where a() returned
        // true.
        submitCount++;
        if (renderer.renderer.a(currentSwapChain, frameTime)) {
          FrameToken activeToken = pendingToken;
          FrameToken boundToken = null;
          // A token that no longer matches stays in pendingToken and is never reported.
          if (activeToken != null && sequenceCounter.get() == activeToken.id) {
            boundToken = activeToken;
          }
          try {
            if (boundToken != null) {
              renderer.view.b(0, 0, renderHandler, new Diagnostics(27));
            }
            renderer.updateCamera();
            renderer.renderer.f(renderer.view);
          } finally {
            // In finally so b() always pairs with a successful a(), even if updateCamera or f()
            // throws.
            renderer.renderer.b();
          }
          frameCount++;
          dirty = false;
          if (pendingFrames > 0) {
            pendingFrames--;
          }
          // With a bound token, the token is cleared, engine.r() runs and the report is posted to
          // the main thread. Otherwise engine.r() runs only when exactly two frames are still owed
          // after the decrement.
          if (boundToken != null) {
            pendingToken = null;
            renderer.engine.r();
            mainHandler.post(new ReportTask(this, 29, boundToken));
          } else if (pendingFrames == 2) {
            renderer.engine.r();
          }
        } else if (renderer.engine.v()) {
          throw new IllegalStateException("Filament could not submit a frame");
        }
      } finally {
        Trace.endSection();
      }
    }
    if (renderer.loading || animating || pendingFrames > 0) {
      scheduleFrame();
      return;
    }
    // A dirty frame that was not drawn is retried only once the model is loaded. Before that,
    // dirty waits for another trigger.
    if (dirty && renderer.isLoaded()) {
      scheduleFrame();
    }
  }

  /**
   * Only the first failure releases the renderer and posts the report to the main thread; later
   * calls only log. Errors from cleanup are attached as suppressed to the original error.
   */
  public final void fail(String message, Throwable error) {
    if (failed) {
      Log.e("IotFilamentSample", message, error);
      return;
    }
    failed = true;
    try {
      releaseRenderer();
    } catch (Exception | LinkageError cleanupError) {
      if (cleanupError != error) {
        error.addSuppressed(cleanupError);
      }
    }
    Log.e("IotFilamentSample", message, error);
    mainHandler.post(new RenderTask(this, message, error));
  }

  public final void requestRender() {
    // dirty stays set even if scheduleFrame declines, so a later schedule still draws this frame.
    dirty = true;
    scheduleFrame();
  }

  public final void runOnRenderThread(String name, Function1 action) {
    // The name travels with the action inside RenderTask; tasks run in the order they are posted.
    RenderTask task = new RenderTask(this, name, action, 23);
    renderHandler.post(task);
  }

  /**
   * Clears surfaceHandle at once so frames stop matching attachedHandle. It then reparents the
   * child control to null to remove it from the view hierarchy and hands the old handle and any
   * transaction error to the render thread.
   */
  public final void detachSurface() {
    SurfaceHandle oldHandle = surfaceHandle;
    if (oldHandle == null) {
      return;
    }
    surfaceHandle = null;
    ErrorHolder holder = new ErrorHolder(0);
    try {
      TransactionCompat.checkAvailable();
      SurfaceControl.Transaction transaction = TransactionCompat.create();
      try {
        transaction.reparent(oldHandle.control, null).apply();
      } catch (Throwable th) {
        // Closes the transaction with the failure attached and rethrows, as try-with-resources
        // would.
        ResourceSuppressor.closeSuppressing(transaction, th);
        throw th;
      }
      transaction.close();
    } catch (Exception | LinkageError error) {
      // The error is captured rather than thrown, so the render-thread task is still posted.
      holder.error = error;
    }

    renderHandler.post(new RenderTask(this, oldHandle, holder, 22));
  }

  public final Function1 getOnBenchmarkStats() { return onBenchmarkStats; }
  public final Function1 getOnFailure() { return onFailure; }
  public final Function1 getOnLifecycle() { return onLifecycle; }
  public final Function2 getOnNodePicked() { return onNodePicked; }
  public final Function2 getOnReady() { return onReady; }

  public final void scheduleFrame() {
    // Posts only when no callback is pending and the swap chain matches the current surface. Once
    // ready with a swap chain, a choreographer must exist.
    if (!destroyed && !failed && ready && !frameScheduled && swapChain != null && attachedHandle == surfaceHandle) {
      frameScheduled = true;
      Choreographer activeChoreographer = choreographer;
      if (activeChoreographer == null) {
        Checks.fail("Required value was null.");
        return;
      }
      activeChoreographer.postFrameCallback(frameCallback);
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    int masked = event.getActionMasked();
    // On DOWN the parent is asked not to intercept, so scroll containers cannot take the gesture;
    // UP and CANCEL give interception back.
    if (masked == MotionEvent.ACTION_DOWN) {
      ViewParent parent = getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(true);
      }
    } else {
      if (masked == MotionEvent.ACTION_UP || masked == MotionEvent.ACTION_CANCEL) {
        ViewParent parent = getParent();
        if (parent != null) {
          parent.requestDisallowInterceptTouchEvent(false);
        }
      }
    }
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    // Both detectors see every event, and the event is always consumed.
    return true;
  }

  public final void setActive(boolean value) {
    // Posted to the render thread, so visibility changes apply in call order after earlier tasks.
    runOnRenderThread("Set visibility", new FrameStatsCallback(this, value, 1));
  }

  public final void setDemonstration(boolean value) {
    runOnRenderThread("Set benchmark motion", new FrameStatsCallback(value, this));
  }

  public final void setNodeStyles(Map<String, NodeTransform> map) {
    runOnRenderThread("Apply node styles", new StyleAction(map, 5, this));
  }

  public final void setOnBenchmarkStats(Function1 value) {
    onBenchmarkStats = value;
  }

  public final void setOnFailure(Function1 value) {
    onFailure = value;
  }

  public final void setOnLifecycle(Function1 value) {
    onLifecycle = value;
  }

  public final void setOnNodePicked(Function2<? super List<String>, Object, Unit> value) {
    onNodePicked = value;
  }

  public final void setOnReady(Function2 value) {
    onReady = value;
  }

  @Override
  public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // Zero-sized or post-teardown changes are ignored.
    if (destroyed || failed || width == 0 || height == 0) {
      return;
    }
    SurfaceHandle resultHandle;
    try {
      SurfaceHandle handle = surfaceHandle;
      // The first usable change creates an opaque child SurfaceControl under this view's own
      // control, sized to the view, and stores it with a Surface over it.
      if (handle == null) {
        SurfaceControl.Builder builder = new SurfaceControl.Builder();
        builder.setName("IotFilamentSurface");
        builder.setParent(getSurfaceControl());
        builder.setFormat(PixelFormat.RGBA_8888);
        builder.setOpaque(true);
        builder.setBufferSize(width, height);
        SurfaceControl control = builder.build();
        try {
          Surface surface = new Surface(control);
          handle = new SurfaceHandle(control, surface);
          surfaceHandle = handle;
        } catch (Throwable th) {
          // The control is released only if it never became the stored handle.
          if (surfaceHandle == null) {
            control.release();
          }
          throw th;
        }
      }
      resultHandle = handle;
      TransactionCompat.checkAvailable();
      SurfaceControl.Transaction transaction = TransactionCompat.create();
      try {
        // Every change resizes the child and makes it visible before the attach task is posted
        // with the same size.
        transaction.setBufferSize(resultHandle.control, width, height)
            .setVisibility(resultHandle.control, true)
            .apply();
      } catch (Throwable th) {
        ResourceSuppressor.closeSuppressing(transaction, th);
        throw th;
      }
      transaction.close();
    } catch (Exception error) {
      renderHandler.post(new ReportTask(this, 25, error));
      return;
    } catch (LinkageError error) {
      renderHandler.post(new ReportTask(this, 26, error));
      return;
    }
    runOnRenderThread("Attach surface", new SurfaceAttachAction(this, resultHandle, width, height));
  }

  @Override
  public final void surfaceCreated(SurfaceHolder holder) {
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder holder) {
    // Runs synchronously, so the child control is reparented before this callback returns.
    detachSurface();
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so checked exceptions pass undeclared. The return type lets
    // callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
