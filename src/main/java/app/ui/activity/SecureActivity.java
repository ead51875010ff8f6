/*
 * Base activity that adds the secure window flag during creation when a privacy-acceptance check
 * and a debug-mode check line up.
 */
package app.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.ChannelRegistry;
import app.device.AppInfo;

public class SecureActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // The flag is added only when privacy is not yet accepted and debug mode is on, and it is
        // added before super.onCreate runs.
        if (!ChannelRegistry.getSplashChannel().isPrivacyAccepted() && AppInfo.isDebugMode()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(bundle);
    }
}
