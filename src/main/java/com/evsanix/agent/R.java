package com.evsanix.agent;

// Resource ID constants for the styleable, style and string resource groups.
public final class R {
	public static final class string {
		public static final int app_name = 0x7f060088;
		public static final int action_settings = 0x7f060063;
		public static final int hello_world = 0x7f060125;
		public static final int $ = 0x7f060009;
		public static final int Traffic = 0x7f06005b;
		public static final int generic_error = 0x7f06011b;
		public static final int generic_server_down = 0x7f06011c;
		public static final int agree_sign_up_service_contract = 0x7f060084;
		public static final int login = 0x7f060136;
		public static final int MainActivity_newversion = 0x7f060024;
		
		public static final int SplashTitle = 0x7f060054;
		public static final int Splash_applyservice = 0x7f060055;
		public static final int Splash_applyservieing = 0x7f060056;
				
		public static final int account = 0x7f060061;
		public static final int forget_pwd = 0x7f0600ff;
		public static final int loading = 0x7f060133;
		public static final int loadings = 0x7f060134;
		public static final int login_suc = 0x7f060137;
		public static final int login_text_copyright = 0x7f060138;
		public static final int login_text_edittext_check = 0x7f060139;
		public static final int login_text_email = 0x7f06013a;
		public static final int login_text_email_invalid = 0x7f06013b;
		public static final int login_text_forgot_password = 0x7f06013c;
		public static final int login_text_loading = 0x7f06013d;
		public static final int login_text_login = 0x7f06013e;
		public static final int know = 0x7f06012f;
		public static final int cancel = 0x7f0600a3;
		public static final int frag_succ_tv_successcase = 0x7f06010f;
		public static final int frag_succ_btn_more = 0x7f06010d;
		public static final int frag_succ_btn_seemore = 0x7f06010e;
		public static final int frag_radio_brief_intro = 0x7f060107;
		public static final int frag_radio_step = 0x7f06010c;
		public static final int frag_radio_center = 0x7f060108;
		public static final int frag_tv_step = 0x7f060113;
		public static final int frag_tv_center = 0x7f060112;
		public static final int frag_tv_brief_intro = 0x7f060111;
		public static final int frag_radio_me_breif = 0x7f060109;
		public static final int frag_radio_me_honour = 0x7f06010b;
		public static final int frag_radio_me_city = 0x7f06010a;
		public static final int frag_home_rb_121 = 0x7f060106;
		public static final int chat_send = 0x7f0600b0;
		public static final int can_play_video = 0x7f0600a2;
		public static final int cache_net_open = 0x7f06009f;
		public static final int cache_video_success = 0x7f0600a0;
		public static final int has_cached = 0x7f060121;
		public static final int is_caching = 0x7f06012c;
		public static final int download_video_start = 0x7f0600f3;
		public static final int download_all = 0x7f0600f2;
		public static final int cache = 0x7f06009e;
		public static final int local = 0x7f060135;
		public static final int contact_us = 0x7f0600d0;
		public static final int feedback = 0x7f0600f7;
		public static final int info_detail = 0x7f06012a;
		public static final int comment_meetting = 0x7f0600b4;
		public static final int exclusive_mentor = 0x7f0600f6;
		public static final int change_pwd = 0x7f0600ae;
		public static final int filtrate = 0x7f0600fc;
		public static final int customer_type = 0x7f0600e6;
		public static final int clue_detail = 0x7f0600b1;
		public static final int follow_up_case_detail = 0x7f0600fe;
		public static final int contact_count_detail = 0x7f0600cf;
		public static final int count_detail = 0x7f0600e5;
		public static final int case_detail = 0x7f0600a6;
		public static final int appointment_case_detail = 0x7f06008f;
		public static final int add_count = 0x7f060082;
		public static final int has_not_add_count = 0x7f060122;
		public static final int enter_manager_data_time = 0x7f0600f5;
		public static final int discard_reason = 0x7f0600f1;
		public static final int detail_need_login = 0x7f0600ee;
		public static final int detail_address = 0x7f0600ec;
		public static final int detail_item_nosort = 0x7f0600ed;
		public static final int confirm_phone = 0x7f0600ce;
		public static final int confirm_add_bank_card = 0x7f0600cc;
		public static final int confirm_edit_bank_card = 0x7f0600cd;
		public static final int complete = 0x7f0600cb;
		public static final int cardholder_explain = 0x7f0600a5;
		public static final int bank_card_info = 0x7f060099;
		public static final int all = 0x7f060087;
		public static final int add_bank_card = 0x7f060080;
		public static final int business_consultation = 0x7f06009d;
		public static final int auto_discard_time = 0x7f060091;
		public static final int appointment_user_name = 0x7f060090;
		public static final int call = 0x7f0600a1;
		public static final int back = 0x7f060092;
		public static final int add_card_tips = 0x7f060081;
		public static final int change_bank_card = 0x7f0600a7;
		public static final int change_take_type = 0x7f0600af;
		public static final int copy_wechat_public_successful = 0x7f0600e4;

