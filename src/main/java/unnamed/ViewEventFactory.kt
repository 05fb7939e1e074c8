/*
 * Events of Expo host views: create(view) gives a property delegate whose value, called with a
 * payload map, sends the event named after the property to the view's host.
 */
package unnamed

import kotlin.properties.ReadOnlyProperty

object ViewEventFactory {
    fun create(view: ExpoHostView) = ReadOnlyProperty<Any?, (Map<String, Any?>) -> Unit> { _, property ->
        { payload -> view.appContext.eventSink(view, property.name, payload) }
    }
}
