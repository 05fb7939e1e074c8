/*
 * Base of the events a view sends to React Native: the surface and view it comes from, its name
 * and data; events may be coalesced unless a subclass says otherwise.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public abstract class BaseEvent {
    public final int surfaceId;
    public final int viewId;

    protected BaseEvent(int surfaceId, int viewId) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
    }

    public boolean canCoalesce() {
        return true;
    }

    public abstract WritableMap getEventData();

    public abstract String getEventName();
}
