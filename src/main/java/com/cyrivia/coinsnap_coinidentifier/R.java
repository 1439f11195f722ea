package com.cyrivia.coinsnap_coinidentifier;

/** Application-wide resource access. */
public final class R {

  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 2130771996;

    public static int rotate_clock = 2130772015;

    public static int zoom_out = 2130772023;
  }

  public static final class attr {
    private attr() {}

    public static int amplitude = 2130903095;

    public static int animate = 2130903096;

    public static int animationDuration = 2130903101;

    public static int bottomLeftRadius = 2130903171;

    public static int bottomRightRadius = 2130903173;

    public static int clickAfterAnimation = 2130903272;

    public static int clickTransferable = 2130903273;

    public static int color = 2130903297;

    public static int frequency = 2130903606;

    public static int fromXScale = 2130903607;

    public static int fromYScale = 2130903608;

    public static int gradientAngle = 2130903613;

    public static int gradientCenterColor = 2130903614;

    public static int gradientEndColor = 2130903615;

    public static int gradientStartColor = 2130903616;

    public static int gradientType = 2130903617;

    public static int interpolate = 2130903671;

    public static int onclickColor = 2130903986;

    public static int overlay_mask_color = 2130903989;

    public static int pX = 2130903990;

    public static int pY = 2130903991;

    public static int radius = 2130904041;

    public static int selfClickable = 2130904078;

    public static int shadow = 2130904080;

    public static int shadowAlpha = 2130904081;

    public static int shadowColor = 2130904082;

    public static int shadowPosition = 2130904083;

    public static int shadowSpread = 2130904084;

    public static int shape = 2130904085;

    public static int toXScale = 2130904339;

    public static int toYScale = 2130904340;

    public static int topLeftRadius = 2130904351;

    public static int topRightRadius = 2130904352;

    public static int viewfinder_corner_color = 2130904393;

    public static int viewfinder_corner_thickness = 2130904394;

    public static int viewfinder_radius = 2130904395;
  }

  public static final class color {
    private color() {}

    public static int bg_new = 2131034145;

    public static int bg_new_blur = 2131034146;

    public static int bg_new_orange = 2131034147;

    public static int black = 2131034148;

    public static int black_30 = 2131034149;

    public static int black_50 = 2131034150;

    public static int black_70 = 2131034151;

    public static int blue = 2131034152;

    public static int collection = 2131034171;

    public static int color_primary = 2131034173;

    public static int color_red = 2131034174;

    public static int color_text_2_app_info_screen = 2131034175;

    public static int color_text_app_info_screen = 2131034176;

    public static int color_text_home = 2131034177;

    public static int faqhelp = 2131034252;

    public static int faqhelp_btn = 2131034253;

    public static int faqhelp_btn_no = 2131034254;

    public static int faqhelp_text = 2131034255;

    public static int green = 2131034262;

    public static int premium_option = 2131034980;

    public static int purple = 2131034989;

    public static int purple_200 = 2131034990;

    public static int purple_500 = 2131034991;

    public static int purple_700 = 2131034992;

    public static int red = 2131034993;

    public static int shadow_card_default_color = 2131035000;

    public static int shadow_default_color = 2131035001;

    public static int splash = 2131035002;

    public static int teal_200 = 2131035009;

    public static int teal_700 = 2131035010;

    public static int white = 2131035069;

    public static int white_40 = 2131035070;

    public static int white_60 = 2131035071;
  }

  public static final class drawable {
    private drawable() {}

    public static int badge = 2131165326;

    public static int bg_add_collection = 2131165327;

    public static int bg_add_collection_img = 2131165328;

    public static int bg_add_collection_line = 2131165329;

    public static int bg_app_info = 2131165330;

    public static int bg_bspreferred = 2131165332;

    public static int bg_bspreferred_dialog = 2131165333;

    public static int bg_bspreferred_information = 2131165334;

    public static int bg_bspreferred_while = 2131165335;

    public static int bg_bspreferred_while_haft = 2131165336;

    public static int bg_camera_help_oval = 2131165342;

    public static int bg_camera_ids = 2131165343;

    public static int bg_camera_img = 2131165344;

    public static int bg_catalog_all = 2131165345;

    public static int bg_catalog_black = 2131165346;

    public static int bg_catalog_count_coin = 2131165347;

    public static int bg_catalog_line = 2131165348;

    public static int bg_catalog_select = 2131165349;

    public static int bg_catalog_tab = 2131165350;

    public static int bg_catalog_while = 2131165351;

    public static int bg_chatbot_user = 2131165352;

    public static int bg_circle_camera = 2131165353;

    public static int bg_circle_chatbox = 2131165354;

    public static int bg_circle_chatbox_green = 2131165355;

    public static int bg_coin_chatai_bot = 2131165357;

    public static int bg_coin_chatai_user = 2131165358;

    public static int bg_coin_information = 2131165359;

    public static int bg_coin_information_2 = 2131165360;

    public static int bg_coin_information_button = 2131165361;

    public static int bg_coin_information_grade = 2131165362;

    public static int bg_coin_information_haft = 2131165363;

    public static int bg_coin_information_reference = 2131165364;

    public static int bg_coin_information_sad = 2131165365;

    public static int bg_coin_information_series = 2131165366;

    public static int bg_coin_information_smile = 2131165367;

    public static int bg_coins_variety_oval = 2131165368;

    public static int bg_collection_all = 2131165369;

    public static int bg_collection_count = 2131165370;

    public static int bg_collection_value = 2131165371;

    public static int bg_contact_us = 2131165372;

    public static int bg_contact_us_add = 2131165373;

    public static int bg_country_physical_features = 2131165374;

    public static int bg_delete_account = 2131165375;

    public static int bg_delete_account_oval = 2131165376;

    public static int bg_delete_cancel = 2131165377;

    public static int bg_delete_delete = 2131165378;

    public static int bg_expert_pick_gradian = 2131165381;

    public static int bg_export_introduce = 2131165382;

    public static int bg_famous_vari = 2131165383;

    public static int bg_feedback = 2131165384;

    public static int bg_feedback_no_selected = 2131165385;

    public static int bg_feedback_no_send = 2131165386;

    public static int bg_home_banner_1 = 2131165387;

    public static int bg_home_gradian = 2131165388;

    public static int bg_intro_gradian = 2131165389;

    public static int bg_main_camera = 2131165390;

    public static int bg_my_set = 2131165391;

    public static int bg_myset_selected = 2131165392;

    public static int bg_name_start_select = 2131165393;

    public static int bg_no_coin_retake = 2131165394;

    public static int bg_oval_camera_drawable = 2131165395;

    public static int bg_oval_camera_drawable_check = 2131165396;

    public static int bg_premium = 2131165397;

    public static int bg_premium_most = 2131165398;

    public static int bg_premium_most_2 = 2131165399;

    public static int bg_premium_option = 2131165400;

    public static int bg_premium_option_2 = 2131165401;

    public static int bg_premium_option_true = 2131165402;

    public static int bg_premium_option_true_2 = 2131165403;

    public static int bg_premium_privil = 2131165404;

    public static int bg_premium_privil_oval = 2131165405;

    public static int bg_premium_remind = 2131165406;

    public static int bg_premium_special_oval = 2131165407;

    public static int bg_premium_sw = 2131165408;

    public static int bg_premium_update_check = 2131165409;

    public static int bg_premium_update_nocheck = 2131165410;

    public static int bg_search_all_coin = 2131165411;

    public static int bg_splash = 2131165412;

    public static int bg_splash_continue = 2131165413;

    public static int bg_summary_card_de = 2131165414;

    public static int bg_us = 2131165416;

    public static int bg_variety = 2131165417;

    public static int cms_bg_series_brown = 2131165426;

    public static int custom_icon_delete_white = 2131165469;

    public static int gl_icon_selected = 2131165476;

    public static int gl_icon_successful = 2131165477;

    public static int gl_icon_triangle_dark_down = 2131165478;

    public static int grade_ag = 2131165485;

    public static int grade_au = 2131165486;

    public static int grade_f = 2131165487;

    public static int grade_fr = 2131165488;

    public static int grade_g = 2131165489;

    public static int grade_ms = 2131165490;

    public static int grade_po = 2131165491;

    public static int grade_vf = 2131165492;

    public static int grade_vg = 2131165493;

    public static int grade_xf = 2131165494;

    public static int ic_add = 2131165495;

    public static int ic_add_circle_create_expand = 2131165496;

    public static int ic_align_top_vertical = 2131165497;

    public static int ic_app_main = 2131165499;

    public static int ic_arrow_back = 2131165500;

    public static int ic_arrow_back_2 = 2131165501;

    public static int ic_arrow_down = 2131165503;

    public static int ic_arrow_right = 2131165505;

    public static int ic_arrow_up = 2131165506;

    public static int ic_arrows_chevron_direction_left_move = 2131165507;

    public static int ic_arrows_navigation_arrow_left_back = 2131165508;

    public static int ic_arrows_navigation_arrow_left_back_black = 2131165509;

    public static int ic_bottom_nav_catalog = 2131165511;

    public static int ic_bottom_nav_catalog_nocheck = 2131165512;

    public static int ic_bottom_nav_catalog_not_select = 2131165513;

    public static int ic_bottom_nav_catalog_selected = 2131165514;

    public static int ic_bottom_nav_collection = 2131165515;

    public static int ic_bottom_nav_collection_nocheck = 2131165516;

    public static int ic_bottom_nav_collection_not_select = 2131165517;

    public static int ic_bottom_nav_collection_selected = 2131165518;

    public static int ic_bottom_nav_home = 2131165519;

    public static int ic_bottom_nav_home_not_select = 2131165520;

    public static int ic_bottom_nav_home_selected = 2131165521;

    public static int ic_cancel_close_delete = 2131165528;

    public static int ic_check_mark = 2131165529;

    public static int ic_circle_oval_shape = 2131165530;

    public static int ic_circle_oval_shape_lag = 2131165531;

    public static int ic_circle_plus = 2131165532;

    public static int ic_circle_round = 2131165533;

    public static int ic_close_circle = 2131165536;

    public static int ic_close_premium = 2131165538;

    public static int ic_coin_information = 2131165539;

    public static int ic_crown = 2131165540;

    public static int ic_day1_6 = 2131165541;

    public static int ic_day7 = 2131165542;

    public static int ic_delete_accout = 2131165543;

    public static int ic_download_alt = 2131165544;

    public static int ic_export = 2131165545;

    public static int ic_favorite_check = 2131165546;

    public static int ic_favorite_heart_like_likes_love = 2131165547;

    public static int ic_favorite_no_check = 2131165548;

    public static int ic_feedback_close_btn = 2131165549;

    public static int ic_fi_rr_circle_t = 2131165550;

    public static int ic_fluent_book_star_regular_ = 2131165578;

    public static int ic_fluent_camera_add_filled = 2131165579;

    public static int ic_gallery_add = 2131165580;

    public static int ic_game_money_buck_bucket_bag = 2131165581;

    public static int ic_google_gmail = 2131165582;

    public static int ic_grab_this_deal = 2131165583;

    public static int ic_home_home_page_homepage_homepages = 2131165584;

    public static int ic_identify = 2131165585;

    public static int ic_information = 2131165586;

    public static int ic_insights = 2131165587;

    public static int ic_launcher_background = 2131165589;

    public static int ic_launcher_foreground = 2131165590;

    public static int ic_list = 2131165591;

    public static int ic_list_check_app_essential = 2131165592;

    public static int ic_list_layout = 2131165593;

    public static int ic_main_camera = 2131165597;

    public static int ic_main_camera_inf = 2131165598;

    public static int ic_menu_more = 2131165599;

    public static int ic_mini_clock = 2131165600;

    public static int ic_minus = 2131165601;

    public static int ic_plus = 2131165610;

    public static int ic_plus_while = 2131165611;

    public static int ic_premium = 2131165612;

    public static int ic_premium2 = 2131165613;

    public static int ic_premium_privil_100 = 2131165614;

    public static int ic_premium_privil_customize = 2131165615;

    public static int ic_premium_privil_extensive = 2131165616;

    public static int ic_premium_privil_high = 2131165617;

    public static int ic_premium_privil_lock = 2131165618;

    public static int ic_premium_privil_next = 2131165619;

    public static int ic_premium_privil_scan = 2131165620;

    public static int ic_premium_special = 2131165621;

    public static int ic_premium_special_blur = 2131165622;

    public static int ic_reward_ads = 2131165631;

    public static int ic_rightlinearrow_right_arrow_direction_arrows = 2131165632;

    public static int ic_sad_circle = 2131165633;

    public static int ic_scan = 2131165634;

    public static int ic_search = 2131165635;

    public static int ic_setting_app_info = 2131165637;

    public static int ic_setting_arrows = 2131165638;

    public static int ic_setting_chat_message = 2131165639;

    public static int ic_setting_help = 2131165640;

    public static int ic_setting_like = 2131165641;

    public static int ic_setting_log_in = 2131165642;

    public static int ic_setting_preferred = 2131165643;

    public static int ic_setting_premium = 2131165644;

    public static int ic_setting_privacy = 2131165645;

    public static int ic_setting_restore = 2131165646;

    public static int ic_setting_special = 2131165647;

    public static int ic_setting_tell_friend = 2131165648;

    public static int ic_setting_terms = 2131165649;

    public static int ic_share = 2131165650;

    public static int ic_smile_circle = 2131165651;

    public static int ic_support = 2131165652;

    public static int ic_tick_check_accept_mark = 2131165653;

    public static int ic_today = 2131165654;

    public static int ic_value = 2131165655;

    public static int ic_widget = 2131165657;

    public static int icon_back = 2131165658;

    public static int icon_camera_instruction = 2131165659;

    public static int icon_camera_take = 2131165660;

    public static int icon_capture_tourch = 2131165661;

    public static int icon_capture_tourch_close = 2131165662;

    public static int icon_catalog_unselected_de = 2131165663;

    public static int icon_chatbot_robot_de = 2131165664;

    public static int icon_chatbot_send_de = 2131165665;

    public static int icon_cms_feedback = 2131165666;

    public static int icon_cms_series = 2131165667;

    public static int icon_coinsnap_expert = 2131165668;

    public static int icon_collection_edit = 2131165669;

    public static int icon_custom_series_time_de = 2131165670;

    public static int icon_detail_arrows_black_right = 2131165671;

    public static int icon_grade_feedback5 = 2131165672;

    public static int icon_home_banner_1 = 2131165673;

    public static int icon_home_collection_card = 2131165674;

    public static int icon_home_grade_de = 2131165675;

    public static int icon_idnew = 2131165676;

    public static int icon_me_historylist = 2131165677;

    public static int icon_me_search = 2131165678;

    public static int icon_me_setting = 2131165679;

    public static int icon_me_wishlist = 2131165680;

    public static int icon_multi_image_delete = 2131165681;

    public static int icon_nav_home = 2131165682;

    public static int icon_nav_home_nocheck = 2131165683;

    public static int icon_navi_take_photo = 2131165684;

    public static int icon_official_sets_empty = 2131165685;

    public static int icon_premium = 2131165686;

    public static int icon_premium_check = 2131165687;

    public static int icon_price_feedback2 = 2131165688;

    public static int icon_price_feedback3 = 2131165689;

    public static int icon_price_feedback4 = 2131165690;

    public static int icon_price_feedback6 = 2131165691;

    public static int icon_price_scale_global = 2131165692;

    public static int icon_price_tips = 2131165693;

    public static int icon_reference_image = 2131165694;

    public static int icon_scan_us = 2131165695;

    public static int icon_search_filter = 2131165696;

    public static int icon_share_bar_24 = 2131165697;

    public static int icon_share_bar_24_white = 2131165698;

    public static int icon_snap_tips_bottom1 = 2131165699;

    public static int icon_snap_tips_bottom2 = 2131165700;

    public static int icon_snap_tips_bottom3 = 2131165701;

    public static int icon_snap_tips_right = 2131165702;

    public static int icon_snap_tips_top1 = 2131165703;

    public static int icon_snap_tips_top2 = 2131165704;

    public static int icon_snap_tips_wrong = 2131165705;

    public static int icon_time_de = 2131165706;

    public static int icon_unwish = 2131165707;

    public static int icon_value_collection = 2131165708;

    public static int icon_value_home = 2131165709;

    public static int icon_value_home_blue = 2131165710;

    public static int icon_vip = 2131165711;

    public static int icon_wished = 2131165712;

    public static int img_catalog_item = 2131165713;

    public static int img_coin_feedback = 2131165714;

    public static int img_coin_rating = 2131165715;

    public static int img_feedback_like = 2131165716;

    public static int img_intro1 = 2131165717;

    public static int img_intro2 = 2131165718;

    public static int img_intro3 = 2131165719;

    public static int img_premium = 2131165720;

    public static int img_search_no_result = 2131165721;

    public static int img_unlock_full = 2131165722;

    public static int onea_cent_haft = 2131165960;

    public static int png_coin = 2131165961;

    public static int recognize_loading_bg_de = 2131165963;

    public static int scan_round = 2131165964;

    public static int seek_bar = 2131165965;

    public static int selected_ic_favorite = 2131165966;

    public static int selector_bottom_nav = 2131165967;

    public static int selector_nav_catalog = 2131165968;

    public static int selector_nav_collection = 2131165969;

    public static int selector_nav_home = 2131165970;

    public static int subtract = 2131165973;

    public static int thumb_background_language = 2131165975;

    public static int thumb_background_selector = 2131165976;

    public static int thumb_camera = 2131165977;

    public static int track_background_selector = 2131165980;

    public static int variety_mintmark = 2131166174;

    public static int variety_proof = 2131166175;
  }

  public static final class font {
    private font() {}

    public static int outfit_medium = 2131230723;

    public static int outfit_regular = 2131230724;

    public static int outfit_semibold = 2131230725;

    public static int roboto_bold = 2131230726;

    public static int roboto_light = 2131230727;

    public static int roboto_medium = 2131230728;

    public static int roboto_regular = 2131230729;
  }

  public static final class id {
    private id() {}

    public static int addCustomSet = 2131296346;

    public static int animationView = 2131296357;

    public static int appBar = 2131296360;

    public static int appbar = 2131296361;

    public static int arro_imageview = 2131296363;

    public static int border_view = 2131296379;

    public static int bottomMenu = 2131296381;

    public static int btNavMain = 2131296393;

    public static int btnAddMore = 2131296394;

    public static int btnBack = 2131296395;

    public static int btnCancel = 2131296396;

    public static int btnContactUs = 2131296398;

    public static int btnContinue = 2131296399;

    public static int btnExport = 2131296401;

    public static int btnFree7Day = 2131296402;

    public static int btnGoPremium = 2131296403;

    public static int btnSignIn = 2131296408;

    public static int btnSignUp = 2131296409;

    public static int btnTickLanguage = 2131296410;

    public static int cameraPreview = 2131296415;

    public static int capture = 2131296418;

    public static int cardView = 2131296419;

    public static int cardview = 2131296420;

    public static int chatResponse = 2131296430;

    public static int child_rv = 2131296433;

    public static int collapsing = 2131296442;

    public static int content = 2131296461;

    public static int cvBottom = 2131296476;

    public static int cvContinue = 2131296477;

    public static int cvHeaderAppInfo = 2131296478;

    public static int cvItem = 2131296479;

    public static int cvItemInfo = 2131296480;

    public static int cvNoCustomSet = 2131296481;

    public static int cvOK = 2131296482;

    public static int cvSignIn = 2131296483;

    public static int cvSignUp = 2131296484;

    public static int dotsIndicator = 2131296509;

    public static int edContent = 2131296523;

    public static int edEditNameCoins = 2131296524;

    public static int edEmailAddress = 2131296525;

    public static int edFinalNote = 2131296526;

    public static int edNameCustomSet = 2131296527;

    public static int edPassword = 2131296528;

    public static int edQueryMessenge = 2131296529;

    public static int edSearch = 2131296530;

    public static int edValueCoins = 2131296531;

    public static int etSearch = 2131296544;

    public static int expandable_layout = 2131296547;

    public static int filled_edit_text = 2131296557;

    public static int frAdContainer = 2131296567;

    public static int frBottomNavBar = 2131296568;

    public static int free7Day = 2131296570;

    public static int guideline1 = 2131296586;

    public static int header = 2131296588;

    public static int headerCollection = 2131296589;

    public static int headerS = 2131296590;

    public static int ic = 2131296601;

    public static int icFavorite = 2131296602;

    public static int icHistory = 2131296603;

    public static int icSearch = 2131296604;

    public static int icSetting = 2131296605;

    public static int icVarietyCoins = 2131296606;

    public static int icon = 2131296607;

    public static int iconCloseObverse = 2131296608;

    public static int idNameCollection = 2131296611;

    public static int imageView = 2131296616;

    public static int img = 2131296617;

    public static int img1 = 2131296618;

    public static int imgAddAll = 2131296619;

    public static int imgBack = 2131296620;

    public static int imgBg = 2131296621;

    public static int imgCamera = 2131296622;

    public static int imgChatBotAI = 2131296623;

    public static int imgClose = 2131296624;

    public static int imgClose2 = 2131296625;

    public static int imgCoinScan = 2131296626;

    public static int imgCoins = 2131296627;

    public static int imgCoins1 = 2131296628;

    public static int imgCoins2 = 2131296629;

    public static int imgCoinsList = 2131296630;

    public static int imgCoinsScan = 2131296631;

    public static int imgCountry = 2131296632;

    public static int imgDelete = 2131296633;

    public static int imgFavorite = 2131296634;

    public static int imgFeedBack = 2131296635;

    public static int imgGrade = 2131296636;

    public static int imgHeader = 2131296637;

    public static int imgIconFlag = 2131296638;

    public static int imgImg = 2131296640;

    public static int imgInforPrice = 2131296641;

    public static int imgLogoApp = 2131296642;

    public static int imgMinus = 2131296643;

    public static int imgNormal = 2131296644;

    public static int imgObverse = 2131296645;

    public static int imgOffical1 = 2131296646;

    public static int imgOffical2 = 2131296647;

    public static int imgPlus = 2131296648;

    public static int imgPremium = 2131296649;

    public static int imgReverse = 2131296650;

    public static int imgScan = 2131296651;

    public static int imgSearchAllCoins = 2131296652;

    public static int imgSendMessenge = 2131296653;

    public static int imgShareHeader = 2131296654;

    public static int imgShow = 2131296655;

    public static int imgSoft = 2131296656;

    public static int imgTym = 2131296657;

    public static int imgUri = 2131296658;

    public static int imgVariety = 2131296659;

    public static int imgVarietyCoins = 2131296660;

    public static int incFamous = 2131296663;

    public static int incPhysical = 2131296664;

    public static int incSeries = 2131296665;

    public static int initCoins = 2131296669;

    public static int introContent = 2131296672;

    public static int it_all_series = 2131296676;

    public static int it_catalog = 2131296677;

    public static int it_collceting = 2131296678;

    public static int it_collection = 2131296679;

    public static int it_date_add = 2131296680;

    public static int it_date_create = 2131296681;

    public static int it_date_update = 2131296682;

    public static int it_delete = 2131296683;

    public static int it_edit = 2131296684;

    public static int it_export = 2131296685;

    public static int it_home = 2131296686;

    public static int it_pieces_count = 2131296687;

    public static int it_release_year = 2131296688;

    public static int it_rename = 2131296689;

    public static int itemTv = 2131296692;

    public static int item_icon = 2131296693;

    public static int item_icon1 = 2131296694;

    public static int item_icon2 = 2131296695;

    public static int item_text = 2131296696;

    public static int item_text1 = 2131296697;

    public static int item_text2 = 2131296698;

    public static int ivFlag = 2131296700;

    public static int layoutAds = 2131296711;

    public static int layoutCoins = 2131296712;

    public static int layoutNoAccess = 2131296714;

    public static int layoutNoCoins = 2131296715;

    public static int layoutTong = 2131296716;

    public static int linearMonth = 2131296725;

    public static int linearWeek = 2131296726;

    public static int linear_layout = 2131296727;

    public static int llLoading = 2131296730;

    public static int llSendMail = 2131296732;

    public static int ln = 2131296734;

    public static int ln1 = 2131296735;

    public static int ln2 = 2131296736;

    public static int ln3 = 2131296737;

    public static int ln4 = 2131296738;

    public static int ln5 = 2131296739;

    public static int lnAddAll = 2131296740;

    public static int lnAddCoinNew = 2131296741;

    public static int lnAddInfoShow = 2131296742;

    public static int lnAddnew = 2131296743;

    public static int lnAllSeries = 2131296744;

    public static int lnAppInfo = 2131296745;

    public static int lnBackToTop = 2131296746;

    public static int lnBottom = 2131296747;

    public static int lnBrazil = 2131296748;

    public static int lnCent = 2131296749;

    public static int lnChatMes = 2131296750;

    public static int lnCoins = 2131296751;

    public static int lnCoinsNull = 2131296752;

    public static int lnContent = 2131296753;

    public static int lnCreateNew = 2131296754;

    public static int lnCreateSet = 2131296755;

    public static int lnCustomSet = 2131296756;

    public static int lnDollar = 2131296757;

    public static int lnEncourage = 2131296758;

    public static int lnExperPick = 2131296759;

    public static int lnExport = 2131296760;

    public static int lnFavorites = 2131296761;

    public static int lnGrading = 2131296762;

    public static int lnHeader = 2131296763;

    public static int lnHelp = 2131296764;

    public static int lnHistory = 2131296765;

    public static int lnIcon = 2131296766;

    public static int lnImgCoin = 2131296767;

    public static int lnInfor = 2131296768;

    public static int lnInforMySetCoin = 2131296769;

    public static int lnInformation = 2131296770;

    public static int lnItemInfo = 2131296771;

    public static int lnLayoutSearch = 2131296772;

    public static int lnMain = 2131296773;

    public static int lnMainSearch = 2131296774;

    public static int lnMostPopular = 2131296775;

    public static int lnMyPremium = 2131296776;

    public static int lnNewCustomset = 2131296777;

    public static int lnNo = 2131296778;

    public static int lnObSer = 2131296779;

    public static int lnPence = 2131296780;

    public static int lnPhotos = 2131296781;

    public static int lnPreferred = 2131296782;

    public static int lnPrice1 = 2131296783;

    public static int lnPrice2 = 2131296784;

    public static int lnPrice3 = 2131296785;

    public static int lnPrice4 = 2131296786;

    public static int lnPrice5 = 2131296787;

    public static int lnPrice6 = 2131296788;

    public static int lnPrivacy = 2131296789;

    public static int lnReserse = 2131296791;

    public static int lnResetYourPassword = 2131296792;

    public static int lnSearch = 2131296793;

    public static int lnSearchCountry = 2131296794;

    public static int lnSearchMain = 2131296795;

    public static int lnSearchNull = 2131296796;

    public static int lnSetting = 2131296797;

    public static int lnSignIn = 2131296798;

    public static int lnSnapTips = 2131296799;

    public static int lnSnapTipsAnimation = 2131296800;

    public static int lnSpecialOffer = 2131296801;

    public static int lnSuggestion = 2131296802;

    public static int lnTellFriends = 2131296803;

    public static int lnTerms = 2131296804;

    public static int lnTextSignIn = 2131296805;

    public static int lnTextSignUp = 2131296806;

    public static int lnTotal = 2131296807;

    public static int lnVarietyCoins = 2131296808;

    public static int lnViewAllCoin = 2131296809;

    public static int lnYear = 2131296810;

    public static int lnYes = 2131296811;

    public static int lnYesIKnow = 2131296812;

    public static int lnt3 = 2131296813;

    public static int lntoggleFlash = 2131296814;

    public static int lottieView = 2131296816;

    public static int main_collapsing = 2131296820;

    public static int main = 2131296819;

    public static int mainLayout = 2131296821;

    public static int mainSign = 2131296822;

    public static int myTemplate = 2131297065;

    public static int myTemplateFull = 2131297066;

    public static int nbPicker = 2131297075;

    public static int nested = 2131297076;

    public static int nestedItemTv = 2131297077;

    public static int nestedScrollView = 2131297078;

    public static int photoView = 2131297128;

    public static int premiumPri = 2131297133;

    public static int progress_bar = 2131297137;

    public static int rbCheck = 2131297144;

    public static int rbClickYes = 2131297145;

    public static int rbFree7Day = 2131297146;

    public static int rbMonth = 2131297147;

    public static int rbMonths = 2131297148;

    public static int rbWeekly = 2131297149;

    public static int rbYear = 2131297150;

    public static int rclAccount = 2131297151;

    public static int rclAddImage = 2131297152;

    public static int rclAllCoins = 2131297153;

    public static int rclCatalog = 2131297154;

    public static int rclCointalk = 2131297155;

    public static int rclCollectionSet = 2131297156;

    public static int rclCountry = 2131297157;

    public static int rclExpertPicks = 2131297158;

    public static int rclExportAll = 2131297159;

    public static int rclHistory = 2131297160;

    public static int rclListCoins = 2131297161;

    public static int rclOfficial = 2131297162;

    public static int rclOther = 2131297163;

    public static int rclPhotos = 2131297164;

    public static int rclRecent = 2131297165;

    public static int rclSubscription = 2131297166;

    public static int rclUsing = 2131297167;

    public static int rclWishlist = 2131297168;

    public static int reScan = 2131297169;

    public static int relBackToTop = 2131297171;

    public static int relCountry = 2131297172;

    public static int relativeLayout8 = 2131297173;

    public static int rlHeader = 2131297183;

    public static int rla1 = 2131297184;

    public static int rltBackHome = 2131297185;

    public static int rltBottom = 2131297186;

    public static int rltCustomSet = 2131297187;

    public static int rltDateTime = 2131297188;

    public static int rltEdit = 2131297189;

    public static int rltGood = 2131297190;

    public static int rltGrade = 2131297191;

    public static int rltHeader = 2131297192;

    public static int rltHeaderBackShare = 2131297193;

    public static int rltImg = 2131297194;

    public static int rltLayout = 2131297195;

    public static int rltMain = 2131297196;

    public static int rltMonth = 2131297197;

    public static int rltMoreGrade = 2131297198;

    public static int rltNotReally = 2131297199;

    public static int rltObSer = 2131297200;

    public static int rltObverse = 2131297201;

    public static int rltOval = 2131297202;

    public static int rltOvarRese = 2131297203;

    public static int rltPrTem = 2131297204;

    public static int rltPremium = 2131297205;

    public static int rltRecent = 2131297206;

    public static int rltRewardAds = 2131297207;

    public static int rltSubNow = 2131297208;

    public static int rltTabLayout = 2131297209;

    public static int rltWeek = 2131297210;

    public static int rltYear = 2131297211;

    public static int rvCountries = 2131297215;

    public static int rvLanguage = 2131297216;

    public static int rvListCoint = 2131297217;

    public static int scView = 2131297221;

    public static int scrollview = 2131297229;

    public static int seekbar = 2131297241;

    public static int tabCatalog = 2131297288;

    public static int tabDetails = 2131297289;

    public static int tabVariety = 2131297291;

    public static int tab_icon = 2131297292;

    public static int tab_title = 2131297293;

    public static int text1 = 2131297308;

    public static int text2 = 2131297309;

    public static int text3 = 2131297310;

    public static int text4 = 2131297311;

    public static int text5 = 2131297312;

    public static int tickIcon = 2131297327;

    public static int title = 2131297329;

    public static int tlEmailAddress = 2131297332;

    public static int tlPassword = 2131297333;

    public static int toggleFlash = 2131297335;

    public static int toolbar = 2131297336;

    public static int total = 2131297340;

    public static int tv = 2131297356;

    public static int tv1 = 2131297357;

    public static int tv2 = 2131297358;

    public static int tv3 = 2131297502;

    public static int tv4 = 2131297359;

    public static int tvAddCollection = 2131297360;

    public static int tvAllSeri = 2131297361;

    public static int tvAllowAccess = 2131297362;

    public static int tvAppVersion = 2131297363;

    public static int tvBottom2 = 2131297364;

    public static int tvCDObverse = 2131297365;

    public static int tvCDReverse = 2131297366;

    public static int tvCancel = 2131297367;

    public static int tvChangeTo = 2131297368;

    public static int tvCoin = 2131297369;

    public static int tvComposition = 2131297370;

    public static int tvContent = 2131297371;

    public static int tvContinue = 2131297372;

    public static int tvCountCoin = 2131297373;

    public static int tvCountCoins = 2131297374;

    public static int tvCountListCoin = 2131297375;

    public static int tvCountry = 2131297376;

    public static int tvCountryCheck = 2131297377;

    public static int tvCountryCoins = 2131297378;

    public static int tvCountryCurrency = 2131297379;

    public static int tvCountryName = 2131297380;

    public static int tvCurrency = 2131297381;

    public static int tvCurrentImg = 2131297382;

    public static int tvCustomSetName = 2131297383;

    public static int tvDateTimeCoins = 2131297384;

    public static int tvDateUpdate = 2131297385;

    public static int tvDelete = 2131297386;

    public static int tvDenominationCoins = 2131297387;

    public static int tvDetail = 2131297388;

    public static int tvDialog = 2131297389;

    public static int tvDiameter = 2131297390;

    public static int tvDone = 2131297391;

    public static int tvDoneAdd = 2131297392;

    public static int tvEdge = 2131297393;

    public static int tvEmailDescribe = 2131297394;

    public static int tvEmailDress = 2131297395;

    public static int tvForgotPassword = 2131297396;

    public static int tvFree7Day = 2131297397;

    public static int tvGmail = 2131297398;

    public static int tvGotIt = 2131297399;

    public static int tvGrade = 2131297400;

    public static int tvGradeCoins = 2131297401;

    public static int tvHeader = 2131297402;

    public static int tvHelp = 2131297403;

    public static int tvIndentity = 2131297404;

    public static int tvLTObverse = 2131297405;

    public static int tvLTReverse = 2131297406;

    public static int tvLine = 2131297407;

    public static int tvMessage = 2131297408;

    public static int tvMonthPrice = 2131297409;

    public static int tvMonthSale = 2131297410;

    public static int tvMost = 2131297411;

    public static int tvNameCoin = 2131297412;

    public static int tvNameCoins = 2131297413;

    public static int tvNameCountry = 2131297414;

    public static int tvNameCustomSet = 2131297415;

    public static int tvNameListCoin = 2131297416;

    public static int tvNameStart = 2131297417;

    public static int tvNext = 2131297418;

    public static int tvOK = 2131297419;

    public static int tvOK1 = 2131297420;

    public static int tvObverse = 2131297421;

    public static int tvPlus = 2131297422;

    public static int tvPlus1 = 2131297423;

    public static int tvPosition = 2131297424;

    public static int tvPrice = 2131297425;

    public static int tvPriceAG = 2131297426;

    public static int tvPriceAU = 2131297427;

    public static int tvPriceCoins = 2131297428;

    public static int tvPriceF = 2131297429;

    public static int tvPriceFR = 2131297430;

    public static int tvPriceG = 2131297431;

    public static int tvPriceMS = 2131297432;

    public static int tvPriceMonth = 2131297433;

    public static int tvPricePO = 2131297434;

    public static int tvPriceVF = 2131297435;

    public static int tvPriceVG = 2131297436;

    public static int tvPriceWeek = 2131297437;

    public static int tvPriceWeekInMonth = 2131297438;

    public static int tvPriceWeekInYear = 2131297439;

    public static int tvPriceXF = 2131297440;

    public static int tvPriceYear = 2131297441;

    public static int tvPrivacy = 2131297442;

    public static int tvRefe = 2131297443;

    public static int tvRetake = 2131297444;

    public static int tvReverse = 2131297445;

    public static int tvSaleMonth = 2131297446;

    public static int tvSaleWeek = 2131297447;

    public static int tvSearchTerm = 2131297448;

    public static int tvSeeAll = 2131297449;

    public static int tvSend = 2131297450;

    public static int tvSendEmail = 2131297451;

    public static int tvSignIn = 2131297452;

    public static int tvSignUp = 2131297453;

    public static int tvStart7day = 2131297454;

    public static int tvSubmit = 2131297455;

    public static int tvTerm = 2131297456;

    public static int tvTermPolicy = 2131297457;

    public static int tvThinkness = 2131297458;

    public static int tvTimeCoins = 2131297459;

    public static int tvTitle = 2131297460;

    public static int tvTotal = 2131297461;

    public static int tvValue = 2131297462;

    public static int tvValueCoins = 2131297463;

    public static int tvVarietyCoins = 2131297464;

    public static int tvViewCollection = 2131297465;

    public static int tvWeekPrice = 2131297466;

    public static int tvWeekSale = 2131297467;

    public static int tvWeight = 2131297468;

    public static int tvWishlist = 2131297469;

    public static int tvYear7Price = 2131297470;

    public static int tvYearCoin = 2131297471;

    public static int tvYearCoins = 2131297472;

    public static int tvYearListCoin = 2131297473;

    public static int txtNameCountry = 2131297477;

    public static int txtTitle = 2131297478;

    public static int viewBackground = 2131297487;

    public static int viewPager = 2131297488;

    public static int vpCatalog = 2131297497;

    public static int vpCollection = 2131297498;

    public static int vpCustomSet = 2131297499;

    public static int vpVariety = 2131297500;

    public static int vpViewPager = 2131297501;
  }

  public static final class layout {
    private layout() {}

    public static int activity_app_info = 2131492892;

    public static int activity_camera = 2131492893;

    public static int activity_camera_scan = 2131492894;

    public static int activity_catalog_detail = 2131492895;

    public static int activity_chat_bot_aiactivity = 2131492896;

    public static int activity_coin_all_search = 2131492897;

    public static int activity_coin_country = 2131492898;

    public static int activity_coin_infor_review = 2131492899;

    public static int activity_coin_information = 2131492900;

    public static int activity_collection_search = 2131492901;

    public static int activity_contact_us = 2131492902;

    public static int activity_delete_account = 2131492903;

    public static int activity_faq_help = 2131492904;

    public static int activity_favorite = 2131492905;

    public static int activity_feed_back = 2131492906;

    public static int activity_free7_day = 2131492907;

    public static int activity_history = 2131492908;

    public static int activity_home_image_slider = 2131492909;

    public static int activity_intro = 2131492910;

    public static int activity_language = 2131492911;

    public static int activity_main = 2131492912;

    public static int activity_my_set_collection = 2131492913;

    public static int activity_official_series = 2131492914;

    public static int activity_premium = 2131492915;

    public static int activity_premium_privileges = 2131492916;

    public static int activity_setting = 2131492917;

    public static int activity_sign_in = 2131492918;

    public static int activity_splash = 2131492919;

    public static int activity_trial = 2131492920;

    public static int bottom_sheet_custom_set = 2131492923;

    public static int bottom_sheet_grade_coininf = 2131492924;

    public static int bottom_sheet_grade_price_coininf = 2131492925;

    public static int bottom_sheet_item_country = 2131492926;

    public static int bottom_sheet_preferred_currency = 2131492927;

    public static int bottom_sheet_reference_price = 2131492928;

    public static int bottom_sheet_suggestions = 2131492929;

    public static int bottom_sheet_variety_coininf = 2131492930;

    public static int bottom_sheet_year_coininf = 2131492931;

    public static int custom_tab = 2131492940;

    public static int fragment_catalog = 2131492959;

    public static int fragment_catalog_tab1 = 2131492960;

    public static int fragment_catalog_tab2 = 2131492961;

    public static int fragment_collection = 2131492962;

    public static int fragment_collection_all = 2131492963;

    public static int fragment_collection_custom_set = 2131492964;

    public static int fragment_home = 2131492965;

    public static int fragment_mint_mark = 2131492966;

    public static int fragment_proof = 2131492967;

    public static int help_nested_item = 2131492977;

    public static int item_intro_page = 2131492980;

    public static int item_recent_search = 2131492981;

    public static int item_recycleview_faq = 2131492982;

    public static int item_zoom_image = 2131492983;

    public static int layout_add_collection = 2131492984;

    public static int layout_add_custom_set = 2131492985;

    public static int layout_catalog_tab1 = 2131492986;

    public static int layout_catalog_tab1_detail = 2131492987;

    public static int layout_catalog_tab2 = 2131492988;

    public static int layout_catalog_tab2_detail = 2131492989;

    public static int layout_contact_us = 2131492990;

    public static int layout_contact_us_add = 2131492991;

    public static int layout_dialog_collection_export = 2131492992;

    public static int layout_dialog_delete = 2131492993;

    public static int layout_dialog_export = 2131492994;

    public static int layout_dialog_like = 2131492995;

    public static int layout_dialog_preferred = 2131492997;

    public static int layout_dialog_price = 2131492998;

    public static int layout_dialog_rating = 2131492999;

    public static int layout_dialog_saved = 2131493001;

    public static int layout_dialog_tym = 2131493002;

    public static int layout_dialog_unlock_coin = 2131493003;

    public static int layout_dialog_value = 2131493004;

    public static int layout_famous_varieties = 2131493005;

    public static int layout_feedback_add = 2131493006;

    public static int layout_feedback_add_img = 2131493007;

    public static int layout_item_chatai = 2131493008;

    public static int layout_item_coin_country = 2131493009;

    public static int layout_item_coin_country_ads = 2131493010;

    public static int layout_item_custom_set = 2131493011;

    public static int layout_item_history = 2131493012;

    public static int layout_item_home_expert = 2131493013;

    public static int layout_item_home_expert_child = 2131493014;

    public static int layout_item_home_grading = 2131493015;

    public static int layout_item_language = 2131493016;

    public static int layout_item_search_all_coin = 2131493017;

    public static int layout_item_wishlist = 2131493018;

    public static int layout_item_wishlist_ads = 2131493019;

    public static int layout_physical_features = 2131493021;

    public static int layout_premium1 = 2131493022;

    public static int layout_premium2 = 2131493023;

    public static int layout_series = 2131493024;

    public static int menu_item_country = 2131493088;

    public static int menu_sign = 2131493089;

    public static int popup_menu_layout = 2131493144;
  }

  public static final class menu {
    private menu() {}

    public static int menu_bottom_nav_home = 2131623936;

    public static int menu_custom_set = 2131623937;

    public static int menu_date_custom_set = 2131623938;

    public static int menu_history = 2131623939;

    public static int menu_my_set_soft = 2131623940;

    public static int menu_offical_series = 2131623941;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;
  }

  public static final class raw {
    private raw() {}

    public static int animation_home = 2131820544;

    public static int coin_flipping_animation = 2131820545;

    public static int flashhor = 2131820550;

    public static int language_animation = 2131820551;

    public static int loading = 2131820552;

    public static int premium = 2131820553;

    public static int scan = 2131820554;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131886110;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886162;

    public static int facebook_app_id = 2131886234;

    public static int facebook_client_token = 2131886235;

    public static int gcm_defaultSenderId = 2131886240;

    public static int google_api_key = 2131886244;

    public static int google_app_id = 2131886245;

    public static int google_crash_reporting_api_key = 2131886246;

    public static int google_storage_bucket = 2131886247;

    public static int project_id = 2131886475;

    public static int txt_0_00 = 2131886659;

    public static int txt_143 = 2131886660;

    public static int txt_474 = 2131886661;

    public static int txt_474_2 = 2131886662;

    public static int txt_5000 = 2131886663;

    public static int txt_69 = 2131886664;

    public static int txt_7_free_trial = 2131886665;

    public static int txt_7day = 2131886666;

    public static int txt_Coinsnap_pre = 2131886667;

    public static int txt_about_the_app = 2131886668;

    public static int txt_about_us = 2131886669;

    public static int txt_account = 2131886670;

    public static int txt_add_coin_now = 2131886671;

    public static int txt_add_collection = 2131886672;

    public static int txt_add_collection_no_icon = 2131886673;

    public static int txt_add_image = 2131886674;

    public static int txt_add_morecoin = 2131886675;

    public static int txt_add_new = 2131886676;

    public static int txt_add_to_collection = 2131886677;

    public static int txt_add_wishlist = 2131886678;

    public static int txt_ai_coin_expert = 2131886679;

    public static int txt_all = 2131886680;

    public static int txt_all_series = 2131886681;

    public static int txt_allow_access = 2131886682;

    public static int txt_already_have_account = 2131886683;

    public static int txt_always_active = 2131886684;

    public static int txt_anytime24 = 2131886685;

    public static int txt_app_info = 2131886686;

    public static int txt_app_lagging = 2131886687;

    public static int txt_are_you_satisfied_with_coin_identifier = 2131886688;

    public static int txt_ask_me_anything = 2131886689;

    public static int txt_back_to_home = 2131886690;

    public static int txt_back_to_top = 2131886691;

    public static int txt_brazil = 2131886692;

    public static int txt_brazil_no_icon = 2131886693;

    public static int txt_camera_permission = 2131886694;

    public static int txt_can_t_open_this_app = 2131886695;

    public static int txt_cancel = 2131886696;

    public static int txt_catalog = 2131886697;

    public static int txt_category_nocoin = 2131886698;

    public static int txt_cent = 2131886699;

    public static int txt_check = 2131886700;

    public static int txt_circulation = 2131886702;

    public static int txt_coin = 2131886703;

    public static int txt_coin_design = 2131886704;

    public static int txt_coin_specifications = 2131886705;

    public static int txt_coin_will = 2131886706;

    public static int txt_coins = 2131886707;

    public static int txt_coinsnap = 2131886708;

    public static int txt_coinsnap_expert = 2131886709;

    public static int txt_coinsnap_v = 2131886710;

    public static int txt_cointalk = 2131886711;

    public static int txt_collection = 2131886712;

    public static int txt_collection_is_empty = 2131886713;

    public static int txt_collector = 2131886714;

    public static int txt_commemorative = 2131886715;

    public static int txt_composition = 2131886716;

    public static int txt_confirm_delete = 2131886717;

    public static int txt_continue = 2131886720;

    public static int txt_countries = 2131886721;

    public static int txt_country = 2131886722;

    public static int txt_create = 2131886723;

    public static int txt_create_new = 2131886724;

    public static int txt_create_new_set = 2131886725;

    public static int txt_create_set = 2131886726;

    public static int txt_custom_set = 2131886727;

    public static int txt_custom_set_collection = 2131886728;

    public static int txt_customer_support = 2131886729;

    public static int txt_date = 2131886730;

    public static int txt_date_acquired = 2131886731;

    public static int txt_date_add = 2131886732;

    public static int txt_date_created = 2131886733;

    public static int txt_date_update = 2131886734;

    public static int txt_day1_6 = 2131886735;

    public static int txt_day7 = 2131886736;

    public static int txt_delete = 2131886737;

    public static int txt_delete_account = 2131886738;

    public static int txt_delete_account_content = 2131886739;

    public static int txt_delete_account_yes = 2131886740;

    public static int txt_denomination = 2131886741;

    public static int txt_des_app_info = 2131886743;

    public static int txt_description = 2131886744;

    public static int txt_description_detail = 2131886745;

    public static int txt_designer = 2131886746;

    public static int txt_diameter = 2131886747;

    public static int txt_distinguish = 2131886748;

    public static int txt_does_the_result_look_good = 2131886750;

    public static int txt_dollar = 2131886751;

    public static int txt_dollar_no_icon = 2131886752;

    public static int txt_done = 2131886753;

    public static int txt_dont_have_account = 2131886754;

    public static int txt_edge = 2131886755;

    public static int txt_edit = 2131886756;

    public static int txt_edit_name = 2131886757;

    public static int txt_edit_to_collection = 2131886758;

    public static int txt_email_adress = 2131886759;

    public static int txt_encourage = 2131886760;

    public static int txt_enjoy_premium = 2131886761;

    public static int txt_enter_your_note_here = 2131886762;

    public static int txt_expert_pick = 2131886763;

    public static int txt_export = 2131886764;

    public static int txt_export_all = 2131886765;

    public static int txt_export_your = 2131886766;

    public static int txt_famous = 2131886767;

    public static int txt_faq_account = 2131886768;

    public static int txt_faq_account_1 = 2131886769;

    public static int txt_faq_account_2 = 2131886770;

    public static int txt_faq_account_content_1 = 2131886771;

    public static int txt_faq_contact_us = 2131886772;

    public static int txt_faq_help = 2131886773;

    public static int txt_faq_help_title = 2131886774;

    public static int txt_faq_others = 2131886775;

    public static int txt_faq_others_1 = 2131886776;

    public static int txt_faq_others_2 = 2131886777;

    public static int txt_faq_others_content_1 = 2131886778;

    public static int txt_faq_others_content_2 = 2131886779;

    public static int txt_faq_subscription = 2131886780;

    public static int txt_faq_subscription_1 = 2131886781;

    public static int txt_faq_subscription_2 = 2131886782;

    public static int txt_faq_subscription_3 = 2131886783;

    public static int txt_faq_subscription_4 = 2131886784;

    public static int txt_faq_subscription_content_1 = 2131886785;

    public static int txt_faq_subscription_content_2 = 2131886786;

    public static int txt_faq_subscription_content_3 = 2131886787;

    public static int txt_faq_subscription_content_4 = 2131886788;

    public static int txt_faq_using = 2131886789;

    public static int txt_faq_using_1 = 2131886790;

    public static int txt_faq_using_2 = 2131886791;

    public static int txt_faq_using_content_1 = 2131886792;

    public static int txt_faq_using_content_2 = 2131886793;

    public static int txt_favorite = 2131886794;

    public static int txt_feedback = 2131886795;

    public static int txt_feedback_like_content = 2131886796;

    public static int txt_flash_light = 2131886797;

    public static int txt_flash_not_available = 2131886798;

    public static int txt_forgot_your_password = 2131886799;

    public static int txt_free_trial = 2131886800;

    public static int txt_get_full_access_to_all_function = 2131886801;

    public static int txt_get_premium = 2131886802;

    public static int txt_gmail_com = 2131886803;

    public static int txt_go_to_setting = 2131886804;

    public static int txt_good = 2131886805;

    public static int txt_got_it = 2131886806;

    public static int txt_grade = 2131886808;

    public static int txt_grade_content = 2131886809;

    public static int txt_grading = 2131886810;

    public static int txt_grap_this_deal = 2131886811;

    public static int txt_help = 2131886812;

    public static int txt_help_or_contact_us_feedback = 2131886813;

    public static int txt_history = 2131886816;

    public static int txt_home = 2131886817;

    public static int txt_home_premium = 2131886818;

    public static int txt_identify = 2131886819;

    public static int txt_incorrect_identification = 2131886820;

    public static int txt_insights = 2131886821;

    public static int txt_instantly_identify_coin = 2131886822;

    public static int txt_intro_title = 2131886823;

    public static int txt_krause = 2131886824;

    public static int txt_language = 2131886825;

    public static int txt_legal = 2131886826;

    public static int txt_lettering = 2131886827;

    public static int txt_lincoln = 2131886828;

    public static int txt_lincoln_content = 2131886829;

    public static int txt_login_logout = 2131886831;

    public static int txt_mail_feedback_content_1 = 2131886832;

    public static int txt_mail_feedback_content_2 = 2131886833;

    public static int txt_mail_feedback_content_3 = 2131886834;

    public static int txt_mail_feedback_content_4 = 2131886835;

    public static int txt_mail_feedback_content_5 = 2131886836;

    public static int txt_mail_feedback_content_6 = 2131886837;

    public static int txt_mail_feedback_content_7 = 2131886838;

    public static int txt_mail_feedback_content_8 = 2131886839;

    public static int txt_mail_feedback_content_9 = 2131886840;

    public static int txt_manage = 2131886841;

    public static int txt_manage_1 = 2131886842;

    public static int txt_manage_2 = 2131886843;

    public static int txt_manage_3 = 2131886844;

    public static int txt_manage_4 = 2131886845;

    public static int txt_manage_own = 2131886846;

    public static int txt_market_price = 2131886847;

    public static int txt_market_price_content = 2131886848;

    public static int txt_memnbership = 2131886850;

    public static int txt_mint_mark = 2131886851;

    public static int txt_mintage = 2131886852;

    public static int txt_mo = 2131886853;

    public static int txt_month_puschar = 2131886854;

    public static int txt_month_update = 2131886855;

    public static int txt_monthly = 2131886856;

    public static int txt_monthly_plan = 2131886857;

    public static int txt_more_grade = 2131886858;

    public static int txt_more_grade_ = 2131886859;

    public static int txt_more_grade_tiltle = 2131886860;

    public static int txt_more_price = 2131886861;

    public static int txt_most_popular = 2131886862;

    public static int txt_most_popular_no_icon = 2131886863;

    public static int txt_multi_coins = 2131886864;

    public static int txt_my_collecting = 2131886865;

    public static int txt_my_premium = 2131886866;

    public static int txt_my_set1 = 2131886867;

    public static int txt_name = 2131886868;

    public static int txt_name_exits = 2131886869;

    public static int txt_next = 2131886870;

    public static int txt_no = 2131886871;

    public static int txt_no_applications_found = 2131886872;

    public static int txt_no_coins_identified = 2131886873;

    public static int txt_no_information_i_need = 2131886875;

    public static int txt_nocoin = 2131886877;

    public static int txt_normal = 2131886878;

    public static int txt_not_grade_yet = 2131886879;

    public static int txt_not_really = 2131886880;

    public static int txt_note = 2131886881;

    public static int txt_obverse = 2131886882;

    public static int txt_official = 2131886883;

    public static int txt_ok = 2131886884;

    public static int txt_one_set = 2131886885;

    public static int txt_optional = 2131886886;

    public static int txt_others = 2131886887;

    public static int txt_password = 2131886888;

    public static int txt_pence = 2131886889;

    public static int txt_permission_setting = 2131886890;

    public static int txt_personali = 2131886891;

    public static int txt_photos = 2131886892;

    public static int txt_physical_features = 2131886893;

    public static int txt_pieces_count = 2131886894;

    public static int txt_please_enter = 2131886895;

    public static int txt_please_make = 2131886896;

    public static int txt_please_select_language_first = 2131886897;

    public static int txt_preferred = 2131886898;

    public static int txt_premium_btn = 2131886899;

    public static int txt_premium_content1 = 2131886900;

    public static int txt_premium_content2 = 2131886901;

    public static int txt_premium_content3 = 2131886902;

    public static int txt_premium_content4 = 2131886903;

    public static int txt_premium_content5 = 2131886904;

    public static int txt_premium_content6 = 2131886905;

    public static int txt_premium_content7 = 2131886906;

    public static int txt_premium_free = 2131886907;

    public static int txt_premium_free7 = 2131886908;

    public static int txt_premium_month = 2131886909;

    public static int txt_premium_month_price = 2131886910;

    public static int txt_premium_pri = 2131886911;

    public static int txt_premium_pri_100 = 2131886912;

    public static int txt_premium_pri_become = 2131886913;

    public static int txt_premium_pri_content1 = 2131886914;

    public static int txt_premium_pri_content2 = 2131886915;

    public static int txt_premium_pri_content3 = 2131886916;

    public static int txt_premium_pri_content4 = 2131886917;

    public static int txt_premium_pri_content5 = 2131886918;

    public static int txt_premium_pri_customize = 2131886919;

    public static int txt_premium_pri_extensive = 2131886920;

    public static int txt_premium_pri_hight = 2131886921;

    public static int txt_premium_pri_identify = 2131886922;

    public static int txt_premium_pri_title = 2131886923;

    public static int txt_premium_remind = 2131886924;

    public static int txt_premium_special_cancel = 2131886925;

    public static int txt_premium_title = 2131886926;

    public static int txt_privacy_policy = 2131886927;

    public static int txt_problem_details = 2131886928;

    public static int txt_proof = 2131886929;

    public static int txt_purchase = 2131886930;

    public static int txt_rate_us = 2131886931;

    public static int txt_recent_search = 2131886932;

    public static int txt_reference = 2131886933;

    public static int txt_reference_content1 = 2131886934;

    public static int txt_reference_content2 = 2131886935;

    public static int txt_reference_content3 = 2131886936;

    public static int txt_reference_content4 = 2131886937;

    public static int txt_reference_content5 = 2131886938;

    public static int txt_reference_content6 = 2131886939;

    public static int txt_reference_content7 = 2131886940;

    public static int txt_release_year = 2131886941;

    public static int txt_remove_wishlist = 2131886942;

    public static int txt_rename = 2131886943;

    public static int txt_reset_your_password = 2131886944;

    public static int txt_restore = 2131886945;

    public static int txt_restore_member = 2131886946;

    public static int txt_result = 2131886947;

    public static int txt_retake = 2131886948;

    public static int txt_reverse = 2131886950;

    public static int txt_reward_ads = 2131886951;

    public static int txt_save_album = 2131886952;

    public static int txt_scanning = 2131886953;

    public static int txt_search = 2131886954;

    public static int txt_search_coins = 2131886955;

    public static int txt_search_null = 2131886956;

    public static int txt_see_all = 2131886957;

    public static int txt_select_your_custom_set = 2131886958;

    public static int txt_send = 2131886959;

    public static int txt_series = 2131886960;

    public static int txt_series_content = 2131886961;

    public static int txt_set = 2131886962;

    public static int txt_setting = 2131886963;

    public static int txt_setting_loading_language = 2131886964;

    public static int txt_share_this_app = 2131886965;

    public static int txt_sign_in_bottom = 2131886966;

    public static int txt_sign_up = 2131886967;

    public static int txt_sign_up_bottom = 2131886968;

    public static int txt_snap_a_picture = 2131886969;

    public static int txt_snaptips = 2131886970;

    public static int txt_special = 2131886971;

    public static int txt_splash_7day = 2131886972;

    public static int txt_splash_content1 = 2131886973;

    public static int txt_splash_content2 = 2131886974;

    public static int txt_start = 2131886975;

    public static int txt_start_collec = 2131886976;

    public static int txt_start_my_free = 2131886977;

    public static int txt_submit = 2131886978;

    public static int txt_subscription = 2131886979;

    public static int txt_suggestion = 2131886980;

    public static int txt_support = 2131886981;

    public static int txt_support_legal = 2131886982;

    public static int txt_take_a_quick = 2131886983;

    public static int txt_tap_create_button_to_add_collection = 2131886984;

    public static int txt_tap_here = 2131886985;

    public static int txt_tell_friend = 2131886986;

    public static int txt_tell_us_the_problem_you_encountered = 2131886987;

    public static int txt_term_conditions = 2131886988;

    public static int txt_terms_of_use = 2131886989;

    public static int txt_thank_you_feedback = 2131886990;

    public static int txt_the_problem_is_lorem_ipsum = 2131886992;

    public static int txt_then = 2131886993;

    public static int txt_these_options = 2131886994;

    public static int txt_thinkness = 2131886995;

    public static int txt_this_action_can_be_contains_ads = 2131886996;

    public static int txt_this_change = 2131886997;

    public static int txt_title_1 = 2131886998;

    public static int txt_title_10 = 2131886999;

    public static int txt_title_2 = 2131887000;

    public static int txt_title_3 = 2131887001;

    public static int txt_title_4 = 2131887002;

    public static int txt_title_5 = 2131887003;

    public static int txt_title_6 = 2131887004;

    public static int txt_title_7 = 2131887005;

    public static int txt_title_8 = 2131887006;

    public static int txt_title_9 = 2131887007;

    public static int txt_title_content1 = 2131887009;

    public static int txt_title_content10 = 2131887010;

    public static int txt_title_content2 = 2131887011;

    public static int txt_title_content3 = 2131887012;

    public static int txt_title_content4 = 2131887013;

    public static int txt_title_content5 = 2131887014;

    public static int txt_title_content6 = 2131887015;

    public static int txt_title_content7 = 2131887016;

    public static int txt_title_content8 = 2131887017;

    public static int txt_title_content9 = 2131887018;

    public static int txt_title_intro1 = 2131887020;

    public static int txt_title_intro2 = 2131887021;

    public static int txt_title_intro3 = 2131887022;

    public static int txt_title_number1 = 2131887023;

    public static int txt_title_number10 = 2131887024;

    public static int txt_title_number2 = 2131887025;

    public static int txt_title_number3 = 2131887026;

    public static int txt_title_number4 = 2131887027;

    public static int txt_title_number5 = 2131887028;

    public static int txt_title_number6 = 2131887029;

    public static int txt_title_number7 = 2131887030;

    public static int txt_title_number8 = 2131887031;

    public static int txt_title_number9 = 2131887032;

    public static int txt_to_change = 2131887034;

    public static int txt_to_set = 2131887035;

    public static int txt_today = 2131887036;

    public static int txt_too_blurry = 2131887037;

    public static int txt_too_dark = 2131887038;

    public static int txt_total = 2131887039;

    public static int txt_try_7day = 2131887040;

    public static int txt_unable_to_identify = 2131887041;

    public static int txt_unclock = 2131887042;

    public static int txt_unclock_short = 2131887043;

    public static int txt_unlimited_ids = 2131887044;

    public static int txt_unlock_content = 2131887045;

    public static int txt_unlock_full_coin_details = 2131887046;

    public static int txt_unlock_pro_access = 2131887047;

    public static int txt_update_at = 2131887048;

    public static int txt_upload_photos = 2131887049;

    public static int txt_value = 2131887050;

    public static int txt_value_noinit = 2131887051;

    public static int txt_variety = 2131887052;

    public static int txt_variety_mint_mark1 = 2131887053;

    public static int txt_variety_mint_mark10 = 2131887054;

    public static int txt_variety_mint_mark11 = 2131887055;

    public static int txt_variety_mint_mark12 = 2131887056;

    public static int txt_variety_mint_mark13 = 2131887057;

    public static int txt_variety_mint_mark2 = 2131887058;

    public static int txt_variety_mint_mark3 = 2131887059;

    public static int txt_variety_mint_mark4 = 2131887060;

    public static int txt_variety_mint_mark5 = 2131887061;

    public static int txt_variety_mint_mark6 = 2131887062;

    public static int txt_variety_mint_mark7 = 2131887063;

    public static int txt_variety_mint_mark8 = 2131887064;

    public static int txt_variety_mint_mark9 = 2131887065;

    public static int txt_variety_proof1 = 2131887066;

    public static int txt_variety_proof2 = 2131887067;

    public static int txt_variety_proof3 = 2131887068;

    public static int txt_variety_proof4 = 2131887069;

    public static int txt_view_all_coin = 2131887070;

    public static int txt_view_all_set = 2131887071;

    public static int txt_view_collection = 2131887072;

    public static int txt_week_pushchar = 2131887073;

    public static int txt_weekly = 2131887074;

    public static int txt_weekly_plan = 2131887075;

    public static int txt_weekly_update = 2131887076;

    public static int txt_weight = 2131887077;

    public static int txt_welcome_to_the = 2131887078;

    public static int txt_wishlist = 2131887079;

    public static int txt_wishlist_is_empty = 2131887080;

    public static int txt_wishlist_nolist = 2131887081;

    public static int txt_year = 2131887082;

    public static int txt_year_nomal = 2131887083;

    public static int txt_yearly = 2131887084;

    public static int txt_yearly_plan = 2131887085;

    public static int txt_yes = 2131887086;

    public static int txt_you_sure_delete = 2131887087;

    public static int txt_your_collection_is_empty = 2131887088;

    public static int txt_your_email = 2131887089;

    public static int txt_your_email_detail = 2131887090;

    public static int txt_yr = 2131887091;
  }

  public static final class style {
    private style() {}

    public static int AppBottomSheetDialogTheme = 2131951628;

    public static int AppModalStyle = 2131951629;

    public static int AppTheme_Picker = 2131951630;

    public static int BottomNavigation_ActiveItemTextAppearanceActive = 2131951907;

    public static int BottomNavigation_InactiveItemTextAppearanceActive = 2131951908;

    public static int BottomSheetDialog = 2131951909;

    public static int CustomAlertDialog = 2131951914;

    public static int CustomAlertDialogButton = 2131951915;

    public static int CustomCardViewStyle = 2131951916;

    public static int CustomTabLayout = 2131951917;

    public static int MyCustomTextAppearance = 2131951960;

    public static int MyRadioButton = 2131951961;

    public static int RoundedSquare = 2131951976;

    public static int RoundedSquare2 = 2131951977;

    public static int RoundedSquare20 = 2131951978;

    public static int ShapeAppearanceOverlay_card_custom_corners = 2131952058;

    public static int Switch = 2131952107;

    public static int ThemeOverlay_SearchView = 2131952457;

    public static int Theme_CoinSnap_CoinIdentifier = 2131952256;

    public static int bottomSheetStyleWrapper = 2131952842;
  }

  public static final class styleable {
    private styleable() {}

    public static int ComplexView_amplitude;

    public static int ComplexView_animate = 1;

    public static int ComplexView_animationDuration = 2;

    public static int ComplexView_bottomLeftRadius = 3;

    public static int ComplexView_bottomRightRadius = 4;

    public static int ComplexView_clickAfterAnimation = 5;

    public static int ComplexView_clickTransferable = 6;

    public static int ComplexView_color = 7;

    public static int ComplexView_frequency = 8;

    public static int ComplexView_fromXScale = 9;

    public static int ComplexView_fromYScale = 10;

    public static int ComplexView_gradientAngle = 11;

    public static int ComplexView_gradientCenterColor = 12;

    public static int ComplexView_gradientEndColor = 13;

    public static int ComplexView_gradientStartColor = 14;

    public static int ComplexView_gradientType = 15;

    public static int ComplexView_interpolate = 16;

    public static int ComplexView_onclickColor = 17;

    public static int ComplexView_pX = 18;

    public static int ComplexView_pY = 19;

    public static int ComplexView_radius = 20;

    public static int ComplexView_selfClickable = 21;

    public static int ComplexView_shadow = 22;

    public static int ComplexView_shadowAlpha = 23;

    public static int ComplexView_shadowColor = 24;

    public static int ComplexView_shadowPosition = 25;

    public static int ComplexView_shadowSpread = 26;

    public static int ComplexView_shape = 27;

    public static int ComplexView_toXScale = 28;

    public static int ComplexView_toYScale = 29;

    public static int ComplexView_topLeftRadius = 30;

    public static int ComplexView_topRightRadius = 31;

    public static int ScanOverlay_overlay_mask_color;

    public static int ScanOverlay_viewfinder_corner_color = 1;

    public static int ScanOverlay_viewfinder_corner_thickness = 2;

    public static int ScanOverlay_viewfinder_radius = 3;

    public static int[] ComplexView = {
      2130903095,
      2130903096,
      2130903101,
      2130903171,
      2130903173,
      2130903272,
      2130903273,
      2130903297,
      2130903606,
      2130903607,
      2130903608,
      2130903613,
      2130903614,
      2130903615,
      2130903616,
      2130903617,
      2130903671,
      2130903986,
      2130903990,
      2130903991,
      2130904041,
      2130904078,
      2130904080,
      2130904081,
      2130904082,
      2130904083,
      2130904084,
      2130904085,
      2130904339,
      2130904340,
      2130904351,
      2130904352
      };

    public static int[] ScanOverlay = {
      2130903989,
      2130904393,
      2130904394,
      2130904395
      };
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082689;

    public static int data_extraction_rules = 2132082691;

    public static int file_paths = 2132082692;

    public static int network_security_config = 2132082696;

    public static int remote_config_defaults = 2132082697;
  }
}
