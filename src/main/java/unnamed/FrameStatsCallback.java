/*
 * One Function1 class with three behaviours chosen by kind, each using the receiver and the
 * enabled flag captured at construction. Kind 0 toggles animation on a FilamentView. Starting it
 * snapshots the frame counters, and stopping it logs render statistics since that snapshot and
 * resets the scene's pose. Both paths clear the start time and request a render. Kind 1 records
 * readiness, and on pause bumps the generation and removes the choreographer callback. Any other
 * kind wraps a captured frame into a processing task.
 */
package unnamed;

import android.util.Log;
import android.view.Choreographer;

import com.google.android.filament.Renderer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameStatsCallback implements Function1 {
    /**
     * 0 means animation toggle, 1 means pause or resume, and any other value means frame capture;
     * the two-argument constructor always uses 0.
     */
    public final int kind;
    public final Object receiver;
    public final boolean enabled;

    public FrameStatsCallback(Object receiver, boolean enabled, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.enabled = enabled;
    }

    public FrameStatsCallback(boolean enabled, FilamentView filamentView) {
        this.kind = 0;
        this.enabled = enabled;
        this.receiver = filamentView;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                FilamentView filamentView = (FilamentView) receiver;
                SceneController sceneController = (SceneController) argument;
                if (enabled) {
                    // These baselines let the stop branch report only frames counted while
                    // animating: frameCount 120 at start and 300 at stop logs submitted=180.
                    filamentView.frameCountAtStart = filamentView.frameCount;
                    filamentView.submitCountAtStart = filamentView.submitCount;
                } else if (filamentView.animating) {
                    Renderer renderer = sceneController.renderer;
                    Double gpuP50Ms = null;
                    int slotCount = renderer.d();
                    // Allocates one FrameInfo per slot that d() reports, then passes the array to
                    // c(), whose result is the number of entries used.
                    Renderer.FrameInfo[] frameInfos = new Renderer.FrameInfo[slotCount];
                    int slot = 0;
                    while (slot < slotCount) {
                        frameInfos[slot] = new Renderer.FrameInfo();
                        slot++;
                    }
                    int usedCount = renderer.c(frameInfos);
                    // A negative count is rejected, and the callback returns null without changing
                    // any view state.
                    if (usedCount < 0) {
                        Checks.reject("Requested element count " + usedCount + " is less than zero.");
                        return null;
                    }
                    // Keep at most the first usedCount frame infos.
                    Iterable frames;
                    // With slotCount = 8 and usedCount = 3, entries 0..2 are copied. If
                    // usedCount >= slotCount, all entries are kept. If usedCount = 1, only the
                    // first is kept.
                    if (usedCount == 0) {
                        frames = kotlin.collections.CollectionsKt.emptyList();
                    } else if (usedCount >= slotCount) {
                        frames = kotlin.collections.ArraysKt.toList(frameInfos);
                    } else if (usedCount != 1) {
                        ArrayList taken = new ArrayList(usedCount);
                        int copied = 0;
                        for (int index = 0; index < slotCount; index++) {
                            taken.add(frameInfos[index]);
                            copied++;
                            if (copied == usedCount) {
                                break;
                            }
                        }
                        frames = taken;
                    } else {
                        frames = ListUtils.listOf(frameInfos[0]);
                    }
                    ArrayList durations = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(frames, 10));
                    for (Renderer.FrameInfo frameInfo : (Iterable<Renderer.FrameInfo>) frames) {
                        durations.add(Long.valueOf(frameInfo.gpuFrameDuration));
                    }
                    // Non-positive GPU durations are dropped before the median is taken.
                    ArrayList positiveDurations = new ArrayList();
                    for (Object value : durations) {
                        if (((Number) value).longValue() > 0L) {
                            positiveDurations.add(value);
                        }
                    }
                    List sorted = ListOps.sorted(positiveDurations);
                    // The element at size/2 of the sorted samples is the median, the upper middle
                    // one for an even count. For 2, 4, 6 and 8 million it picks 6,000,000, which
                    // is divided by 1,000,000 to give 6.0. With no samples gpuP50Ms stays null and
                    // the log shows gpuP50Ms=null.
                    Long median = (Long) ListOps.getOrNull(sorted, sorted.size() / 2);
                    if (median != null) {
                        gpuP50Ms = median.longValue() / 1000000.0d;
                    }
                    StringBuilder sb = new StringBuilder("renderStats submitted=");
                    sb.append(filamentView.frameCount - filamentView.frameCountAtStart).append(" attempted=").append(filamentView.submitCount - filamentView.submitCountAtStart).append(" gpuSamples=").append(sorted.size()).append(" gpuP50Ms=").append(gpuP50Ms);
                    String message = sb.toString();
                    Log.i("IotFilamentSample", message);
                    // The same message is also posted to the view's main handler, wrapped in a
                    // DeferredTask.
                    filamentView.mainHandler.post(new DeferredTask(filamentView, 28, message));
                }
                filamentView.animating = enabled;
                filamentView.startNanos = 0L;
                // Stopping restores the default pose: yaw 0, pitch 0.77, scale 1.
                if (!enabled) {
                    sceneController.yaw = 0.0d;
                    sceneController.pitch = 0.77d;
                    sceneController.scale = 1.0d;
                }
                filamentView.requestRender();
                return Unit.INSTANCE;
            case 1:
                FilamentView view = (FilamentView) receiver;
                view.ready = enabled;
                String message;
                if (enabled) {
                    message = "resumed submitted=" + view.frameCount;
                    Log.i("IotFilamentSample", message);
                    view.onLifecycle.invoke(message);
                    view.requestRender();
                } else {
                    // On pause the generation is bumped, the pending frame count is zeroed and the
                    // frame callback is removed, so no choreographer callback stays registered.
                    view.generation++;
                    view.pendingFrames = 0;
                    view.frameScheduled = false;
                    Choreographer choreographer = view.choreographer;
                    // The choreographer may be null, in which case there is nothing to unregister.
                    if (choreographer != null) {
                        choreographer.removeFrameCallback(view.frameCallback);
                    }
                    message = "paused submitted=" + view.frameCount;
                    Log.i("IotFilamentSample", message);
                    view.onLifecycle.invoke(message);
                }
                return Unit.INSTANCE;
            default:
                CaptureController controller = (CaptureController) receiver;
                CapturedFrame frame = (CapturedFrame) argument;
                FrameStep step = new FrameStep(frame, controller);
                CaptureProcessor processor = controller.processor;
                frame.result.getFrameNumber();
                // The frame and controller are bundled into a FrameStep and run by the
                // controller's processor; the enabled flag is passed to TaskResults.wrap.
                return TaskResults.wrap(new ProcessingTask(processor, step), enabled);
        }
    }
}
