// Profile installer stand-in: the receiver whose result code the install diagnostics set.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.io.IOException;
import java.io.InputStream;
import unnamed.TypedHolder;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only install is handled; the library's receiver also answers skip-file, save-profile and
        // benchmark actions.
        if (!"androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            return;
        }
        TypedHolder report = new TypedHolder(this, (byte) 0);
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            // No ART on this host to install a found profile for.
            report.onResultReceived(3, null);
        } catch (IOException e) {
            report.onResultReceived(6, e);
        }
    }
}