		public static final int apply_high_agent_select_local = 0x7f06008a;
		public static final int apply_realname = 0x7f06008c;
		public static final int apply_assert = 0x7f060089;
		public static final int apply_salary = 0x7f06008d;
		public static final int apply_phone = 0x7f06008b;
		
		public static final int apply_to_be_high_agent = 0x7f06008e;
		public static final int agree = 0x7f060083;
		public static final int jy_broker_agreement = 0x7f06012d;
		public static final int info_certificate = 0x7f060129;
		public static final int code_has_send_to_x = 0x7f0600b2;
		public static final int code_wrong_enter_again = 0x7f0600b3;
		public static final int forget_pwd_hint = 0x7f060101;
		public static final int forget_pwd_input_newpwd = 0x7f060102;
		public static final int forget_pwd_input_vcode = 0x7f060103;
		public static final int forget_pwd_commit = 0x7f060100;
		public static final int forget_pwd_phone_email = 0x7f060104;
		public static final int change_phone_number_step_1 = 0x7f0600aa;
		public static final int change_phone_number_step_2 = 0x7f0600ab;
		public static final int change_phone_number_step_3 = 0x7f0600ac;
		public static final int forget_pwd_vocde_sent = 0x7f060105;
		public static final int get_code = 0x7f06011d;
		public static final int get_vcode_tips = 0x7f06011e;
		public static final int he = 0x7f060124;
		public static final int hour = 0x7f060127;
		public static final int day = 0x7f0600ea;

		public static final int contract_appointment_count = 0x7f0600d2;
		public static final int contract_service_period = 0x7f0600e0;
		public static final int contract_number = 0x7f0600dd;
		public static final int contract_remark = 0x7f0600df;
		public static final int contract_end_date = 0x7f0600d5;
		public static final int contract_sign_date = 0x7f0600e2;
		public static final int contract_item_start = 0x7f0600db;
		public static final int contract_item_end = 0x7f0600d9;
		public static final int contract_amount = 0x7f0600d1;
		public static final int has_sign_up_service_contract = 0x7f060123;

