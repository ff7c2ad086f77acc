/*
 * Stand-in for the version checker library (not served in a usable build): its older service class.
 */
package com.allenliu.versionchecklib.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.allenliu.versionchecklib.v2.ui.VersionDialogActivity;

/** A version-check service: a subclass reads the server's answer and offers an update. */
public abstract class AVersionService extends Service {

    public abstract void onResponses(AVersionService service, String response);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Opens the update dialog. */
    public void showVersionDialog(String downloadUrl, String title, String updateMsg) {
        VersionDialogActivity.show(this, downloadUrl, title, updateMsg);
    }
}
