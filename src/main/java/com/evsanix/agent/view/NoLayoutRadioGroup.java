/*
 * Keeps a set of RadioButtons single-choice without needing them in one RadioGroup parent. Each
 * registered button gets a shared checked-change listener that unchecks the previous button and
 * records the new one. The group's own listener is told about each new selection, and about a
 * clear made through check(null).
 */
package com.evsanix.agent.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

public class NoLayoutRadioGroup {
    private List<RadioButton> mRadioButtons = new ArrayList<RadioButton>();
    private RadioButton mCheckButton;
    private OnCheckedChangeListener mListener;

    /**
     * Unchecking only clears mCheckButton and sends no notification. Checking first unchecks the
     * old button, whose callback clears mCheckButton, then records and reports the new one.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked) {
                mCheckButton = null;
            } else {
                if (mCheckButton != null) {
                    mCheckButton.setChecked(false);
                }
                setCheckedButton((RadioButton) buttonView);
            }
        }

    };

    /**
     * A button without an id gets its hash code as its id. Its listener is off while an already
     * checked button takes over the selection, and it is attached only afterwards.
     */
    public void addRadioButton(RadioButton button) {
        if (button.getId() == View.NO_ID) {
            button.setId(button.hashCode());
        }
        button.setOnCheckedChangeListener(null);
        if (button.isChecked()) {
            if (mCheckButton != null) {
                mCheckButton.setChecked(false);
            }
            setCheckedButton(button);
        }
        button.setOnCheckedChangeListener(mCheckedListener);
        mRadioButtons.add(button);
    }

    /**
     * Only detaches the listener; if the button was checked, mCheckButton still points to it.
     */
    public void removeRadioButton(RadioButton button) {
        if (mRadioButtons.contains(button)) {
            button.setOnCheckedChangeListener(null);
            mRadioButtons.remove(button);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }


    /**
     * Trace with A checked and check(B): unchecking A clears mCheckButton, and checking B sets it
     * through the listener and reports once, so the second test fails and nothing repeats. A
     * button that is not registered is set by the second test instead. check(null) unchecks the
     * current button and reports null.
     */
    public void check(RadioButton button) {
        if (button == null || mCheckButton != button) {
            if (mCheckButton != null) {
                mCheckButton.setChecked(false);
            }
            if (button != null) {
                button.setChecked(true);
            }
            if (button == null || mCheckButton != button) {
                setCheckedButton(button);
            }
        }
    }

    public void clearCheck() {
        check(null);
    }

    public RadioButton getCheckedRadioButton() {
        return mCheckButton;
    }

    private void setCheckedButton(RadioButton button) {
        mCheckButton = button;
        if (mListener != null) {
            if (button != null) {
                mListener.onCheckedChanged(this, button);
            } else {
                mListener.onCheckedChanged(this, null);
            }
        }
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed. When the
         * selection is cleared, checkId is null.
         *
         * @param group   the group in which the checked radio button has changed
         * @param checkId the newly checked radio button
         */
        public void onCheckedChanged(NoLayoutRadioGroup group, RadioButton checkId);
    }
}