		public static final int ApplyServiceActivityTitle = 0x7f06000a;
		public static final int CityMapActivityTitle = 0x7f06000b;
		public static final int CommentRecordActivityTitle = 0x7f06000c;
		public static final int CommentRecordActivity_nocjjl_note = 0x7f06000d;
		public static final int CommentRecordActivity_nohongniang_note = 0x7f06000e;
		public static final int CommentRecordActivity_norate_cjjl_note = 0x7f06000f;
		public static final int ComplaintsMatchmakerActivityTitle = 0x7f060010;
		public static final int ComplaintsMatchmakerActivity_nodescription = 0x7f060011;
		public static final int FeedbackActivityTitle = 0x7f060012;
		public static final int FeedbackActivity_nocontent = 0x7f060013;
		public static final int ForgetPwdActivity2_changpwdsuc = 0x7f060014;
		public static final int ForgetPwdActivity2_codetoshort = 0x7f060015;
		public static final int ForgetPwdActivity2_errorcode = 0x7f060016;
		public static final int ForgetPwdActivity2_notcode = 0x7f060017;
		public static final int ForgetPwdActivity2_recode = 0x7f060018;
		public static final int ForgetPwdActivityTitle = 0x7f060019;
		public static final int ForgetPwdActivity_codebeyondtimes = 0x7f06001a;
		public static final int ForgetPwdActivity_emailhasregister = 0x7f06001b;
		public static final int ForgetPwdActivity_errorphone = 0x7f06001c;
		public static final int ForgetPwdActivity_errorphoneoremail = 0x7f06001d;
		public static final int ForgetPwdActivity_hassendemail = 0x7f06001e;
		public static final int ForgetPwdActivity_notworkerror = 0x7f06001f;
		public static final int ForgetPwdActivity_oncein5min = 0x7f060020;
		public static final int LoadingDialog_loading = 0x7f060021;
		public static final int LoginActivityTitle = 0x7f060022;
		public static final int LoginActivity_contentnull = 0x7f060023;
		public static final int MorePagerTitle = 0x7f060025;
		public static final int MorePager_worknum = 0x7f060026;
		public static final int MyContractActivityTitle = 0x7f060027;
		public static final int MyContractActivity_notice_line1 = 0x7f060028;
		public static final int MyContractActivity_notice_line2 = 0x7f060029;
		public static final int MyContractActivity_notice_line3 = 0x7f06002a;
		public static final int MyContractActivity_notice_span1 = 0x7f06002b;
		public static final int MyContractActivity_notice_span2 = 0x7f06002c;
		public static final int MyContractActivity_notice_span3 = 0x7f06002d;
		public static final int MyContractActivity_notice_span4 = 0x7f06002e;
		public static final int NetWork_errorresponse = 0x7f06002f;
		public static final int NetWork_nonet = 0x7f060030;
		public static final int NoDatView_record = 0x7f060031;
		public static final int NoDataView_recommend = 0x7f060032;
		public static final int NoDataView_want = 0x7f060033;
		public static final int OnlineConsulationActivityTitle = 0x7f060034;
		public static final int OnlineConsulationActivity_header = 0x7f060035;
		public static final int OnlineCosulationAdapter_daybeforeyesterday = 0x7f060036;
		public static final int OnlineCosulationAdapter_yesterday = 0x7f060037;
		public static final int PushManagerActivityTitle = 0x7f060038;
		public static final int PushManagerActivity_close = 0x7f060039;
		public static final int PushManagerActivity_open = 0x7f06003a;
		public static final int RecommendDetail_no = 0x7f06003b;
		public static final int RecommendItemDetailActivity_hasseen = 0x7f06003c;
		public static final int RecommendItemDetailActivity_hongniangphone = 0x7f06003d;
		public static final int RecommendItemDetailActivity_incontact = 0x7f06003e;
		public static final int RecommendItemDetailActivity_nodescribe = 0x7f06003f;
		public static final int RecommendItemDetailActivity_plansoon = 0x7f060040;
		public static final int RecommendItemDetailActivity_wantsee = 0x7f060041;
		public static final int RecommendPagerTitle = 0x7f060042;
		public static final int RecordPagerTitle = 0x7f060043;
		public static final int RecordPager_hasseen = 0x7f060044;
		public static final int RecordPager_noseen = 0x7f060045;
		public static final int RegisterAcitvity_hasregister = 0x7f060046;
		public static final int RegisterActivityTitle = 0x7f060047;
		public static final int RegisterActivity_agree = 0x7f060048;
		public static final int RegisterActivity_ensure_phone = 0x7f060049;
		public static final int RegisterActivity_ensure_phone_good = 0x7f06004a;
		public static final int RegisterActivity_ensure_phone_notice = 0x7f06004b;
		public static final int RegisterActivity_resend_vcode = 0x7f06004c;
		public static final int SerCenterAddressActivityTitle = 0x7f06004d;
		public static final int SettingActivityTitle = 0x7f06004e;
		public static final int SettingActivity_clearcache = 0x7f06004f;
		public static final int SettingActivity_clearcachefinish = 0x7f060050;
		public static final int SettingActivity_currentversion = 0x7f060051;
		public static final int SettingActivity_logout = 0x7f060052;
		public static final int SettingActivity_logouttitle = 0x7f060053;
		public static final int SwitchCityActivityTitle = 0x7f060057;
		public static final int SwitchCityActivity_city = 0x7f060058;
		public static final int SwitchCityActivity_locationfalse = 0x7f060059;
		public static final int SwitchCityActivity_locationing = 0x7f06005a;
		public static final int WantPagerTitle = 0x7f06005c;
		public static final int WirteUserInfo_notcomplete = 0x7f06005d;
		public static final int WriteUserInfoTitle = 0x7f06005e;
		public static final int WriteUserInfo_writenickname = 0x7f06005f;
		public static final int WriteUserInfo_writerealname = 0x7f060060;
		public static final int achievement_emblem = 0x7f060062;
		public static final int activity_change_pwd = 0x7f060064;
		public static final int activity_change_pwd_id = 0x7f060065;
		public static final int activity_change_pwd_new_pwd = 0x7f060066;
		public static final int activity_change_pwd_new_pwd_hint = 0x7f060067;
		public static final int activity_change_pwd_old_pwd = 0x7f060068;
		public static final int activity_change_pwd_old_pwd_hint = 0x7f060069;
		public static final int activity_change_pwd_pwd_not_enough = 0x7f06006a;
		public static final int activity_change_pwd_pwd_not_same = 0x7f06006b;
		public static final int activity_changg_pwd_change_succedd = 0x7f06006c;
		public static final int activity_contactus_complain = 0x7f06006d;
		public static final int activity_contactus_servicecenter = 0x7f06006e;
		public static final int activity_contactus_servicehotline = 0x7f06006f;
		public static final int activity_contactus_title = 0x7f060070;
		public static final int activity_contactus_wechat = 0x7f060071;
		public static final int activity_register1_agree = 0x7f060072;
		public static final int activity_register1_ph_et_hint = 0x7f060073;
		public static final int activity_register1_protocol = 0x7f060074;
		public static final int activity_register1_title = 0x7f060075;
		public static final int activity_register2_title = 0x7f060076;
		public static final int activity_register3_title = 0x7f060077;
		public static final int activity_register_title = 0x7f060078;
		public static final int activity_servicecenter_title = 0x7f060079;
		public static final int activity_welcome_commission = 0x7f06007a;
		public static final int activity_welcome_companyhonor = 0x7f06007b;
		public static final int activity_welcome_companyintro = 0x7f06007c;
		public static final int activity_welcome_contactus = 0x7f06007d;
		public static final int activity_welcome_introduction = 0x7f06007e;
		public static final int activity_welcome_process = 0x7f06007f;
		public static final int alert_dialog_cancel = 0x7f060085;
		public static final int alert_dialog_ok = 0x7f060086;
		public static final int badge_crystal = 0x7f060093;
		public static final int badge_diamond = 0x7f060094;
		public static final int badge_gold = 0x7f060095;
		public static final int bank_card_bind_success = 0x7f060096;
		public static final int bank_card_empty_error = 0x7f060097;
		public static final int bank_card_enter_info = 0x7f060098;
		public static final int broker_case = 0x7f06009a;
		public static final int broker_name = 0x7f06009b;
		public static final int broker_secret = 0x7f06009c;
		public static final int card_wrong_fromat_error = 0x7f0600a4;
		public static final int change_bind_phone_number = 0x7f0600a8;
		public static final int change_phone_number = 0x7f0600a9;
		public static final int change_phone_number_success = 0x7f0600ad;
		public static final int comment_record_commit = 0x7f0600b5;
		public static final int comment_record_hongniang = 0x7f0600b6;
		public static final int comment_record_impression = 0x7f0600b7;
		public static final int comment_record_meeter = 0x7f0600b8;
		public static final int comment_record_radio_first = 0x7f0600b9;
		public static final int comment_record_radio_fourth = 0x7f0600ba;
		public static final int comment_record_radio_second = 0x7f0600bb;
		public static final int comment_record_radio_third = 0x7f0600bc;
		public static final int comment_record_satis_hongniang = 0x7f0600bd;
		public static final int comment_suc = 0x7f0600be;
		public static final int commit = 0x7f0600bf;
		public static final int commit_suc = 0x7f0600c0;
		public static final int complain_suc = 0x7f0600c1;
		public static final int complaints_matchmaker_commit = 0x7f0600c2;
		public static final int complaints_matchmaker_contact = 0x7f0600c3;
		public static final int complaints_matchmaker_descirption = 0x7f0600c4;
		public static final int complaints_matchmaker_radio_first = 0x7f0600c5;
		public static final int complaints_matchmaker_radio_fourth = 0x7f0600c6;
		public static final int complaints_matchmaker_radio_second = 0x7f0600c7;
		public static final int complaints_matchmaker_radio_third = 0x7f0600c8;
		public static final int complaints_matchmaker_reason = 0x7f0600c9;
		public static final int complaints_matchmaker_who = 0x7f0600ca;
		public static final int contract_detail = 0x7f0600d3;
		public static final int contract_detail_page = 0x7f0600d4;
		public static final int contract_id = 0x7f0600d6;
		public static final int contract_item_amount = 0x7f0600d7;
		public static final int contract_item_client_name = 0x7f0600d8;
		public static final int contract_item_no = 0x7f0600da;
		public static final int contract_list = 0x7f0600dc;
		public static final int contract_recommend_count = 0x7f0600de;
		public static final int contract_sign_amount = 0x7f0600e1;
		public static final int contract_state = 0x7f0600e3;
		public static final int cube_ptr_hours_ago = 0x7f060000;
		public static final int cube_ptr_last_update = 0x7f060001;
		public static final int cube_ptr_minutes_ago = 0x7f060002;
		public static final int cube_ptr_pull_down = 0x7f060003;
		public static final int cube_ptr_pull_down_to_refresh = 0x7f060004;
		public static final int cube_ptr_refresh_complete = 0x7f060005;
		public static final int cube_ptr_refreshing = 0x7f060006;
		public static final int cube_ptr_release_to_refresh = 0x7f060007;
		public static final int cube_ptr_seconds_ago = 0x7f060008;
		public static final int customizeEdpandTextView_down = 0x7f0600e7;
		public static final int customizeEdpandTextView_up = 0x7f0600e8;
		public static final int data_loading = 0x7f0600e9;
		public static final int day_ = 0x7f0600eb;
		public static final int dialog_cancle = 0x7f0600ef;
		public static final int dialog_ensure = 0x7f0600f0;
		public static final int edit = 0x7f0600f4;
		public static final int feedback_contact = 0x7f0600f8;
		public static final int feedback_content = 0x7f0600f9;
		public static final int feedback_suc = 0x7f0600fa;
		public static final int feedback_successful = 0x7f0600fb;
		public static final int finance_check_date = 0x7f0600fd;
		public static final int frag_tab02_clue_to_manager_lib = 0x7f060110;
		public static final int frame_more_change_pwd = 0x7f060114;
		public static final int frame_more_none = 0x7f060115;
		public static final int frame_more_notVip = 0x7f060116;
		public static final int frame_more_tba = 0x7f060117;
		public static final int frame_recommend_newsort = 0x7f060118;
		public static final int frame_recommend_oldsort = 0x7f060119;
		public static final int friday = 0x7f06011a;
		public static final int give_up_customer = 0x7f06011f;
		public static final int guangda_bank = 0x7f060120;
		public static final int hint_ask_me = 0x7f060126;
		public static final int img_key = 0x7f060128;
		public static final int information_detail = 0x7f06012b;
		public static final int jy_voucher = 0x7f06012e;
		public static final int layout_activity_servicecenter_item_distance = 0x7f060130;
		public static final int layout_activity_servicecenter_item_distance_unit = 0x7f060131;
		public static final int layout_data_item_recommend = 0x7f060132;
	}

