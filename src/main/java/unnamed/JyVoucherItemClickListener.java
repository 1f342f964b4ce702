/*
 * Opens VoucherDetailActivity for the tapped voucher. The clicked position indexes the activity's
 * voucher list directly, so it must match the adapter's order. That item supplies six strings,
 * which are passed as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.data.entity.Voucher;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.ui.activity.popularize.JyVoucherActivity;
import com.evsanix.agent.ui.activity.popularize.VoucherDetailActivity;

public class JyVoucherItemClickListener implements AdapterView.OnItemClickListener {
    final JyVoucherActivity activity;

    /** 构造方法 */
    public JyVoucherItemClickListener(JyVoucherActivity activity) {
        this.activity = activity;
    }

    /** 点击列表项，取出数据并跳转到详情页 */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // listview类的vouchers的turl字段数据
        // 获取跳转的url
        String turl = ((Voucher) JyVoucherActivity.getVouchers(activity).get(position)).turl;
        // 获取分享的url
        String urlpre = ((Voucher) JyVoucherActivity.getVouchers(activity).get(position)).urlpre;
        // 获取图片的文字内容
        String content = ((Voucher) JyVoucherActivity.getVouchers(activity).get(position)).content;
        // 获取图片的地址
        String purl = ((Voucher) JyVoucherActivity.getVouchers(activity).get(position)).purl;
        // 获取分享中标题的内容
        String sharetitle = ((Voucher) JyVoucherActivity.getVouchers(activity).get(position)).sharetitle;
        // 获取分享中分享内容的内容
        String sharecontent = ((Voucher) JyVoucherActivity.getVouchers(activity).get(position)).sharecontent;
        // 打印
        J_Log.e("dev" + turl);
        // 转到详情界面
        Intent intent = new Intent();
        // The extra keys differ from the field names: turl goes under jumpURL, urlpre under
        // shareURL, purl under imageURL, content under name and sharetitle under shareName, while
        // sharecontent keeps its own name. VoucherDetailActivity must read these exact keys.
        intent.putExtra("jumpURL", turl);
        intent.putExtra("shareURL", urlpre);
        intent.putExtra("imageURL", purl);
        intent.putExtra("name", content);
        intent.putExtra("shareName", sharetitle);
        intent.putExtra("sharecontent", sharecontent);
        // setClass makes the intent explicit, with the list activity as the package context.
        intent.setClass(activity, VoucherDetailActivity.class);
        activity.startActivity(intent);
    }
}
