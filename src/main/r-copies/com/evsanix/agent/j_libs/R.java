package com.evsanix.agent.j_libs;

public final class R {

    public static final class attr {
        public static final int layoutManager = 2130771984;
        public static final int ptr_content = 2130771977;
        public static final int ptr_duration_to_close = 2130771980;
        public static final int ptr_duration_to_close_header = 2130771981;
        public static final int ptr_header = 2130771976;
        public static final int ptr_keep_header_when_refresh = 2130771983;
        public static final int ptr_pull_to_fresh = 2130771982;
        public static final int ptr_ratio_of_header_height_to_refresh = 2130771979;
        public static final int ptr_resistance = 2130771978;
        public static final int ptr_rotate_ani_time = 2130771975;
        public static final int reverseLayout = 2130771986;
        public static final int spanCount = 2130771985;
        public static final int stackFromEnd = 2130771987;
    }

    public static final class dimen {
        public static final int actionbar_vertival_padding = 2131036197;
        public static final int activity_horizontal_margin = 2131036196;
        public static final int activity_vertical_margin = 2131036198;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131036204;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131036205;
        public static final int item_touch_helper_swipe_escape_velocity = 2131036206;
    }

    public static final class drawable {
        public static final int ptr_rotate_arrow = 2130837721;
        public static final int ssdk_oks_classic_alipay = 2130837784;
        public static final int ssdk_oks_classic_bluetooth = 2130837785;
        public static final int ssdk_oks_classic_check_checked = 2130837786;
        public static final int ssdk_oks_classic_check_default = 2130837787;
        public static final int ssdk_oks_classic_douban = 2130837788;
        public static final int ssdk_oks_classic_dropbox = 2130837789;
        public static final int ssdk_oks_classic_email = 2130837790;
        public static final int ssdk_oks_classic_evernote = 2130837791;
        public static final int ssdk_oks_classic_facebook = 2130837792;
        public static final int ssdk_oks_classic_facebookmessenger = 2130837793;
        public static final int ssdk_oks_classic_flickr = 2130837794;
        public static final int ssdk_oks_classic_foursquare = 2130837795;
        public static final int ssdk_oks_classic_googleplus = 2130837796;
        public static final int ssdk_oks_classic_instagram = 2130837797;
        public static final int ssdk_oks_classic_instapaper = 2130837798;
        public static final int ssdk_oks_classic_kaixin = 2130837799;
        public static final int ssdk_oks_classic_kakaostory = 2130837800;
        public static final int ssdk_oks_classic_kakaotalk = 2130837801;
        public static final int ssdk_oks_classic_laiwang = 2130837802;
        public static final int ssdk_oks_classic_laiwangmoments = 2130837803;
        public static final int ssdk_oks_classic_line = 2130837804;
        public static final int ssdk_oks_classic_linkedin = 2130837805;
        public static final int ssdk_oks_classic_mingdao = 2130837806;
        public static final int ssdk_oks_classic_pinterest = 2130837807;
        public static final int ssdk_oks_classic_platform_cell_back = 2130837808;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837859;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837860;
        public static final int ssdk_oks_classic_pocket = 2130837809;
        public static final int ssdk_oks_classic_progressbar = 2130837810;
        public static final int ssdk_oks_classic_qq = 2130837811;
        public static final int ssdk_oks_classic_qzone = 2130837812;
        public static final int ssdk_oks_classic_renren = 2130837813;
        public static final int ssdk_oks_classic_shortmessage = 2130837814;
        public static final int ssdk_oks_classic_sinaweibo = 2130837815;
        public static final int ssdk_oks_classic_tencentweibo = 2130837816;
        public static final int ssdk_oks_classic_tumblr = 2130837817;
        public static final int ssdk_oks_classic_twitter = 2130837818;
        public static final int ssdk_oks_classic_vkontakte = 2130837819;
        public static final int ssdk_oks_classic_wechat = 2130837820;
        public static final int ssdk_oks_classic_wechatfavorite = 2130837821;
        public static final int ssdk_oks_classic_wechatmoments = 2130837822;
        public static final int ssdk_oks_classic_whatsapp = 2130837823;
        public static final int ssdk_oks_classic_yixin = 2130837824;
        public static final int ssdk_oks_classic_yixinmoments = 2130837825;
        public static final int ssdk_oks_classic_youdao = 2130837826;
        public static final int ssdk_oks_ptr_ptr = 2130837827;
    }

    public static final class layout {
        public static final int cube_ptr_classic_default_header = 2130903101;
        public static final int cube_ptr_simple_loading = 2130903102;
    }

