/*
 * Holds int ids that views are looked up by; BaseDialogFragment passes customMessage, customView
 * and textSpacerNoTitle to findViewById on its shared dialog layout. Most fields are compile-time
 * constants. Sixteen are blank finals set in the static block when the class initializes.
 */
package app.dialog;

public final class ViewIds {

	/**
	 * Initialized constants are inlined into the code that reads them when that code is compiled,
	 * so a changed value here needs its callers recompiled. Unlike the blank finals, they can be
	 * used as switch case labels.
	 */
	public static final int action0  = 2131296262;
	public static final int action_bar  = 2131296263;
	public static final int action_bar_activity_content  = 2131296264;
	public static final int action_bar_container  = 2131296265;
	public static final int action_bar_root  = 2131296266;
	public static final int action_bar_spinner  = 2131296267;
	public static final int action_bar_subtitle  = 2131296268;
	public static final int action_bar_title  = 2131296269;
	public static final int action_container  = 2131296270;
	public static final int action_context_bar  = 2131296271;
	public static final int action_divider  = 2131296272;
	public static final int action_image  = 2131296273;
	public static final int action_menu_divider  = 2131296274;
	public static final int action_menu_presenter  = 2131296275;
	public static final int action_mode_bar  = 2131296276;
	public static final int action_mode_bar_stub  = 2131296277;
	public static final int action_mode_close_button  = 2131296278;
	public static final int action_text  = 2131296279;
	public static final int actions  = 2131296280;
	public static final int activity_chooser_view_content  = 2131296281;
	public static final int add  = 2131296282;
	public static final int alertTitle  = 2131296284;
	public static final int all  = 2131296285;
	public static final int alpha;
	public static final int always  = 2131296287;
	public static final int auto  = 2131296289;

	public static final int beginning  = 2131296291;
	public static final int bottom  = 2131296293;
	public static final int buttonPanel  = 2131296314;
	public static final int cancel_action  = 2131296315;
	public static final int center  = 2131296317;
	public static final int center_horizontal  = 2131296318;
	public static final int center_vertical  = 2131296319;
	/**
	 * checkBox and checkbox are distinct identifiers because Java names are case-sensitive. They
	 * hold different values, so the capitalization decides which view a lookup finds.
	 */
	public static final int checkBox  = 2131296321;
	public static final int checkbox  = 2131296322;

	public static final int checkmark;
	public static final int chronometer  = 2131296324;
	public static final int clip_horizontal  = 2131296325;
	public static final int clip_vertical  = 2131296326;

	public static final int collapseActionView  = 2131296328;
	public static final int color;
	public static final int colorNew;
	public static final int colorOld;
	public static final int colorWheel;


	public static final int container  = 2131296333;

	public static final int contentPanel  = 2131296335;

	public static final int custom  = 2131296338;
	/**
	 * BaseDialogFragment finds the TextView with this id and fills it with the message, parsed as
	 * HTML when the simpleDialog.html argument is true. When there is no message, it sets the view
	 * to GONE.
	 */
	public static final int customMessage;
	public static final int customPanel  = 2131296340;
	/**
	 * The ViewGroup with this id receives the view from createCustomView through addView. A custom
	 * view that already has a parent would make that addView throw.
	 */
	public static final int customView;
	public static final int decor_content_parent  = 2131296342;
	public static final int default_activity_button  = 2131296343;
	public static final int design_bottom_sheet  = 2131296344;
	public static final int design_menu_item_action_area  = 2131296345;
	public static final int design_menu_item_action_area_stub  = 2131296346;
	public static final int design_menu_item_text  = 2131296347;
	public static final int design_navigation_view  = 2131296348;

	public static final int disableHome  = 2131296352;
	public static final int editText  = 2131296353;
	public static final int edit_query  = 2131296354;

	public static final int emptyView;
	
	public static final int end  = 2131296358;
	public static final int end_padder  = 2131296359;
	public static final int enterAlways  = 2131296360;
	public static final int enterAlwaysCollapsed  = 2131296361;

	public static final int exitUntilCollapsed  = 2131296363;
	public static final int expand_activities_button  = 2131296364;
	public static final int expanded_menu  = 2131296365;

	public static final int fill  = 2131296367;
	public static final int fill_horizontal  = 2131296368;
	public static final int fill_vertical  = 2131296369;
	public static final int filter;
	public static final int fixed  = 2131296372;
	public static final int gridView;
	public static final int hexEditText;


	public static final int home  = 2131296382;
	public static final int homeAsUp  = 2131296383;

	public static final int icon  = 2131296385;
	public static final int icon_group  = 2131296386;
	public static final int ifRoom  = 2131296387;

	public static final int image  = 2131296388;

	public static final int info  = 2131296402;
	public static final int inputLayout  = 2131296403;
	public static final int item_touch_helper_previous_elevation  = 2131296406;

	public static final int label  = 2131296409;
	public static final int largeLabel  = 2131296411;

