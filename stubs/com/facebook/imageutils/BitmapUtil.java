/* Stand-in for Fresco's BitmapUtil: only its singleton INSTANCE. */
package com.facebook.imageutils;

public final class BitmapUtil {
    public static final BitmapUtil INSTANCE = new BitmapUtil();
}
