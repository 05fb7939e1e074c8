/* Stand-in for React Native's ReactHostImpl: only its static counter x. */
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl {
    public static final AtomicInteger x = new AtomicInteger();
}
