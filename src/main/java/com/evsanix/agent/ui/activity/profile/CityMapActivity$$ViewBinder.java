/*
 * Binds CityMapActivity's btn_center field to the Button with that id, and throws an exception
 * naming the field if the view is missing or is not a Button.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class CityMapActivity$$ViewBinder<T extends CityMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_center, "field 'btn_center'");
    target.btn_center = finder.castView(view, R.id.btn_center, "field 'btn_center'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field leaves the listener set in initCenterButton attached to the button.
    target.btn_center = null;
  }
}
