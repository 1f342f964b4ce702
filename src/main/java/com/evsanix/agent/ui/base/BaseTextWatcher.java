/*
 * Gives TextWatcher empty before- and during-change callbacks, so a listener reacts only once an
 * edit has been applied.
 */
package com.evsanix.agent.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher whose subclasses write only afterTextChanged.
 */
public abstract class BaseTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Redeclared abstract so that each concrete subclass must implement it.
     */
    @Override
    public abstract void afterTextChanged(Editable s);
}
