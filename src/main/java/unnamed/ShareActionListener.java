/*
 * Reports the result of a ShareSDK share started from PreviewActivity. A completed share shows a
 * short 分享成功 toast on the activity, while an error or a cancel shows nothing.
 */
package unnamed;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.evsanix.agent.ui.activity.popularize.PreviewActivity;

import java.util.HashMap;

public class ShareActionListener implements PlatformActionListener {
    final PreviewActivity activity;

    /** 构造方法 */
    public ShareActionListener(PreviewActivity activity) {
        this.activity = activity;
    }

    /** 分享成功时提示 */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {

        // The platform, action code and result map are not read, so every completed share gets the
        // same message.
        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {


    }

    @Override
    public void onCancel(Platform platform, int action) {


    }
}
