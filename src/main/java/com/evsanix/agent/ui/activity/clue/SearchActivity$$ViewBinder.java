/*
 * Connects the views of the search screen's layout to the matching fields of a SearchActivity and
 * attaches click listeners to the rows and links that react to taps. bind looks up each view by
 * resource id in the given source, casts it to the field's type and stores it on the target. For
 * clickable views it then sets a listener object built from this binder and the target. unbind
 * clears the same fields so the activity no longer holds view references. The target's fields
 * cannot be private, because they are written directly from here.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.ClueTypeClickListener;
import unnamed.ClueMarriageClickListener;
import unnamed.ClueChildClickListener;
import unnamed.ClueHouseClickListener;
import unnamed.ClueCarClickListener;
import unnamed.CancelSearchClickListener;
import unnamed.ClearSearchClickListener;
import unnamed.SearchRightButtonClickListener;
import unnamed.ClueStateClickListener;
import unnamed.ClueComeClickListener;
import unnamed.ClueSexClickListener;
import unnamed.ClueAgeClickListener;
import unnamed.ClueHighClickListener;
import unnamed.ClueLocationClickListener;
import unnamed.ClueIncomeClickListener;
import unnamed.ClueEduClickListener;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is fetched with findRequiredView, so a layout lacking any of these ids stops
   * binding with an error that carries the quoted description; no view here is optional. One local
   * holds each view in turn and is reassigned before every use, so a listener set right after a
   * lookup goes on the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's declared type, so a layout element of the
    // wrong class fails here at bind time rather than later when the field is used.
    view = finder.findRequiredView(source, R.id.sv_userinfo, "field 'sv_userinfo'");
    target.sv_userinfo = finder.castView(view, R.id.sv_userinfo, "field 'sv_userinfo'");
    view = finder.findRequiredView(source, R.id.et_search_clue, "field 'et_search_clue'");
    target.et_search_clue = finder.castView(view, R.id.et_search_clue, "field 'et_search_clue'");
    // The description names both a field and a method because this row is read by the activity and
    // also reacts to taps. The thirteen filter rows that follow repeat the same three steps: look
    // up, store, then attach a listener.
    view = finder.findRequiredView(source, R.id.myview_clue_type, "field 'myview_clue_type' and method 'myview_clue_type'");
    target.myview_clue_type = finder.castView(view, R.id.myview_clue_type, "field 'myview_clue_type'");
    // Each listener receives this binder and the target, so it can act on the same activity
    // instance whose field was just filled.
    view.setOnClickListener(
      new ClueTypeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_state, "field 'myview_clue_state' and method 'myview_clue_state'");
    target.myview_clue_state = finder.castView(view, R.id.myview_clue_state, "field 'myview_clue_state'");
    view.setOnClickListener(
      new ClueStateClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_come, "field 'myview_clue_come' and method 'myview_clue_come'");
    target.myview_clue_come = finder.castView(view, R.id.myview_clue_come, "field 'myview_clue_come'");
    view.setOnClickListener(
      new ClueComeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_sex, "field 'myview_clue_sex' and method 'myview_clue_sex'");
    target.myview_clue_sex = finder.castView(view, R.id.myview_clue_sex, "field 'myview_clue_sex'");
    view.setOnClickListener(
      new ClueSexClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_age, "field 'myview_clue_age' and method 'myview_clue_age'");
    target.myview_clue_age = finder.castView(view, R.id.myview_clue_age, "field 'myview_clue_age'");
    view.setOnClickListener(
      new ClueAgeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_high, "field 'myview_clue_high' and method 'myview_clue_high'");
    target.myview_clue_high = finder.castView(view, R.id.myview_clue_high, "field 'myview_clue_high'");
    view.setOnClickListener(
      new ClueHighClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_location, "field 'myview_clue_location' and method 'myview_clue_location'");
    target.myview_clue_location = finder.castView(view, R.id.myview_clue_location, "field 'myview_clue_location'");
    view.setOnClickListener(
      new ClueLocationClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_income, "field 'myview_clue_income' and method 'myview_clue_income'");
    target.myview_clue_income = finder.castView(view, R.id.myview_clue_income, "field 'myview_clue_income'");
    view.setOnClickListener(
      new ClueIncomeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_edu, "field 'myview_clue_edu' and method 'myview_clue_edu'");
    target.myview_clue_edu = finder.castView(view, R.id.myview_clue_edu, "field 'myview_clue_edu'");
    view.setOnClickListener(
      new ClueEduClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_marry, "field 'myview_clue_marry' and method 'myview_clue_marry'");
    target.myview_clue_marry = finder.castView(view, R.id.myview_clue_marry, "field 'myview_clue_marry'");
    view.setOnClickListener(
      new ClueMarriageClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_child, "field 'myview_clue_child' and method 'myview_clue_child'");
    target.myview_clue_child = finder.castView(view, R.id.myview_clue_child, "field 'myview_clue_child'");
    view.setOnClickListener(
      new ClueChildClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_house, "field 'myview_clue_house' and method 'myview_clue_house'");
    target.myview_clue_house = finder.castView(view, R.id.myview_clue_house, "field 'myview_clue_house'");
    view.setOnClickListener(
      new ClueHouseClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myview_clue_car, "field 'myview_clue_car' and method 'myview_clue_car'");
    target.myview_clue_car = finder.castView(view, R.id.myview_clue_car, "field 'myview_clue_car'");
    view.setOnClickListener(
      new ClueCarClickListener(this, target)
    );
    // The result, history and search-input panels bound from here only need their fields set; they
    // get no tap handling in this binder.
    view = finder.findRequiredView(source, R.id.ll_result, "field 'll_result'");
    target.ll_result = finder.castView(view, R.id.ll_result, "field 'll_result'");
    view = finder.findRequiredView(source, R.id.ll_history, "field 'll_history'");
    target.ll_history = finder.castView(view, R.id.ll_history, "field 'll_history'");
    view = finder.findRequiredView(source, R.id.lv_history, "field 'lv_history'");
    target.lv_history = finder.castView(view, R.id.lv_history, "field 'lv_history'");
    view = finder.findRequiredView(source, R.id.lv_search, "field 'lv_search'");
    target.lv_search = finder.castView(view, R.id.lv_search, "field 'lv_search'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rl_search'");
    target.rl_search = finder.castView(view, R.id.rl_search, "field 'rl_search'");
    // header is typed as a plain View, so it is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, R.id.et_search_clue_input, "field 'et_search_clue_input'");
    target.et_search_clue_input = finder.castView(view, R.id.et_search_clue_input, "field 'et_search_clue_input'");
    // The cancel and clear links are both stored in fields and given a listener.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view.setOnClickListener(
      new CancelSearchClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_history_text, "field 'tv_history_text'");
    target.tv_history_text = finder.castView(view, R.id.tv_history_text, "field 'tv_history_text'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'tv_clear'");
    target.tv_clear = finder.castView(view, R.id.tv_clear, "field 'tv_clear'");
    view.setOnClickListener(
      new ClearSearchClickListener(this, target)
    );
    // ll_space gets a field here but no listener.
    view = finder.findRequiredView(source, R.id.ll_space, "field 'll_space'");
    target.ll_space = finder.castView(view, R.id.ll_space, "field 'll_space'");
    // btn_right is looked up only so a listener can be attached; no field receives it, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_right, "method 'btn_right'");
    view.setOnClickListener(
      new SearchRightButtonClickListener(this, target)
    );
  }

  /**
   * Sets to null every field that bind filled, in the same order. The click listeners are not
   * removed and stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.sv_userinfo = null;
    target.et_search_clue = null;
    target.myview_clue_type = null;
    target.myview_clue_state = null;
    target.myview_clue_come = null;
    target.myview_clue_sex = null;
    target.myview_clue_age = null;
    target.myview_clue_high = null;
    target.myview_clue_location = null;
    target.myview_clue_income = null;
    target.myview_clue_edu = null;
    target.myview_clue_marry = null;
    target.myview_clue_child = null;
    target.myview_clue_house = null;
    target.myview_clue_car = null;
    target.ll_result = null;
    target.ll_history = null;
    target.lv_history = null;
    target.lv_search = null;
    target.rl_search = null;
    target.header = null;
    target.et_search_clue_input = null;
    target.tv_cancel = null;
    target.tv_history_text = null;
    target.tv_clear = null;
    target.ll_space = null;
  }
}
