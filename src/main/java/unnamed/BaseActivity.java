/*
 * Base of the app's activities: back goes to handleDefaultBackPress, which by default does the
 * platform's back, finishing the activity.
 */
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
    @Override
    public void onBackPressed() {
        handleDefaultBackPress();
    }

    public void handleDefaultBackPress() {
        super.onBackPressed();
    }
}
