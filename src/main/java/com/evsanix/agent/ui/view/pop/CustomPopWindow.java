package com.evsanix.agent.ui.view.pop;

import android.widget.PopupWindow;

/**
 * Pop window whose close and tap-blocking areas are handled by the listeners in unnamed.
 */
public class CustomPopWindow extends PopupWindow {
}
