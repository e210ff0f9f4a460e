// Profile installer stand-in: the receiver whose result code the install diagnostics set.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // No ART profile to install on this host; results are reported through TypedHolder.a.
    }
}
