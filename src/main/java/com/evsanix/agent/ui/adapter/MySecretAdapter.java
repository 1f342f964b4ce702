/*
 * Lists Secret items as rows showing an image, a title and a body text. getView reuses a recycled
 * row through its tagged ViewHolder, loads the image through J_NetManager and fills the two texts.
 * It then attaches a SecretDetailClickListener built from this adapter and the shown item, and
 * that listener can reach the context through the static getContext. setDatas only swaps the list
 * reference, so the caller must call notifyDataSetChanged for the list to redraw.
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
import com.evsanix.agent.data.entity.Secret;
import com.evsanix.agent.managers.J_NetManager;

import java.util.ArrayList;

import unnamed.SecretDetailClickListener;

public class MySecretAdapter extends BaseAdapter {
	/**
	 * The constructor overwrites this empty initial list with the caller's list, so a null
	 * argument makes getCount throw.
	 */
	private ArrayList<Secret> secrets = new ArrayList<Secret>();

	private Context context;

	// Lets the item click listener reach the adapter's context.
	public static Context getContext(MySecretAdapter adapter) {
		return adapter.context;
	}

	public MySecretAdapter(Context context, ArrayList<Secret> secrets) {
		this.context = context;
		this.secrets = secrets;
	}

	public void setDatas(ArrayList<Secret> secrets) {
		this.secrets = secrets;
	}

	@Override
	public int getCount() {
		return secrets.size();
	}

	@Override
	public Object getItem(int position) {
		return secrets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.layout_activity_me_secret_list_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Secret secret = secrets.get(position);
		// The loading drawable is passed for both drawable arguments of loadIMG.
		J_NetManager.getInstance().loadIMG(context, secret.img_url, viewHolder.iv_me_secret_item, R.drawable.loading, R.drawable.loading);
		viewHolder.tv_secret_title.setText(secret.news_title);
		viewHolder.tv_secret_content.setText(secret.news_context);

		// A new listener is attached on every bind, so a recycled row opens the item it now shows,
		// not the one it first displayed.
		viewHolder.ll_secret_content.setOnClickListener(new SecretDetailClickListener(this, secret));
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.iv_me_secret_item) ImageView iv_me_secret_item;
		@Bind(R.id.tv_secret_title) TextView tv_secret_title;
		@Bind(R.id.tv_secret_content) TextView tv_secret_content;
		@Bind(R.id.ll_secret_content) View ll_secret_content;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
