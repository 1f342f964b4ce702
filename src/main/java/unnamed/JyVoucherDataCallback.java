/*
 * Refreshes the voucher list of JyVoucherActivity from a response list. The activity's list is
 * emptied and refilled in place, so its object stays the same. When vouchers came back, a new
 * VoucherAdapter is attached and the list view shown; otherwise the list view is hidden. A null
 * response makes addAll throw NullPointerException.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.popularize.JyVoucherActivity;
import com.evsanix.agent.ui.adapter.VoucherAdapter;

import java.util.List;

public class JyVoucherDataCallback extends J_Request.OnDataBack {
    final JyVoucherActivity activity;

    /** 构造方法 */
    public JyVoucherDataCallback(JyVoucherActivity activity) {
        this.activity = activity;
    }

    /** 数据请求成功，刷新列表 */
    @Override
    public void onResponse(Object o) {

        /** 将返回数据转换为列表*/
        List voucher = (List) o;
        /** list类的clear()方法，移除所有元素。*/
        JyVoucherActivity.getVouchers(activity).clear();

        /** list调用addAll(Collection)，将参数集合 中的所有元素都添加到list中*/
        JyVoucherActivity.getVouchers(activity).addAll(voucher);

        /** 判断代金券数据是否为空*/
        if (JyVoucherActivity.getVouchers(activity).size() > 0
                && JyVoucherActivity.getVouchers(activity) != null) {
            // 设置adapter
            JyVoucherActivity.setAdapter(activity, new VoucherAdapter(JyVoucherActivity.getVouchers(activity), JyVoucherActivity.getContext(activity)));
            // 控制显示
            activity.lvView.setVisibility(View.VISIBLE);
            activity.lvView.setAdapter(JyVoucherActivity.getAdapter(activity));
        } else {
            // An empty response lands here, and any adapter set by an earlier response stays
            // attached to the hidden list.
            activity.lvView.setVisibility(View.GONE);
        }


    }
}
