/*
 * Forwards events two ways: bundle events go straight to the wrapped delegate, while map events
 * are converted and emitted to JavaScript through the device event emitter of a weakly held React
 * context.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.util.Map;

public class JsEventForwarder implements MapEventEmitter, BundleEventEmitter {
  public final WeakReference contextRef;

  public final BundleEventEmitter delegate;

  public JsEventForwarder(BundleEventEmitter delegate, WeakReference contextRef) {
    this.delegate = delegate;
    this.contextRef = contextRef;
  }

  @Override
  public void onEvent(String eventName, Bundle params) {
    delegate.onEvent(eventName, params);
  }

  @Override
  public void sendEvent(String eventName, Map map) {
    DeviceEventManagerModule.RCTDeviceEventEmitter emitter = null;
    // If the context has been collected or getJSModule yields null, the event is dropped without
    // any error.
    ReactApplicationContext context = (ReactApplicationContext) contextRef.get();

    if (context != null) {
      emitter = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    }

    if (emitter != null) {
      emitter.emit(eventName, MapConversions.toWritable(map, ValueConverters.DEFAULT));
    }
  }
}
