/* Stand-in for React Native's HasChildPressedStateDelay: the view interface with its one setter. */
package com.facebook.react.uimanager;

public interface HasChildPressedStateDelay {
    void setHasChildPressedStateDelay(Boolean delay);
}
