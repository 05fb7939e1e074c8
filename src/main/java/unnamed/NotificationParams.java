/*
 * Copies notification display fields from a NotificationBundle into immutable fields, one lookup
 * per gcm.n. key. Title and body each keep plain text, a localization key and localization
 * arguments converted to strings. Sound and link prefer a more specific key and fall back to the
 * generic one when that value is empty. Numeric, boolean, timing and light values are stored as
 * the bundle returns them.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class NotificationParams {
    public final String icon;
    public final String sound;
    public final String title;
    public final String[] titleLocArgs;
    public final String titleLocKey;
    public final String body;
    public final String[] bodyLocArgs;
    public final String bodyLocKey;
    public final String channelId;
    public final Uri link;
    public final String color;
    public final String tag;
    public final String clickAction;
    public final String image;
    public final String ticker;
    public final Integer notificationCount;
    public final Integer priority;
    public final Long eventTime;
    public final Integer visibility;
    public final boolean sticky;
    public final boolean localOnly;
    public final boolean defaultSound;
    public final boolean defaultVibrateTimings;
    public final boolean defaultLightSettings;
    public final long[] vibrateTimings;
    public final int[] lightSettings;

    public NotificationParams(NotificationBundle bundle) {
        title = bundle.getString("gcm.n.title");
        titleLocKey = bundle.getLocalizationKey("gcm.n.title");
        // Each argument goes through String.valueOf, so a null element becomes the text "null". A
        // missing array leaves the field null rather than empty.
        Object[] args = bundle.getLocalizationArgs("gcm.n.title");
        String[] titleArgsArray = null;
        if (args != null) {
            titleArgsArray = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                titleArgsArray[i] = String.valueOf(args[i]);
            }
        }
        titleLocArgs = titleArgsArray;

        body = bundle.getString("gcm.n.body");
        bodyLocKey = bundle.getLocalizationKey("gcm.n.body");
        args = bundle.getLocalizationArgs("gcm.n.body");
        String[] bodyArgsArray = null;
        if (args != null) {
            bodyArgsArray = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                bodyArgsArray[i] = String.valueOf(args[i]);
            }
        }
        bodyLocArgs = bodyArgsArray;

        icon = bundle.getString("gcm.n.icon");
        String soundVal = bundle.getString("gcm.n.sound2");
        // gcm.n.sound2 wins when it is non-empty; both null and the empty string fall back to
        // gcm.n.sound.
        sound = TextUtils.isEmpty(soundVal) ? bundle.getString("gcm.n.sound") : soundVal;
        tag = bundle.getString("gcm.n.tag");
        color = bundle.getString("gcm.n.color");
        clickAction = bundle.getString("gcm.n.click_action");
        channelId = bundle.getString("gcm.n.android_channel_id");

        // gcm.n.link_android takes precedence over gcm.n.link.
        String linkVal = bundle.getString("gcm.n.link_android");
        if (TextUtils.isEmpty(linkVal)) {
            linkVal = bundle.getString("gcm.n.link");
        }
        // If both keys are empty or absent, link is null rather than a parsed empty Uri.
        link = !TextUtils.isEmpty(linkVal) ? Uri.parse(linkVal) : null;
        image = bundle.getString("gcm.n.image");
        ticker = bundle.getString("gcm.n.ticker");
        // Boxed Integer fields can be null, unlike the primitive boolean flags below.
        priority = bundle.getInteger("gcm.n.notification_priority");
        visibility = bundle.getInteger("gcm.n.visibility");
        notificationCount = bundle.getInteger("gcm.n.notification_count");
        sticky = bundle.getBoolean("gcm.n.sticky");
        localOnly = bundle.getBoolean("gcm.n.local_only");
        defaultSound = bundle.getBoolean("gcm.n.default_sound");
        defaultVibrateTimings = bundle.getBoolean("gcm.n.default_vibrate_timings");
        defaultLightSettings = bundle.getBoolean("gcm.n.default_light_settings");
        // Event time, light settings and vibrate timings come from dedicated bundle helpers rather
        // than a single key read.
        eventTime = bundle.getEventTime();
        lightSettings = bundle.getLightSettings();
        vibrateTimings = bundle.getVibrateTimings();
    }
}
