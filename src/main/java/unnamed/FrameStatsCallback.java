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

    public FrameStatsCallback(Object obj, boolean z, int i) {
        this.kind = i;
        this.receiver = obj;
        this.enabled = z;
    }

    public FrameStatsCallback(boolean z, FilamentView filamentView) {
        this.kind = 0;
        this.enabled = z;
        this.receiver = filamentView;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.enabled;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                FilamentView filamentView = (FilamentView) obj2;
                SceneController sceneController = (SceneController) obj;
                if (z) {
                    FilamentView filamentView2 = filamentView;
                    // These baselines let the stop branch report only frames counted while
                    // animating: frameCount 120 at start and 300 at stop logs submitted=180.
                    filamentView2.droppedFrames = filamentView2.frameCount;
                    filamentView2.pendingResize = filamentView2.submitCount;
                } else if (filamentView.animating) {
                    SceneController sceneController2 = sceneController;
                    Renderer renderer = sceneController2.renderer;
                    Double d = null;
                    int d2 = renderer.d();
                    // Allocates one FrameInfo per slot that d() reports, then passes the array to
                    // c(), whose result c is the number of entries used.
                    Renderer.FrameInfo[] frameInfoArr = new Renderer.FrameInfo[d2];
                    int i2 = 0;
                    while (i2 < d2) {
                        frameInfoArr[i2] = new Renderer.FrameInfo();
                        i2++;
                    }
                    Renderer renderer2 = renderer;
                    int c = renderer2.c(frameInfoArr);
                    // A negative count is rejected, and the callback returns null without changing
                    // any view state.
                    if (c < 0) {
                        Checks.reject("Requested element count " + c + " is less than zero.");
                        return null;
                    }
                    // Keep at most the first c frame infos.
                    Iterable frames;
                    // With d2 = 8 and c = 3, entries 0..2 are copied. If c >= d2, all entries are
                    // kept. If c = 1, only the first is kept.
                    if (c == 0) {
                        frames = kotlin.collections.CollectionsKt.emptyList();
                    } else if (c >= d2) {
                        frames = kotlin.collections.ArraysKt.toList(frameInfoArr);
                    } else if (c != 1) {
                        ArrayList taken = new ArrayList(c);
                        int i3 = 0;
                        for (int i4 = 0; i4 < d2; i4++) {
                            taken.add(frameInfoArr[i4]);
                            i3++;
                            if (i3 == c) {
                                break;
                            }
                        }
                        frames = taken;
                    } else {
                        frames = ListUtils.listOf(frameInfoArr[0]);
                    }
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(frames, 10));
                    for (Renderer.FrameInfo frameInfo : (Iterable<Renderer.FrameInfo>) frames) {
                        arrayList.add(Long.valueOf(frameInfo.gpuFrameDuration));
                    }
                    // Non-positive GPU durations are dropped before the median is taken.
                    ArrayList arrayList2 = new ArrayList();
                    for (Object value : arrayList) {
                        if (((Number) value).longValue() > 0L) {
                            arrayList2.add(value);
                        }
                    }
                    List sorted = ListOps.sorted(arrayList2);
                    // The element at size/2 of the sorted samples is the median, the upper middle
                    // one for an even count. For 2, 4, 6 and 8 million it picks 6,000,000, which
                    // is divided by 1,000,000 to give 6.0. With no samples d stays null and the
                    // log shows gpuP50Ms=null.
                    Long l = (Long) ListOps.getOrNull(sorted, sorted.size() / 2);
                    if (l != null) {
                        d = l.longValue() / 1000000.0d;
                    }
                    StringBuilder sb = new StringBuilder("renderStats submitted=");
                    sb.append(filamentView.frameCount - filamentView.droppedFrames).append(" attempted=").append(filamentView.submitCount - filamentView.pendingResize).append(" gpuSamples=").append(sorted.size()).append(" gpuP50Ms=").append(d);
                    String sb2 = sb.toString();
                    Log.i("IotFilamentSample", sb2);
                    // The same message is also posted to the view's main handler, wrapped in a
                    // DeferredTask.
                    filamentView.mainHandler.post(new DeferredTask(filamentView, 28, sb2));
                }
                filamentView.animating = z;
                filamentView.startNanos = 0L;
                // Stopping restores the default pose: yaw 0, pitch 0.77, scale 1.
                if (!z) {
                    sceneController.yaw = 0.0d;
                    sceneController.pitch = 0.77d;
                    sceneController.scale = 1.0d;
                }
                filamentView.requestRender();
                return Unit.INSTANCE;
            case 1:
                FilamentView filamentView3 = (FilamentView) obj2;
                filamentView3.ready = z;
                FilamentView filamentView4 = filamentView3;
                String sb3;
                if (z) {
                    sb3 = "resumed submitted=" + filamentView3.frameCount;
                    Log.i("IotFilamentSample", sb3);
                    filamentView3.onLifecycle.invoke(sb3);
                    filamentView4.requestRender();
                } else {
                    // On pause the generation is bumped, the pending frame count is zeroed and the
                    // frame callback is removed, so no choreographer callback stays registered.
                    filamentView3.generation++;
                    FilamentView filamentView5 = filamentView3;
                    filamentView5.pendingFrames = 0;
                    filamentView5.frameScheduled = false;
                    Choreographer choreographer = filamentView3.choreographer;
                    // The choreographer may be null, in which case there is nothing to unregister.
                    if (choreographer != null) {
                        choreographer.removeFrameCallback(filamentView3.frameCallback);
                    }
                    sb3 = "paused submitted=" + filamentView3.frameCount;
                    Log.i("IotFilamentSample", sb3);
                    filamentView3.onLifecycle.invoke(sb3);
                }
                return Unit.INSTANCE;
            default:
                CaptureController controller = (CaptureController) obj2;
                CapturedFrame frame = (CapturedFrame) obj;
                FrameStep step = new FrameStep(frame, controller);
                CaptureProcessor processor = controller.processor;
                frame.result.getFrameNumber();
                // The frame and controller are bundled into a FrameStep and run by the
                // controller's processor; the enabled flag is passed to TaskResults.wrap.
                return TaskResults.wrap(new ProcessingTask(processor, step), z);
        }
    }
}
