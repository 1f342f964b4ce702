/*
 * Handles requests that arrive from WeChat through the ShareSDK handler activity. A message sent
 * from WeChat starts this app's launch activity. A message to show displays the extInfo of a
 * WXAppExtendObject as a short toast, and any other media type is ignored.
 */
package com.evsanix.agent.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		//从微信中分享过来
		Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		startActivity(launchIntent);
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		//显示微信传来的附加信息
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}

}
