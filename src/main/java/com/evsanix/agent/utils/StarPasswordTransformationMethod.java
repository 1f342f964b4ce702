/*
 * A password transformation that, as written, gives the same result as the platform
 * PasswordTransformationMethod.
 */
package com.evsanix.agent.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class StarPasswordTransformationMethod  extends PasswordTransformationMethod{
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Passes straight through to the parent, so characters are masked the same way as the
        // default.
        return super.getTransformation(source, view);
    }
}
