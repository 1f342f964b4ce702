/*
 * Moves the slide show's pager to its current index whenever any message arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.evsanix.agent.ui.view.SlideShowView;

public class SlideShowHandler extends Handler {
    final SlideShowView slideShow;

    public SlideShowHandler(SlideShowView ssv) {
        slideShow = ssv;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The message's contents are ignored, and the index is read when the message is handled,
        // not when it was sent.
        SlideShowView.getViewPager(slideShow).setCurrentItem(SlideShowView.getCurrentIndex(slideShow));
    }
}
