/*
 * Supplies rows for a list of Woman records, each row inflated from inflate_cjjl. getView reuses a
 * recycled row when the list passes one in, and keeps its ViewHolder in the view tag so the
 * ButterKnife binding runs only on first inflation. It then fills in the photo, nickname, body
 * figures and residence. It also attaches click listeners that receive this adapter and the row
 * position. Static accessors expose the adapter's context and list to other code.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Woman;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.ui.view.CircularImage;

import java.util.List;

import unnamed.CjjyShareClickListener;
import unnamed.WomanClueClickListener;

public class CjjyAdapter extends BaseAdapter {
    private List<Woman> women;
    private Context context;
    private String label;

    public static Context getContext(CjjyAdapter adapter){
        return adapter.context;
    }

    public static List<Woman> getList(CjjyAdapter adapter){
        return adapter.women;
    }

    /**
     * Replaces the backing list without notifying observers, so the caller has to request a
     * refresh before rows redraw.
     */
    public void setList(List<Woman> womanList){
        this.women = womanList;
    }

    public CjjyAdapter(List<Woman> women, Context context, String label){
        this.women = women;
        this.context = context;
        this.label = label;
    }



    @Override
    public int getCount() {
        // The list must be non-null; every count and item lookup goes through it.
        return women.size();
    }

    @Override
    public Object getItem(int position) {
        return women.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row slot rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.inflate_cjjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The loading drawable is passed for both drawable arguments of the image load.
        J_NetManager.getInstance().loadIMG(context, women.get(position).getPhoto_addr(), holder.iv_head, R.drawable.loading, R.drawable.loading);

        // A recycled row would keep the previous record's clue text, so a null count sets an empty
        // string explicitly.
        if (women.get(position).getNum() == null){
            holder.tv_relate_clue.setText("");
        }else {
            holder.tv_relate_clue.setText(women.get(position).getNum());
        }

        holder.tv_name.setText("昵称：" + women.get(position).getNickname());
        // For example, age 25, height 165 and weight 50 display as "25岁 | 165cm | 50kg".
        holder.tv_age.setText(women.get(position).getAge() + "岁" +" | "
                + women.get(position).getHeight() + "cm" + " | "
                + women.get(position).getWeight() + "kg");
        holder.tv_loaction.setText("常驻地：" + women.get(position).getPro_cit_name() + " "
                + women.get(position).getCit_name());

        // New listeners are attached on every bind, replacing those of the row's earlier position.
        holder.tv_recommend.setOnClickListener(new CjjyShareClickListener(this, position));
        holder.tv_relate_clue.setOnClickListener(new WomanClueClickListener(this, position));

        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.iv_head)
        CircularImage iv_head;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_age)
        TextView tv_age;
        @Bind(R.id.tv_loaction)
        TextView tv_loaction;
        @Bind(R.id.tv_relate_clue)
        TextView tv_relate_clue;
        @Bind(R.id.tv_recommend)
        ImageView tv_recommend;

        public ViewHolder(View view){
          ButterKnife.bind(this, view);
        }

    }
}
