/*
 * Fills the contact screen's three text views from a Contactus result delivered through
 * J_Request.OnDataBack.
 */
package unnamed;

import com.evsanix.agent.data.entity.Contactus;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.setting.ContactUsActivity;

public class ContactUsDataCallback extends J_Request.OnDataBack{
    final ContactUsActivity activity;
    public ContactUsDataCallback(ContactUsActivity activity){
        this.activity=activity;
    }
    @Override
    public void onResponse(Object response) {
        // The cast assumes the request delivers a Contactus; a null response leaves the views
        // showing their previous text.
        Contactus contactus = (Contactus) response;
        if (contactus != null) {
            activity.ph1.setText(contactus.service_hotline_phone);
            activity.ph2.setText(contactus.complaint_phone);
            activity.wechat.setText(contactus.weixin_number);
        }
    }
}
