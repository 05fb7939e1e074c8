/*
 * React Native event that reports a drawer state or a detent index. Type 0 gives
 * topDrawerStateChanged with drawerState, and every other type gives topDetentChanged with index.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class PanelStateEvent extends BaseEvent {

    public final int type; // 0 = DRAWER, 1 = DETENT
    public final int index;

    public PanelStateEvent(int surfaceId, int viewId, int index, int type) {
        super(surfaceId, viewId);
        this.type = type;
        this.index = index;
    }

    @Override
    public boolean canCoalesce() {
        switch (type) {
            case 1:
                return false;
            default:
                return super.canCoalesce();
        }
    }

    @Override
    public final WritableMap getEventData() {
        switch (type) {
            case 0: {
                WritableMap map = Arguments.createMap();
                map.putInt("drawerState", index);
                return map;
            }
            default: {
                WritableMap map = Arguments.createMap();
                map.putInt("index", index);
                return map;
            }
        }
    }

    @Override
    public final String getEventName() {
        switch (type) {
            case 0:
                return "topDrawerStateChanged";

            default:
                return "topDetentChanged";
        }
    }
}
