/*
 * Hides the main activity's loading indicator when a WebView page finishes loading: it stops the
 * image's animation, hides the image and closes the shared loading dialog.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.view.LoadingDialog;

public class LoadingWebViewClient extends WebViewClient {
    final MainActivity activity;

    public LoadingWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The animation is cleared before hiding, because a view with a running animation can go
        // on drawing after it is set to GONE.
        MainActivity.getLoadingImage(activity).clearAnimation();
        MainActivity.getLoadingImage(activity).setVisibility(View.GONE);

        MainActivity.getLoadingImage(activity).setVisibility(View.GONE);

        LoadingDialog.hideProgressDialog();
    }
}