    public static final class string {
        public static final int action_settings = 2131099747;
        public static final int app_name = 2131099784;
        public static final int cube_ptr_hours_ago = 2131099648;
        public static final int cube_ptr_last_update = 2131099649;
        public static final int cube_ptr_minutes_ago = 2131099650;
        public static final int cube_ptr_pull_down = 2131099651;
        public static final int cube_ptr_pull_down_to_refresh = 2131099652;
        public static final int cube_ptr_refresh_complete = 2131099653;
        public static final int cube_ptr_refreshing = 2131099654;
        public static final int cube_ptr_release_to_refresh = 2131099655;
        public static final int cube_ptr_seconds_ago = 2131099656;
        public static final int hello_world = 2131099941;
        public static final int img_key = 2131099944;
        public static final int network_error = 2131100007;
        public static final int network_error_none = 2131100008;
        public static final int network_error_other = 2131100009;
        public static final int network_error_parse = 2131100010;
        public static final int network_error_server = 2131100011;
        public static final int network_error_timeout = 2131100012;
        public static final int network_request_error = 2131100013;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131100217;
        public static final int ssdk_instapager_login_html = 2131100218;
        public static final int ssdk_instapaper_email = 2131100219;
        public static final int ssdk_instapaper_login = 2131100220;
        public static final int ssdk_instapaper_logining = 2131100221;
        public static final int ssdk_instapaper_pwd = 2131100222;
        public static final int ssdk_mingdao_share_content = 2131100223;
        public static final int ssdk_oks_cancel = 2131100224;
        public static final int ssdk_oks_confirm = 2131100225;
        public static final int ssdk_oks_contacts = 2131100226;
        public static final int ssdk_oks_multi_share = 2131100227;
        public static final int ssdk_oks_pull_to_refresh = 2131100228;
        public static final int ssdk_oks_refreshing = 2131100229;
        public static final int ssdk_oks_release_to_refresh = 2131100230;
        public static final int ssdk_oks_share = 2131100231;
        public static final int ssdk_oks_share_canceled = 2131100232;
        public static final int ssdk_oks_share_completed = 2131100233;
        public static final int ssdk_oks_share_failed = 2131100234;
        public static final int ssdk_oks_sharing = 2131100235;
        public static final int ssdk_qq = 2131100236;
        public static final int ssdk_qq_client_inavailable = 2131100237;
        public static final int ssdk_qzone = 2131100238;
        public static final int ssdk_recomm_app_friends_title = 2131100239;
        public static final int ssdk_recomm_click_for_more = 2131100240;
        public static final int ssdk_recomm_close = 2131100241;
        public static final int ssdk_recomm_download = 2131100242;
        public static final int ssdk_recomm_friends_sharing = 2131100243;
        public static final int ssdk_recomm_share_before_date = 2131100244;
        public static final int ssdk_recomm_share_before_hour = 2131100245;
        public static final int ssdk_recomm_share_before_minute = 2131100246;
        public static final int ssdk_recomm_share_before_second = 2131100247;
        public static final int ssdk_recomm_share_completed = 2131100248;
        public static final int ssdk_recomm_share_failed = 2131100249;
        public static final int ssdk_recomm_share_msg_link = 2131100250;
        public static final int ssdk_recomm_share_share_to_another_plats = 2131100251;
        public static final int ssdk_recomm_share_to = 2131100252;
        public static final int ssdk_recomm_today_news = 2131100253;
        public static final int ssdk_recomm_view_count = 2131100254;
        public static final int ssdk_recomm_webpage_def_title = 2131100255;
        public static final int ssdk_share_to_qq = 2131100256;
        public static final int ssdk_share_to_qzone = 2131100257;
        public static final int ssdk_share_to_qzone_default = 2131100258;
        public static final int ssdk_sinaweibo = 2131100259;
        public static final int ssdk_use_login_button = 2131100260;
        public static final int ssdk_website = 2131100261;
        public static final int ssdk_wechat = 2131100262;
        public static final int ssdk_wechat_client_inavailable = 2131100263;
        public static final int ssdk_wechatmoments = 2131100264;
        public static final int ssdk_weibo_oauth_regiseter = 2131100265;
        public static final int ssdk_weibo_upload_content = 2131100266;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131296284;
        public static final int ptr_classic_header_rotate_view = 2131296653;
        public static final int ptr_classic_header_rotate_view_header_last_update = 2131296652;
        public static final int ptr_classic_header_rotate_view_header_text = 2131296650;
        public static final int ptr_classic_header_rotate_view_header_title = 2131296651;
        public static final int ptr_classic_header_rotate_view_progressbar = 2131296654;
        public static final int glide_tag_id;

        // assigned in a static block so the value is not inlined as a compile-time constant
        static {
            glide_tag_id = 2131296283;
        }
    }

    public static final class styleable {
        public static final int FlowLayout_Layout_android_layout_gravity = 0;
        public static final int FlowLayout_android_gravity = 0;
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrFrameLayout_ptr_resistance = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] FlowLayout = {android.R.attr.gravity};
        public static final int[] FlowLayout_Layout = {android.R.attr.layout_gravity};
        public static final int[] PtrClassicHeader = {R.attr.ptr_rotate_ani_time};
        public static final int[] PtrFrameLayout = {R.attr.ptr_header, R.attr.ptr_content, R.attr.ptr_resistance, R.attr.ptr_ratio_of_header_height_to_refresh, R.attr.ptr_duration_to_close, R.attr.ptr_duration_to_close_header, R.attr.ptr_pull_to_fresh, R.attr.ptr_keep_header_when_refresh};
        public static final int[] RecyclerView = {android.R.attr.orientation, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};
    }
}
