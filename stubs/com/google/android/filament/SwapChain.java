/* Stand-in for Filament's SwapChain: the surface it was made for; live until Engine.p destroys it. */
package com.google.android.filament;

public class SwapChain {
    public final Object surface;

    SwapChain(Object surface) {
        this.surface = surface;
    }
}
