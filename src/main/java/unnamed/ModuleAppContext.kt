/*
 * What the Expo host hands its views: the sink that receives each event a view sends, with the
 * view, the event's name and its payload.
 */
package unnamed

import android.view.View

class ModuleAppContext(val eventSink: (View, String, Map<String, Any?>) -> Unit)