	public static final class styleable {
		//CircleImageView
		public static final int[] CircleImageView = { 2130771971,
				2130771972, 2130771973, 2130771974 };
		public static final int CircleImageView_border_width = 0;
		public static final int CircleImageView_border_color = 1;
		public static final int CircleImageView_rounded_corner = 2;
		public static final int CircleImageView_rounded_radius = 3;
		//RoundImageView2
		public static final int[] RoundImageView2 = { 2130771968,
				2130771969, 2130771970 };
		public static final int RoundImageView2_borderRadius = 0;
		public static final int RoundImageView2_src = 1;
		public static final int RoundImageView2_type = 2;
		//define searchView
		public static final int[] SearchView = { 2130771988 };
		public static final int SearchView_text_content = 0;

		// PtrFrameLayout
		public static final int[] PtrFrameLayout = { 2130771976, 2130771977,
				2130771978, 2130771979,
				2130771980, 2130771981,
				2130771982, 2130771983 };
		public static final int PtrFrameLayout_ptr_header = 0;
		public static final int PtrFrameLayout_ptr_content = 1;
		public static final int PtrFrameLayout_ptr_resistance = 2;
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
		public static final int PtrFrameLayout_ptr_duration_to_close = 4;
		public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
		public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
		public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;

		// PtrClassicHeader
		public static final int[] PtrClassicHeader = { 2130771975 };
		public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
		//RecyclerView
		public static final int[] RecyclerView = { android.R.attr.orientation,
				2130771984, 2130771985, 2130771986,
				2130771987 };
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_layoutManager = 1;
		public static final int RecyclerView_spanCount = 2;
		public static final int RecyclerView_reverseLayout = 3;
		public static final int RecyclerView_stackFromEnd = 4;
		public static final int[] FlowLayout = { android.R.attr.gravity };
		public static final int FlowLayout_android_gravity = 0;
		public static final int[] FlowLayout_Layout = { android.R.attr.layout_gravity };
		public static final int FlowLayout_Layout_android_layout_gravity = 0;
		public static final int[] CustomizedInfoTextView = {android.R.attr.textColor,android.R.attr.text};
		public static final int CustomizedInfoTextView_android_textColor = 0;
		public static final int CustomizedInfoTextView_android_text = 1;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f0a0000;
		public static final int AppTheme = 0x7f0a0001;

