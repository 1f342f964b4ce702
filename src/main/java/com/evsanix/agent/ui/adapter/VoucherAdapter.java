/*
 * ListView adapter for vouchers: each row loads the voucher image from its URL. A heading row
 * appears only on the first expired voucher. The outer box gets top padding on the first row and
 * bottom padding on the last. Visibility and padding are set again on every call because row views
 * are recycled.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Voucher;
import com.evsanix.agent.managers.J_NetManager;

import java.util.List;

public class VoucherAdapter extends BaseAdapter {
    /**
     * The caller's list is used as given; getCount, getItem and getView all read it directly.
     */
    private List<Voucher> vouchers;
    private Context context;

    public VoucherAdapter(List<Voucher> vouchers, Context context) {
        this.vouchers = vouchers;
        this.context = context;
    }

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int position) {
        return vouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.voucher_adapter, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        Voucher v = vouchers.get(position);
        J_NetManager.getInstance().loadIMG(context, v.purl, vh.ivw, R.drawable.loading, R.drawable.loading);

        // The title row shows only on the first expired voucher in the list.
        if (v.is_expire == 1 && position == firstExpiredPosition()) {
            vh.itemVoucherTitle.setVisibility(View.VISIBLE);
        }else{
            vh.itemVoucherTitle.setVisibility(View.GONE);
        }

        // The last-row check comes first, so a one-item list gets only the bottom padding, even
        // though its row is also position 0.
        if (vouchers.size()>0&&position==vouchers.size()-1){
            vh.itemVoucherBox.setPadding(0,0,0,context.getResources().getDimensionPixelOffset(R.dimen.y50));
        } else if (vouchers.size()>0&&position==0){
            vh.itemVoucherBox.setPadding(0,context.getResources().getDimensionPixelOffset(R.dimen.y10),0,0);
        }else{
            // Middle rows are reset to zero padding so a recycled first or last row loses its
            // extra padding.
            vh.itemVoucherBox.setPadding(0,0,0,0);
        }

        return convertView;
    }

    /**
     * Returns -1 when no voucher is expired; -1 never equals a position, so no title row is shown.
     */
    private int firstExpiredPosition() {
        for (int i = 0; i < vouchers.size(); i++) {
            if (vouchers.get(i).is_expire == 1) {
                return i;
            }
        }
        return -1;
    }

    class ViewHolder {
        @Bind(R.id.ivw)
        ImageView ivw;

        @Bind(R.id.item_voucher_title)
        LinearLayout itemVoucherTitle;

        @Bind(R.id.item_voucher_box)
        LinearLayout itemVoucherBox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
