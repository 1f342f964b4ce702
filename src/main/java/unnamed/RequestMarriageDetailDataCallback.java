/*
 * Populates the marriage detail screen from a MarriageDetailBean response. The nickname becomes
 * the header title, and the id is formatted into the marriage_detail_id string. Each remaining
 * bean field is copied to one text view: first the person's own details, then the seek_
 * preferences. Nothing is kept after the call; the activity's views hold the result.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.MarriageDetailBean;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageDetailActivity;

public class RequestMarriageDetailDataCallback extends J_Request.OnDataBack {
    final RequestMarriageDetailActivity activity;

    public RequestMarriageDetailDataCallback(final RequestMarriageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects a MarriageDetailBean; a null response would throw as soon as nickname
        // is read.
        final MarriageDetailBean beanDetail = (MarriageDetailBean) response;
        activity.tv_header_title.setText(beanDetail.nickname);
        activity.tv_code.setText(activity.getString(R.string.marriage_detail_id, beanDetail.id));
        activity.tv_comment.setText(beanDetail.describe);
        // These fields go straight to setText. An int here would be read as a string resource id
        // instead of shown, so these fields must stay text.
        activity.tv_height.setText(beanDetail.height);
        activity.tv_age.setText(beanDetail.age);
        activity.tv_weight.setText(beanDetail.weight);
        activity.tv_worklocation.setText(beanDetail.cityname);
        activity.tv_income.setText(beanDetail.income);
        activity.tv_marriage.setText(beanDetail.marriage_name);
        activity.tv_xueli.setText(beanDetail.education);
        activity.tv_want_to_see_num.setText(beanDetail.num);
        // From here on the seek_ fields fill the preference views. View names do not always match
        // field names; for example, seek_cityname goes to tv_want_location and seek_auto to
        // tv_want_car.
        activity.tv_want_location.setText(beanDetail.seek_cityname);
        activity.tv_hukou.setText(beanDetail.seek_home_cityname);
        activity.tv_yuanji.setText(beanDetail.seek_origin_cityname);
        activity.tv_want_xueli.setText(beanDetail.seek_education);
        activity.tv_want_age.setText(beanDetail.seek_age);
        activity.tv_want_marriage.setText(beanDetail.seek_marriage);
        activity.tv_want_child.setText(beanDetail.seek_children);
        activity.tv_want_house.setText(beanDetail.seek_house);
        activity.tv_want_income.setText(beanDetail.seek_income);
        activity.tv_want_car.setText(beanDetail.seek_auto);
        activity.tv_zhiwei.setText(beanDetail.seek_position);
        activity.tv_shuxiang.setText(beanDetail.seek_animal_taboo);
        activity.tv_xingzuo.setText(beanDetail.seek_constellation_taboo);
    }
}
