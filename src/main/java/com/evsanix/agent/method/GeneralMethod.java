/*
 * Opens a CallDialog for a phone number. The two-argument form uses the number as its title, and
 * only the title form normalises it through PhoneUtil.getRealNum.
 */
package com.evsanix.agent.method;

import android.content.Context;

import com.evsanix.agent.base.BaseCallBack;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.view.CallDialog;

public class GeneralMethod {
	public static void call(Context context,String ph){
		call(context,ph,ph);
	}
	public static void call(Context context,String title,String ph){
		new CallDialog(context, title, PhoneUtil.getRealNum(ph));

	}
	public static void call(Context context,String title,String ph,BaseCallBack c){
		new CallDialog(context, title, ph, c);
		
	}
}
