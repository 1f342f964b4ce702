/*
 * Asks the server for a newer app version, parses the response's "data" string into a Version, and
 * either offers the update in a dialog or, for a check the user started, reports that none exists.
 * versionUpdate builds the request together with its callback. The callback passes any Version
 * that has a non-blank url to showDialog. showDialog builds the dialog, and its confirm button
 * opens that url through an ACTION_VIEW intent.
 */
package com.evsanix.agent.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Version;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

/**
 * Version check against NETApi.UPDATE. type 1 checks quietly (main screen), type 2 is the
 * user's own check (settings) and also tells when the app is up to date.
 */
public class VersionUpdateUtil {

    public static void versionUpdate(final Activity activity, final int type) {
        J_Request request = new J_Request(new J_Request.OnDataBack() {
            @Override
            public void onResponse(Object o) {
                Version version = (Version) o;
                // A null Version and a blank url both mean no update. Only type 2 shows the toast,
                // so a type 1 check ends silently.
                if (version == null || Util.isBlankString(version.url)) {
                    if (type == 2) {
                        ToastUtil.showShortToast("已是最新版本");
                    }
                } else if (!activity.isFinishing()) {
                    // The response can arrive after the screen has started closing, so no dialog
                    // is shown on a finishing activity.
                    showDialog(activity, version);
                }
            }
        }, true, type == 2, activity) {
            @Override
            public Object jsonParser(JSONObject json) {
                // If the JSON has no "data" key, json2Bean receives an empty string.
                return GsonUtils.json2Bean(json.optString("data", ""), Version.class);
            }
        };
        request.URL = NETApi.UPDATE;
        J_NetManager.getInstance().sendRequest(request);
    }

    /** isforce "0" is a forced update: the dialog cannot be put off. */
    private static void showDialog(final Activity activity, final Version version) {
        // Only the exact string "0" forces the update. Null or any other value leaves the dialog
        // cancelable and adds the "以后再说" button.
        boolean force = "0".equals(version.isforce);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.MainActivity_newversion)
                .setMessage(version.msg)
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.url)));
                    }
                });
        if (!force) {
            // A null listener still lets the button close the dialog.
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