	public static final int left  = 2131296422;
	public static final int line1  = 2131296423;
	public static final int line3  = 2131296424;
	public static final int linearLayout  = 2131296425;
	public static final int linearLayout2  = 2131296426;
	public static final int listMode  = 2131296427;
	public static final int listView;
	public static final int list_item  = 2131296429;

	
	
	public static final int masked  = 2131296434;
	public static final int media_actions  = 2131296435;

	public static final int middle  = 2131296438;
	public static final int mini  = 2131296439;

	public static final int multiply  = 2131296442;

	public static final int navigation_header_container  = 2131296444;
	public static final int never  = 2131296445;
	public static final int none  = 2131296446;
	public static final int normal  = 2131296447;
	public static final int notification_background  = 2131296448;
	public static final int notification_main_column  = 2131296449;
	public static final int notification_main_column_container  = 2131296450;

	public static final int parallax  = 2131296454;
	public static final int parentPanel  = 2131296456;

	public static final int pin  = 2131296459;

	public static final int progressBar  = 2131296461;
	public static final int progress_circular  = 2131296462;
	public static final int progress_horizontal  = 2131296463;

	public static final int radio  = 2131296464;

	public static final int right  = 2131296466;
	public static final int right_icon  = 2131296467;
	public static final int right_side  = 2131296468;

	public static final int ripple;
	

	public static final int screen  = 2131296475;

	public static final int scroll  = 2131296476;
	public static final int scrollIndicatorDown  = 2131296477;
	public static final int scrollIndicatorUp  = 2131296478;
	public static final int scrollView  = 2131296479;

	public static final int scrollable  = 2131296480;
	public static final int search_badge  = 2131296481;
	public static final int search_bar  = 2131296482;
	public static final int search_button  = 2131296483;
	public static final int search_close_btn  = 2131296484;
	public static final int search_edit_frame  = 2131296485;
	public static final int search_go_btn  = 2131296486;
	public static final int search_mag_icon  = 2131296487;
	public static final int search_plate  = 2131296488;
	public static final int search_src_text  = 2131296489;
	public static final int search_voice_btn  = 2131296490;

	
	public static final int select_dialog_listview  = 2131296493;
	
	public static final int shortcut  = 2131296499;

	public static final int showCustom  = 2131296500;
	public static final int showHome  = 2131296501;
	public static final int showTitle  = 2131296502;
	public static final int smallLabel  = 2131296503;
	public static final int snackbar_action  = 2131296504;
	public static final int snackbar_text  = 2131296505;
	public static final int snap  = 2131296506;

	public static final int spacer  = 2131296508;
	public static final int spinner  = 2131296509;

	public static final int split_action_bar  = 2131296510;
	
	public static final int src_atop  = 2131296513;
	public static final int src_in  = 2131296514;
	public static final int src_over  = 2131296515;

	public static final int start  = 2131296517;
	public static final int status_bar_latest_event_content  = 2131296518;

	public static final int submenuarrow  = 2131296521;
	public static final int submit_area  = 2131296522;

	public static final int tabMode  = 2131296523;

	public static final int text  = 2131296527;
	public static final int text2  = 2131296528;

	public static final int textSpacerNoButtons  = 2131296529;
	/**
	 * BaseDialogFragment shows this spacer only when a message exists and no title is set. For
	 * example, a title with a message still leaves it GONE.
	 */
	public static final int textSpacerNoTitle;
	public static final int textView  = 2131296532;
	public static final int textView2  = 2131296533;
	public static final int text_input_password_toggle  = 2131296534;
	public static final int textinput_counter  = 2131296535;

	public static final int textinput_error  = 2131296536;
	public static final int time  = 2131296538;
	public static final int title  = 2131296539;
	
	public static final int titleDividerNoCustom  = 2131296540;
	public static final int title_template  = 2131296541;
	
	public static final int top  = 2131296543;
	public static final int topPanel  = 2131296544;

	public static final int touch_outside  = 2131296546;
	public static final int transition_current_scene  = 2131296547;

	public static final int transition_scene_layoutid_cache  = 2131296550;
	public static final int transparencyBox;



	public static final int up  = 2131296561;
	public static final int useLogo  = 2131296562;
	public static final int view_offset_helper  = 2131296563;
	public static final int visible  = 2131296564;
	public static final int withText  = 2131296565;
	public static final int wrap_content  = 2131296567;

	static {
		alpha = 2131296286;
		checkmark = 2131296323;
		color = 2131296329;
		colorNew = 2131296330;
		colorOld = 2131296331;
		colorWheel = 2131296332;
		customMessage = 2131296339;
		customView = 2131296341;
		emptyView = 2131296357;
		filter = 2131296371;
		gridView = 2131296378;
		hexEditText = 2131296381;
		listView = 2131296428;
		ripple = 2131296469;
		textSpacerNoTitle = 2131296530;
		transparencyBox = 2131296552;
	}
}
