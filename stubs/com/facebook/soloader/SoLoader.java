/*
 * Stand-in for SoLoader, the native library loader: o holds the library mapping put there, init
 * keeps the context and flags, loadLibrary records each library name in loaded.
 */
package com.facebook.soloader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SoLoader {
    public static Object o;
    public static Context context;
    public static int flags;
    public static final List<String> loaded = new ArrayList<>();

    public static void init(Context context, int flags) {
        SoLoader.context = context;
        SoLoader.flags = flags;
    }

    public static boolean loadLibrary(String name) {
        loaded.add(name);
        return true;
    }
}
