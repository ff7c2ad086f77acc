/*
 * Handles the version-check reply for the library's background version service. It parses the JSON
 * body and shows the library's update dialog only when the server reports a newer version code
 * than the installed one.
 */
package com.jalrimex.hospital.animal.common.service;

import android.util.Log;

import com.allenliu.versionchecklib.core.AVersionService;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalrimex.hospital.animal.data.entity.reponse.VersionGson;
import com.jalrimex.hospital.animal.util.AppVersionUtils;

/**
 *
 * 版本升级
 */
public class UpdateVersionService extends AVersionService {
    @Override
    public void onResponses(AVersionService service, String response) {
        Log.d("versionCheck", String.valueOf(response));
        // A null body, or one that is not valid JSON (an error page), is ignored.
        if (response == null) return;

        Gson gson = new Gson();
        VersionGson reponseGson;
        try {
            reponseGson =gson.fromJson(response, VersionGson.class);
        } catch (JsonParseException e) {
            return;
        }

        // All three conditions are required: status 1, a non-null result, and a server version
        // code strictly greater than the installed one. For example, 15 against 15 shows nothing,
        // while 16 against 15 shows the dialog.
        if (reponseGson != null && reponseGson.getStatus() == 1 && reponseGson.getResult() != null) {
            if (reponseGson.getResult().getVersion() > AppVersionUtils.getVersionCode(getApplicationContext())) {
                // The dialog title is built as "新版本: V" plus the version name, and the dialog gets
                // the download path and release notes.
                service.showVersionDialog(reponseGson.getResult().getDownloadpath(), "新版本: V"+reponseGson.getResult().getVersionname(),
                        reponseGson.getResult().getVersionremarks());
            }
        }
    }
}
