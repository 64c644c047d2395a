package com.wd.lntv;

public final class R {
    public static final class anim {
        public static final int anim_enter=0x7f040000;
        public static final int anim_exit=0x7f040001;
        public static final int left_in=0x7f040002;
        public static final int left_out=0x7f040003;
        public static final int main_in=0x7f040004;
        public static final int main_out=0x7f040005;
        public static final int slide_in_from_bottom=0x7f040006;
        public static final int slide_in_from_top=0x7f040007;
        public static final int slide_out_to_bottom=0x7f040008;
        public static final int slide_out_to_top=0x7f040009;
    }
    public static final class attr {
        public static final int animationBitmapFormat=0x7f010014;
        public static final int orientation=0x7f010013;
        public static final int ptrAdapterViewBackground=0x7f010010;
        public static final int ptrAnimationStyle=0x7f01000c;
        public static final int ptrDrawable=0x7f010006;
        public static final int ptrDrawableBottom=0x7f010012;
        public static final int ptrDrawableEnd=0x7f010008;
        public static final int ptrDrawableStart=0x7f010007;
        public static final int ptrDrawableTop=0x7f010011;
        public static final int ptrHeaderBackground=0x7f010001;
        public static final int ptrHeaderSubTextColor=0x7f010003;
        public static final int ptrHeaderTextAppearance=0x7f01000a;
        public static final int ptrHeaderTextColor=0x7f010002;
        public static final int ptrListViewExtrasEnabled=0x7f01000e;
        public static final int ptrMode=0x7f010004;
        public static final int ptrOverScroll=0x7f010009;
        public static final int ptrRefreshableViewBackground=0x7f010000;
        public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
        public static final int ptrShowIndicator=0x7f010005;
        public static final int ptrSubHeaderTextAppearance=0x7f01000b;
    }
    public static final class color {
        public static final int black=0x7f0a0002;
        public static final int normal=0x7f0a0000;
        public static final int playmark1=0x7f0a0003;
        public static final int playmark3=0x7f0a0004;
        public static final int possible_result_points=0x7f0a0007;
        public static final int result_view=0x7f0a0005;
        public static final int selected=0x7f0a0001;
        public static final int viewfinder_mask=0x7f0a0006;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090005;
        public static final int activity_vertical_margin=0x7f090006;
        public static final int header_footer_left_right_padding=0x7f090003;
        public static final int header_footer_top_bottom_padding=0x7f090004;
        public static final int indicator_corner_radius=0x7f090001;
        public static final int indicator_internal_padding=0x7f090002;
        public static final int indicator_right_padding=0x7f090000;
    }
    public static final class drawable {
        public static final int back_bg_selector=0x7f020000;
        public static final int back_btn_bg=0x7f020001;
        public static final int correlation_btn_selector=0x7f020002;
        public static final int correlation_text_color=0x7f020003;
        public static final int default_ptr_flip=0x7f020004;
        public static final int default_ptr_rotate=0x7f020005;
        public static final int feedback_confirm_btn=0x7f020006;
        public static final int feedback_contact_edit=0x7f020007;
        public static final int feedback_edit_bg=0x7f020008;
        public static final int feedback_top_edit_bg=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int indicator_arrow=0x7f02000b;
        public static final int indicator_bg_bottom=0x7f02000c;
        public static final int indicator_bg_top=0x7f02000d;
        public static final int live_correlatioin_normal=0x7f02000e;
        public static final int live_correlatioin_press=0x7f02000f;
        public static final int live_final_playback=0x7f020010;
        public static final int live_final_progress_bg=0x7f020011;
        public static final int live_final_title_bg=0x7f020012;
        public static final int live_leftlist_text_color=0x7f020013;
        public static final int loading=0x7f020014;
        public static final int main_focused=0x7f020015;
        public static final int main_gridview_item_name_bg=0x7f020016;
        public static final int main_gridview_text_bg=0x7f020017;
        public static final int main_nav_foucs=0x7f020018;
        public static final int main_nav_normal_bg=0x7f020019;
        public static final int main_title_bg=0x7f02001a;
        public static final int mediacontroller_bg=0x7f02001b;
        public static final int mediacontroller_pause01=0x7f02001c;
        public static final int mediacontroller_pause02=0x7f02001d;
        public static final int mediacontroller_pause_button=0x7f02001e;
        public static final int mediacontroller_play01=0x7f02001f;
        public static final int mediacontroller_play02=0x7f020020;
        public static final int mediacontroller_play_button=0x7f020021;
        public static final int mm_title_back_btn=0x7f020022;
        public static final int mm_title_back_focused=0x7f020023;
        public static final int mm_title_back_normal=0x7f020024;
        public static final int mm_title_back_pressed=0x7f020025;
        public static final int mmtitle_bg_alpha=0x7f020026;
        public static final int nav_back_normal=0x7f020027;
        public static final int nav_back_press=0x7f020028;
        public static final int navigation_background=0x7f020029;
        public static final int news_loadfiald=0x7f02002a;
        public static final int news_loading=0x7f02002b;
        public static final int news_video_btn=0x7f02002c;
        public static final int newslist_line=0x7f02002d;
        public static final int noconect_show=0x7f02002e;
        public static final int progressbar_bg=0x7f02002f;
        public static final int radiobtn_bg=0x7f020030;
        public static final int radiobtn_color=0x7f020031;
        public static final int scrubber_control_disabled_holo=0x7f020032;
        public static final int scrubber_control_focused_holo=0x7f020033;
        public static final int scrubber_control_normal_holo=0x7f020034;
        public static final int scrubber_control_pressed_holo=0x7f020035;
        public static final int scrubber_control_selector_holo=0x7f020036;
        public static final int scrubber_primary_holo=0x7f020037;
        public static final int scrubber_progress_horizontal_holo_dark=0x7f020038;
        public static final int scrubber_secondary_holo=0x7f020039;
        public static final int scrubber_track_holo_dark=0x7f02003a;
        public static final int search_category_btn=0x7f02003b;
        public static final int search_category_btn_normal=0x7f02003c;
        public static final int search_categroy_btn_bg=0x7f02003d;
        public static final int search_edittext_shape=0x7f02003e;
        public static final int search_loadingimage=0x7f02003f;
        public static final int search_top_btn=0x7f020040;
        public static final int search_type_text=0x7f020041;
        public static final int setting_arrow_bg=0x7f020042;
        public static final int setting_checkbox_off=0x7f020043;
        public static final int setting_checkbox_on=0x7f020044;
        public static final int setting_custom_check_box_bg=0x7f020045;
        public static final int setting_double_down_bg=0x7f020046;
        public static final int setting_double_up_bg=0x7f020047;
        public static final int setting_one_bg=0x7f020048;
        public static final int titlebar_bg=0x7f020049;
        public static final int video_brightness_bg=0x7f02004a;
        public static final int video_normal=0x7f02004b;
        public static final int video_num_bg=0x7f02004c;
        public static final int video_num_front=0x7f02004d;
        public static final int video_press=0x7f02004e;
        public static final int video_volumn_bg=0x7f02004f;
    }
    public static final class id {
        public static final int ARGB_4444=0x7f08000f;
        public static final int ARGB_8888=0x7f08000e;
        public static final int RGB_565=0x7f080010;
        public static final int about_version_code=0x7f08001d;
        public static final int auto_focus=0x7f080011;
        public static final int both=0x7f080003;
        public static final int bt_click=0x7f080069;
        public static final int button_back=0x7f080044;
        public static final int decode=0x7f080012;
        public static final int decode_failed=0x7f080013;
        public static final int decode_succeeded=0x7f080014;
        public static final int disabled=0x7f080000;
        public static final int encode_failed=0x7f080015;
        public static final int encode_succeeded=0x7f080016;
        public static final int fl_inner=0x7f080093;
        public static final int flip=0x7f080008;
        public static final int gridview=0x7f080009;
        public static final int hisotry_grid=0x7f08003b;
        public static final int horizontal=0x7f08000d;
        public static final int horizontalScrollViewLayout=0x7f08002d;
        public static final int hot_word_grid=0x7f08003a;
        public static final int image_loading=0x7f080048;
        public static final int image_news_loadfiald=0x7f080049;
        public static final int image_no_newwork=0x7f0800a7;
        public static final int imageview_back=0x7f080046;
        public static final int imageview_item_img=0x7f08007c;
        public static final int imageview_video=0x7f08007d;
        public static final int include1=0x7f080021;
        public static final int launch_product_query=0x7f080017;
        public static final int layout1=0x7f0800a8;
        public static final int layout2=0x7f0800a9;
        public static final int layout3=0x7f0800aa;
        public static final int layout_title=0x7f0800a6;
        public static final int layout_xw=0x7f0800a5;
        public static final int liveFinalBottomLayout=0x7f08002b;
        public static final int liveFinalCorrelationBtn=0x7f080029;
        public static final int liveFinalProgrameBtn=0x7f080027;
        public static final int live_correlation_item_btn=0x7f080080;
        public static final int live_final_back_imame=0x7f080025;
        public static final int live_final_correlation_listview=0x7f08005a;
        public static final int live_final_nav_line1=0x7f080028;
        public static final int live_final_nav_line2=0x7f08002a;
        public static final int live_final_player_layout=0x7f080022;
        public static final int live_final_surface_view=0x7f080023;
        public static final int live_final_title_layout=0x7f080024;
        public static final int live_final_title_text=0x7f080026;
        public static final int live_final_week1=0x7f08005b;
        public static final int live_final_week2=0x7f08005c;
        public static final int live_final_week3=0x7f08005d;
        public static final int live_final_week4=0x7f08005e;
        public static final int live_final_week5=0x7f08005f;
        public static final int live_final_week6=0x7f080060;
        public static final int live_final_week7=0x7f080061;
        public static final int live_left_item_textview=0x7f080081;
        public static final int live_left_listview=0x7f080058;
        public static final int live_programe_huikan_btn=0x7f080084;
        public static final int live_programe_listview_name=0x7f080083;
        public static final int live_programe_listview_time=0x7f080082;
        public static final int live_right_listview=0x7f080059;
        public static final int live_right_listview_imageView=0x7f080085;
        public static final int live_right_listview_progress=0x7f080087;
        public static final int live_right_listview_textview=0x7f080086;
        public static final int mainHorizontalScrollView=0x7f08002e;
        public static final int mainNavRadioGroup=0x7f080030;
        public static final int mainViewPager=0x7f080032;
        public static final int main_gridview=0x7f080062;
        public static final int main_gridview_item_imageview1=0x7f080089;
        public static final int main_gridview_item_imageview2=0x7f08008c;
        public static final int main_gridview_item_info_textview1=0x7f08008a;
        public static final int main_gridview_item_info_textview2=0x7f08008d;
        public static final int main_gridview_item_name_textview1=0x7f080088;
        public static final int main_gridview_item_name_textview2=0x7f08008b;
        public static final int main_line_view=0x7f080031;
        public static final int main_recommend_layout=0x7f08006f;
        public static final int main_title_layout=0x7f08002c;
        public static final int manualOnly=0x7f080004;
        public static final int mediacontroller_file_name=0x7f080092;
        public static final int mediacontroller_play_pause=0x7f08008e;
        public static final int mediacontroller_seekbar=0x7f080091;
        public static final int mediacontroller_time_current=0x7f08008f;
        public static final int mediacontroller_time_total=0x7f080090;
        public static final int operation_bg=0x7f080035;
        public static final int operation_full=0x7f080036;
        public static final int operation_percent=0x7f080037;
        public static final int operation_volume_brightness=0x7f080034;
        public static final int preview_view=0x7f08001f;
        public static final int progressBar=0x7f080047;
        public static final int progressBar_loading=0x7f0800a4;
        public static final int pullDownFromTop=0x7f080005;
        public static final int pullFromEnd=0x7f080002;
        public static final int pullFromStart=0x7f080001;
        public static final int pullUpFromBottom=0x7f080006;
        public static final int pull_to_refresh_image=0x7f080094;
        public static final int pull_to_refresh_progress=0x7f080095;
        public static final int pull_to_refresh_sub_text=0x7f080097;
        public static final int pull_to_refresh_text=0x7f080096;
        public static final int quit=0x7f080018;
        public static final int radioGroupLayout=0x7f08002f;
        public static final int recommend_left_viewPager=0x7f080070;
        public static final int recommend_right_info_textview0=0x7f080074;
        public static final int recommend_right_info_textview1=0x7f080077;
        public static final int recommend_right_info_textview2=0x7f08007a;
        public static final int recommend_right_layout=0x7f080071;
        public static final int recommend_right_layout0=0x7f080072;
        public static final int recommend_right_layout1=0x7f080075;
        public static final int recommend_right_layout2=0x7f080078;
        public static final int recommend_right_name_textview0=0x7f080073;
        public static final int recommend_right_name_textview1=0x7f080076;
        public static final int recommend_right_name_textview2=0x7f080079;
        public static final int relaitivelayout=0x7f080098;
        public static final int restart_preview=0x7f080019;
        public static final int return_scan_result=0x7f08001a;
        public static final int rotate=0x7f080007;
        public static final int scrollview=0x7f08000b;
        public static final int search_all_btn=0x7f08003c;
        public static final int search_book_contents_failed=0x7f08001b;
        public static final int search_book_contents_succeeded=0x7f08001c;
        public static final int search_btn=0x7f080038;
        public static final int search_framelayout=0x7f080040;
        public static final int search_grid_video=0x7f080066;
        public static final int search_layout_history=0x7f080039;
        public static final int search_list_all=0x7f080063;
        public static final int search_list_live=0x7f080064;
        public static final int search_list_live_image=0x7f080099;
        public static final int search_list_news=0x7f080065;
        public static final int search_live_btn=0x7f08003d;
        public static final int search_news_btn=0x7f08003f;
        public static final int search_video_btn=0x7f08003e;
        public static final int setting_check_3g=0x7f080041;
        public static final int setting_check_push=0x7f080043;
        public static final int setting_check_wifi=0x7f080042;
        public static final int split=0x7f08001e;
        public static final int surface_view=0x7f080033;
        public static final int textview_item_channel_name=0x7f0800a3;
        public static final int textview_item_title=0x7f08007b;
        public static final int textview_item_title_description=0x7f08007f;
        public static final int textview_title=0x7f080045;
        public static final int time_text=0x7f08009a;
        public static final int title_text=0x7f08009b;
        public static final int tv_intro=0x7f080068;
        public static final int tv_tabName=0x7f080067;
        public static final int type_text=0x7f08009c;
        public static final int vertical=0x7f08000c;
        public static final int videoFinalBottomLayout=0x7f080053;
        public static final int videoFinalCorrelationBtn=0x7f080051;
        public static final int videoFinalInfoBtn=0x7f08004f;
        public static final int video_classify_gridview=0x7f08006a;
        public static final int video_correlation_item_btn=0x7f08009d;
        public static final int video_final_back_imame=0x7f08004d;
        public static final int video_final_nav_line1=0x7f080050;
        public static final int video_final_nav_line2=0x7f080052;
        public static final int video_final_player_layout=0x7f08004a;
        public static final int video_final_surface_view=0x7f08004b;
        public static final int video_final_title_layout=0x7f08004c;
        public static final int video_final_title_text=0x7f08004e;
        public static final int video_gridview_item_imageview=0x7f08009f;
        public static final int video_gridview_item_textview=0x7f08009e;
        public static final int video_info_videodesc=0x7f08006e;
        public static final int video_info_videoname=0x7f08006b;
        public static final int video_info_videotime=0x7f08006c;
        public static final int video_info_videotype=0x7f08006d;
        public static final int video_second_back_imageview=0x7f080055;
        public static final int video_second_gridview=0x7f080057;
        public static final int video_second_item_imageview=0x7f0800a0;
        public static final int video_second_item_name=0x7f0800a2;
        public static final int video_second_item_time=0x7f0800a1;
        public static final int video_second_title_layout=0x7f080054;
        public static final int video_second_title_textview=0x7f080056;
        public static final int view=0x7f08007e;
        public static final int viewfinder_view=0x7f080020;
        public static final int webview=0x7f08000a;
    }
    public static final class layout {
        public static final int activity_capture=0x7f030000;
        public static final int activity_feedback=0x7f030001;
        public static final int activity_live_final=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_player=0x7f030004;
        public static final int activity_search=0x7f030005;
        public static final int activity_setting=0x7f030006;
        public static final int activity_title=0x7f030007;
        public static final int activity_url=0x7f030008;
        public static final int activity_video_final=0x7f030009;
        public static final int activity_video_second=0x7f03000a;
        public static final int fragment_compere=0x7f03000b;
        public static final int fragment_live=0x7f03000c;
        public static final int fragment_live_final_correlation=0x7f03000d;
        public static final int fragment_live_final_programe=0x7f03000e;
        public static final int fragment_main=0x7f03000f;
        public static final int fragment_news=0x7f030010;
        public static final int fragment_search_all=0x7f030011;
        public static final int fragment_search_live=0x7f030012;
        public static final int fragment_search_news=0x7f030013;
        public static final int fragment_search_video=0x7f030014;
        public static final int fragment_selection_common=0x7f030015;
        public static final int fragment_selection_launch=0x7f030016;
        public static final int fragment_video=0x7f030017;
        public static final int fragment_video_info=0x7f030018;
        public static final int gridview_header_view=0x7f030019;
        public static final int layout1=0x7f03001a;
        public static final int layout2=0x7f03001b;
        public static final int layout3=0x7f03001c;
        public static final int live_correlation_listview_item=0x7f03001d;
        public static final int live_left_listview_item=0x7f03001e;
        public static final int live_programe_listview_item=0x7f03001f;
        public static final int live_right_listview_item=0x7f030020;
        public static final int main_gridview_item=0x7f030021;
        public static final int mediacontroller=0x7f030022;
        public static final int pull_to_refresh_header_horizontal=0x7f030023;
        public static final int pull_to_refresh_header_vertical=0x7f030024;
        public static final int radiogroup_item=0x7f030025;
        public static final int scanning_main=0x7f030026;
        public static final int search_grid_video=0x7f030027;
        public static final int search_history=0x7f030028;
        public static final int search_list_live=0x7f030029;
        public static final int search_list_news=0x7f03002a;
        public static final int search_list_video=0x7f03002b;
        public static final int video_correlation_listview_item=0x7f03002c;
        public static final int video_gridview_item=0x7f03002d;
        public static final int video_second_gridview_item=0x7f03002e;
        public static final int view_listview_item_cell=0x7f03002f;
        public static final int view_listview_xw=0x7f030030;
        public static final int view_news=0x7f030031;
    }
    public static final class raw {
        public static final int beep=0x7f050000;
        public static final int libarm=0x7f050001;
    }
    public static final class string {
        public static final int VideoView_error_button=0x7f06000b;
        public static final int VideoView_error_text_invalid_progressive_playback=0x7f060009;
        public static final int VideoView_error_text_unknown=0x7f06000a;
        public static final int VideoView_error_title=0x7f060008;
        public static final int action_settings=0x7f060014;
        public static final int app_name=0x7f060013;
        public static final int hello_world=0x7f060015;
        public static final int mediacontroller_play_pause=0x7f06000c;
        public static final int permission_group_tools_description=0x7f060003;
        public static final int permission_group_tools_label=0x7f060002;
        public static final int permission_receive_messages_description=0x7f060005;
        public static final int permission_receive_messages_label=0x7f060004;
        public static final int permission_write_providers_description=0x7f060007;
        public static final int permission_write_providers_label=0x7f060006;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f060010;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f060012;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f060011;
        public static final int pull_to_refresh_pull_label=0x7f06000d;
        public static final int pull_to_refresh_refreshing_label=0x7f06000f;
        public static final int pull_to_refresh_release_label=0x7f06000e;
        public static final int scan_text=0x7f060016;
        public static final int vitamio_init_decoders=0x7f060001;
        public static final int vitamio_library_app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070002;
        public static final int AppTheme=0x7f070003;
        public static final int MediaController_SeekBar=0x7f070000;
        public static final int MediaController_Text=0x7f070001;
    }
    public static final class styleable {
        /** Attributes that can be used with a FlipViewController.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #FlipViewController_animationBitmapFormat com.wd.lntv:animationBitmapFormat}</code></td><td></td></tr>
           <tr><td><code>{@link #FlipViewController_orientation com.wd.lntv:orientation}</code></td><td></td></tr>
           </table>
           @see #FlipViewController_animationBitmapFormat
           @see #FlipViewController_orientation
         */
        public static final int[] FlipViewController = {
            0x7f010013, 0x7f010014
        };
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#animationBitmapFormat}
          attribute's value can be found in the {@link #FlipViewController} array.

