/* Stand-in for Expo notifications' AndroidXNotificationsChannelsProvider: `a()` gives a new provider. */
package expo.modules.notifications.notifications.channels;

public final class AndroidXNotificationsChannelsProvider {
    public static AndroidXNotificationsChannelsProvider a() {
        return new AndroidXNotificationsChannelsProvider();
    }
}
