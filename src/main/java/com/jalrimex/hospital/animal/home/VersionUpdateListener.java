/*
 * Decides from the version-check library's raw server response whether to offer an update. The
 * JSON is parsed into VersionGson, and a dialog description is returned only when the status is 1,
 * a result is present and the server's version number is higher than the installed version code.
 * Every other case returns null instead.
 */
package com.jalrimex.hospital.animal.home;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.jalrimex.hospital.animal.data.entity.reponse.VersionGson;
import com.jalrimex.hospital.animal.util.AppVersionUtils;

class VersionUpdateListener implements RequestVersionListener {

    final IndexHomeActivity activity;

    VersionUpdateListener(IndexHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public UIData onRequestVersionSuccess(DownloadBuilder builder, String result) {

        if (result == null) {
            return null;
        }

        VersionGson versionGson = new Gson().fromJson(result, VersionGson.class);
        if (versionGson.getStatus() == 1) {
            if (versionGson.getResult() != null) {

                // The comparison is strict: a server version of 12 against an installed 11 offers
                // the update, while 11 against 11 returns null.
                if (versionGson.getResult().getVersion() > AppVersionUtils.getVersionCode(activity.getApplicationContext())) {
                    return UIData.create()
                            .setTitle("应用更新")
                            .setContent(versionGson.getResult().getVersionremarks())
                            .setDownloadUrl(versionGson.getResult().getDownloadpath());
                }

            }
        }

        return null;
    }

    @Override
    public void onRequestVersionFailure(String message) {
        // A failed version request is only logged, and the user sees nothing.
        com.orhanobut.logger.Logger.d(message);
    }
    
}
