/* Stand-in for worklets' Networking: `a()` gives a new instance. */
package com.swmansion.worklets.networking;

public final class Networking {
    public static Networking a() {
        return new Networking();
    }
}