          @attr name com.wd.lntv:animationBitmapFormat
        */
        public static final int FlipViewController_animationBitmapFormat = 1;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#orientation}
          attribute's value can be found in the {@link #FlipViewController} array.

          @attr name com.wd.lntv:orientation
        */
        public static final int FlipViewController_orientation = 0;
        public static final int[] PullToRefresh = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012
        };
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrAdapterViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrAdapterViewBackground
        */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrAnimationStyle}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrAnimationStyle
        */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrDrawable}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrDrawable
        */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrDrawableBottom}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrDrawableBottom
        */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrDrawableEnd}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrDrawableEnd
        */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrDrawableStart}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrDrawableStart
        */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrDrawableTop}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrDrawableTop
        */
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrHeaderBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrHeaderBackground
        */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrHeaderSubTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrHeaderSubTextColor
        */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrHeaderTextAppearance
        */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrHeaderTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrHeaderTextColor
        */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrListViewExtrasEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrListViewExtrasEnabled
        */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrMode}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrMode
        */
        public static final int PullToRefresh_ptrMode = 4;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrOverScroll}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrOverScroll
        */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrRefreshableViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrRefreshableViewBackground
        */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrRotateDrawableWhilePulling}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrRotateDrawableWhilePulling
        */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrScrollingWhileRefreshingEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrScrollingWhileRefreshingEnabled
        */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrShowIndicator}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrShowIndicator
        */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
          <p>This symbol is the offset where the {@link com.wd.lntv.R.attr#ptrSubHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.wd.lntv:ptrSubHeaderTextAppearance
        */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    };
}
