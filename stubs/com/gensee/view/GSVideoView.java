package com.gensee.view;

// Stand-in for the Gensee SDK's video surface: a plain, empty view, as nothing is played here.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
