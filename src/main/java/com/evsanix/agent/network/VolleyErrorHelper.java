/*
 * Turns a Volley error into text for the user. getMessage sorts the error by type: timeouts and
 * unmatched types get fixed resource strings, missing connectivity gets the no-internet string,
 * and server or auth failures go to getServerErrorMessage, which reads the HTTP status and body.
 * Resource strings come from J_SDK.getContext(), so that context must be set before any call.
 */
package com.evsanix.agent.network;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.evsanix.agent.R;
import com.evsanix.agent.j_libs.J_SDK;

import org.json.JSONObject;

public class VolleyErrorHelper {
    public static String getMessage(Object error) {
        String message = "";
        if(error instanceof TimeoutError) {
            message = J_SDK.getContext().getResources().getString(R.string.generic_server_down);
        } else if (isServerOrAuthError(error)) {
            message = getServerErrorMessage(error);
        } else if (isNoNetwork(error)) {
            message = J_SDK.getContext().getResources().getString(R.string.no_internet);
        } else {
            message = J_SDK.getContext().getResources().getString(R.string.generic_error);
        }
        return message;
    }

    private static boolean isNoNetwork(Object error) {
        return error instanceof NetworkError || error instanceof NoConnectionError;
    }

    private static boolean isServerOrAuthError(Object error) {
        return error instanceof ServerError || error instanceof AuthFailureError;
    }

    private static String getServerErrorMessage(Object error) {
        // Only reached after isServerOrAuthError matched, so the cast holds.
        VolleyError volleyError = (VolleyError) error;
        NetworkResponse errResponse = volleyError.networkResponse;
        String message = "";
        if(errResponse != null) {
            // For 422, 404 and 401 the body is decoded with the platform default charset and
            // parsed as JSON. A missing or null "error" field falls back to the Volley message,
            // which may be null; an empty one yields the status code as text, such as "404"; a
            // body that fails to parse also yields the code. Any other status gets the server-down
            // string.
            switch (errResponse.statusCode) {
                case 422:
                case 404:
                case 401:
                    try {
                        JSONObject json = new JSONObject(new String(errResponse.data));
                        if (json == null || json.isNull("error")) {
                            message = volleyError.getMessage();
                        } else {
                            if (!TextUtils.isEmpty(json.getString("error"))) {
                                message = json.getString("error");
                            } else {
                                message = "" + errResponse.statusCode;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "" + errResponse.statusCode;
                    }
                    break;
                default:
                    message = J_SDK.getContext().getResources().getString(R.string.generic_server_down);
                    break;
            }
        } else {
            // No response at all, so there is no status to report and the generic string is used.
            message = J_SDK.getContext().getResources().getString(R.string.generic_error);
        }

        return message;
    }
}
