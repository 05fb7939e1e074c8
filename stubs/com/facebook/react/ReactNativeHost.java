/*
 * Stand-in for React Native's host of an application: keeps the application it serves.
 */
package com.facebook.react;

import android.app.Application;

public class ReactNativeHost {
    public final Application application;

    public ReactNativeHost(Application application) {
        this.application = application;
    }
}