		/**
		 * Recommend Item Detail Dialog
		 */
		public static final int recommend_item_detail_dialog = 0x7f0a0016;

		public static final int nomarl_icon = 0x7f0a0011;

		public static final int nomarl_icon_next = 0x7f0a0012;

		public static final int nomarl_icon_next2 = 0x7f0a0013;

		/**
		 * Nomarl Edit Text
		 */
		public static final int nomarl_edtitext = 0x7f0a0010;

		public static final int writeInfo_textview_red_star_style = 0x7f0a001f;

		public static final int writeInfo_textview_style = 0x7f0a0020;

		/**
		 * List Image Style
		 */
		public static final int list_image = 0x7f0a000c;

		/**
		 * Nomarl Image Style
		 */
		public static final int nomarl_iv = 0x7f0a0014;

		/**
		 * List ScrollView Style
		 */
		public static final int list_scrollview_sytle = 0x7f0a000d;

		public static final int settingTvStyle = 0x7f0a001b;

		public static final int settingIconStyle = 0x7f0a0019;

		public static final int settingLinearStyle = 0x7f0a001a;

		public static final int setting_style = 0x7f0a001c;

		public static final int dialog = 0x7f0a000a;

		/**
		 * Nomarl TextView Style
		 */
		public static final int tab_scroll_view_item_text_normal = 0x7f0a001d;

		/**
		 * Select TextView Style
		 */
		public static final int tab_scroll_view_item_text_select = 0x7f0a001e;

		public static final int register_next_style = 0x7f0a0017;

		public static final int layoutDataItemPoint = 0x7f0a000b;

		public static final int modifyPhoneEtStyle = 0x7f0a000f;

		public static final int PopupAnimation = 2131361795;

		// Contact US Activity
		public static final int activity_contactus_left = 2131361796;// 左边style
		public static final int activity_contactus_mid = 2131361797;// 中间style
		public static final int activity_contactus_right = 2131361798;// 右边style

		public static final int Custom_Progress = 2131361794;// 进度

		/**
		 * Loading Dialog
		 */
		public static final int loading_dialog = 2131361806;

		public static final int customizedInfoTextView = 2131361800;// textview界面使用

		public static final int customizedInfoTextView_display = 2131361801;// textview界面使用

		public static final int custom_dialog = 2131361799;// 自定义Dialog

		public static final int xs_dialog = 2131361825;

		public static final int roomRatingBar = 2131361816;// 自定义Rating

		public static final int push_checkbox_style = 2131361813;
	}

}
