/*
 * Handles the reply to the user centre's manual version check. When the server reports a newer
 * version code, it returns the library's update dialog data; otherwise it tells the user they are
 * up to date or does nothing.
 */
package com.jalrimex.hospital.animal.common.usercenter;

import android.widget.Toast;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.jalrimex.hospital.animal.data.entity.reponse.VersionGson;
import com.jalrimex.hospital.animal.util.AppVersionUtils;

class VersionRequestListener implements RequestVersionListener {
    final UsercenterActivity activity;

    VersionRequestListener(UsercenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestVersionFailure(String message) {
        // Failures are only logged, so the user sees no message.
        com.orhanobut.logger.Logger.d(message);
    }


    /**
     * A null return means the library shows no dialog. For example, server version 12 against
     * installed 11 returns UIData with the title "应用更新", the release notes and the download path.
     * 11 against 11 shows the "latest version" toast and returns null, and a status other than 1
     * returns null without any message.
     */
    @Override
    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String response) {
        if (response == null) return null;

        Gson gson = new Gson();
        VersionGson reponseGson =gson.fromJson(response, VersionGson.class);
        if(reponseGson.getStatus() == 1 && reponseGson.getResult() != null){
            if (reponseGson.getResult().getVersion() > AppVersionUtils.getVersionCode(activity.getApplicationContext())) {
                return UIData.create().setTitle("应用更新").setContent(reponseGson.getResult().getVersionremarks())
                        .setDownloadUrl(reponseGson.getResult().getDownloadpath());
            } else {
                Toast.makeText(activity.getApplicationContext(), "当前已经是最新版本", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

}
