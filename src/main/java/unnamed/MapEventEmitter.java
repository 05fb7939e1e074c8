/* Receiver of named events whose data is a plain map. */
package unnamed;

import java.util.Map;

public interface MapEventEmitter {
    void sendEvent(String eventName, Map map);
}
