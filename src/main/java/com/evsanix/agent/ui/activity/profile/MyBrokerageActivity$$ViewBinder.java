/*
 * Connects MyBrokerageActivity's views and click handlers. amount, lv, card and the two
 * recommend-count views are cast to their field types. add and edit are kept as plain View and
 * also get click listeners, and btn_right gets a listener without being stored in a field. unbind
 * nulls all seven fields and leaves the listeners attached.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.MyBrokerageAddCardClickListener;
import unnamed.MyBrokerageEditClickListener;
import unnamed.MyBrokerageRightClickListener;

public class MyBrokerageActivity$$ViewBinder<T extends MyBrokerageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_my_brokerage_amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.tv_activity_my_brokerage_amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.lv_activity_my_brokerage, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_activity_my_brokerage, "field 'lv'");
    // This view serves as both a field and a click target, so it is looked up once, stored and
    // given a listener. No cast is needed because the field is declared as View.
    view = finder.findRequiredView(source, R.id.ll_activity_my_brokerage_card, "field 'add' and method 'addcard'");
    target.add = view;
    view.setOnClickListener(new MyBrokerageAddCardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_activity_my_brokerage_edit, "field 'edit' and method 'edit'");
    target.edit = view;
    view.setOnClickListener(new MyBrokerageEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_activity_my_brokerage_card, "field 'card'");
    target.card = finder.castView(view, R.id.tv_activity_my_brokerage_card, "field 'card'");
    /**推荐排行榜名次开始*/
    view = finder.findRequiredView(source, R.id.brokerage_recommend_count, "field 'mBrokerageRecommendCount'");
    target.mBrokerageRecommendCount = finder.castView(view, R.id.brokerage_recommend_count, "field 'mBrokerageRecommendCount'");
    view = finder.findRequiredView(source, R.id.brokerage_recommend_count_box, "field 'mBrokerageRecommendCountBox'");
    target.mBrokerageRecommendCountBox = finder.castView(view, R.id.brokerage_recommend_count_box, "field 'mBrokerageRecommendCountBox'");
                    /**推荐排行榜名次结束*/
    view = finder.findRequiredView(source, R.id.btn_right, "method 'right'");
    view.setOnClickListener(new MyBrokerageRightClickListener(this, target));
  }

  /**
   * Exactly the seven fields set in bind are cleared here. The listeners on add, edit and
   * btn_right are not removed.
   */
  @Override public void unbind(T target) {
    target.amount = null;
    target.lv = null;
    target.add = null;
    target.edit = null;
    target.card = null;
    /**推荐排行榜名次开始*/
    target.mBrokerageRecommendCount = null;
    target.mBrokerageRecommendCountBox = null;
    /**推荐排行榜名次结束*/
  }
}
