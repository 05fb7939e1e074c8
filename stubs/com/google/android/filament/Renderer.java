/*
 * Stand-in for Filament's Renderer: a frame runs from a() to b(); the nanos between them are kept
 * as the frame's GPU duration in a history of the last d() frames, newest first.
 */
package com.google.android.filament;

import java.util.ArrayDeque;

public class Renderer {
    private final Engine engine;
    private final ArrayDeque<FrameInfo> history = new ArrayDeque<>();
    private long frameStart;
    public long frameTime;
    public int rendered;
    public Object clearOptions;

    Renderer(Engine engine) {
        this.engine = engine;
    }

    public static class FrameInfo {
        public long gpuFrameDuration;
    }

    /** Begins a frame; false when the engine or the swap chain is destroyed. */
    public boolean a(SwapChain swapChain, long frameTimeNanos) {
        if (!engine.v() || !engine.live.contains(swapChain)) {
            return false;
        }
        frameTime = frameTimeNanos;
        frameStart = System.nanoTime();
        return true;
    }

    /** Ends the frame begun by a(). */
    public void b() {
        FrameInfo info = new FrameInfo();
        info.gpuFrameDuration = System.nanoTime() - frameStart;
        history.addFirst(info);
        if (history.size() > d()) {
            history.removeLast();
        }
    }

    /** Renders the view: counted. */
    public void f(View view) {
        rendered++;
    }

    /** Maximum frame history size. */
    public int d() {
        return 8;
    }

    /** Puts the most recent frames' infos into frames and returns how many. */
    public int c(FrameInfo[] frames) {
        int count = 0;
        for (FrameInfo info : history) {
            if (count == frames.length) {
                break;
            }
            frames[count++] = info;
        }
        return count;
    }

    /** Sets the clear options. */
    public void g(Object clearOptions) {
        this.clearOptions = clearOptions;
    }
}
