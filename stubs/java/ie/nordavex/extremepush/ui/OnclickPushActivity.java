// Stand-in for the push SDK's notification tap: opens the app at its launch screen with the
// message, keeps that intent for the SDK's lifecycle callbacks to hand on, and closes.
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.PreferenceUtils;

public class OnclickPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (open != null) {
            open.putExtras(getIntent());
            open.putExtra("ie.nordavex.extremepush.extras_from_notification", true);
            open.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PreferenceUtils.pendingIntent = open;
            startActivity(open);
        }
        finish();
    }
}
