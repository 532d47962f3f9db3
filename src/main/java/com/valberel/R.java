package com.valberel;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int com_google_firebase_crashlytics_build_ids_arch = 0x7f030001;

    public static int com_google_firebase_crashlytics_build_ids_build_id = 0x7f030002;

    public static int com_google_firebase_crashlytics_build_ids_lib = 0x7f030003;
  }

  public static final class attr {
    private attr() {}

    public static int isLightTheme = 0x7f040287;
  }

  public static final class color {
    private color() {}

    public static int primary = 0x7f0603a9;

    public static int surface_dark = 0x7f0603ca;

    public static int surface_light = 0x7f0603cb;
  }

  public static final class drawable {
    private drawable() {}

    public static int assets_collect_defaultheaderimage = 0x7f080079;

    public static int assets_fdl_banner_transparent = 0x7f08007a;

    public static int node_modules_reactnativecalendars_src_calendar_img_next = 0x7f080119;

    public static int node_modules_reactnativecalendars_src_calendar_img_previous = 0x7f08011a;

    public static int node_modules_reactnativecalendars_src_img_down = 0x7f08011b;

    public static int node_modules_reactnativecalendars_src_img_up = 0x7f08011c;

    public static int node_modules_reactnavigation_drawer_lib_module_views_assets_toggledrawericon = 0x7f08011d;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f08011e;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f08011f;

    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f080120;

    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f080121;

    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f080122;

    public static int rn_edit_text_material = 0x7f08014f;

    public static int src_components_account_img_avios = 0x7f080151;

    public static int src_components_account_img_collectsmallpictogram_avios = 0x7f080152;

    public static int src_components_account_img_registersmallpictogram_avios = 0x7f080153;

    public static int src_components_account_img_spendsmallpictogram_avios = 0x7f080154;

    public static int src_components_home_img_confetti1 = 0x7f080155;

    public static int src_components_home_img_confetti2 = 0x7f080156;

    public static int src_components_home_img_confetti3 = 0x7f080157;

    public static int src_components_home_img_confetti4 = 0x7f080158;

    public static int src_components_home_img_goalswidgetemptystateimg = 0x7f080159;

    public static int src_components_home_img_goalswidgeterrorstateimg = 0x7f08015a;

    public static int src_components_home_img_gradient = 0x7f08015b;

    public static int src_components_login_img_collectavios = 0x7f08015c;

    public static int src_components_login_img_spendavios = 0x7f08015d;

    public static int src_components_navigation_img_dot = 0x7f08015e;

    public static int src_components_navigation_img_house = 0x7f08015f;

    public static int src_components_navigation_img_ic_collect = 0x7f080160;

    public static int src_components_navigation_img_ic_spend = 0x7f080161;

    public static int src_components_navigation_img_logoal = 0x7f080162;

    public static int src_components_navigation_img_logoba = 0x7f080163;

    public static int src_components_navigation_img_logobawhite = 0x7f080164;

    public static int src_components_navigation_img_logovl = 0x7f080165;

    public static int src_components_navigation_img_person = 0x7f080166;

    public static int src_components_notifications_img_collectoncard = 0x7f080167;

    public static int src_components_notifications_img_marketing = 0x7f080168;

    public static int src_components_notifications_img_offer = 0x7f080169;

    public static int src_components_notifications_img_tracked = 0x7f08016a;

    public static int src_components_referrals_img_referralsonboardingimage = 0x7f08016b;

    public static int src_components_reusable_feather_activity = 0x7f08016c;

    public static int src_components_reusable_feather_airplay = 0x7f08016d;

    public static int src_components_reusable_feather_alertcircle = 0x7f08016e;

    public static int src_components_reusable_feather_alertoctagon = 0x7f08016f;

    public static int src_components_reusable_feather_alerttriangle = 0x7f080170;

    public static int src_components_reusable_feather_aligncenter = 0x7f080171;

    public static int src_components_reusable_feather_alignjustify = 0x7f080172;

    public static int src_components_reusable_feather_alignleft = 0x7f080173;

    public static int src_components_reusable_feather_alignright = 0x7f080174;

    public static int src_components_reusable_feather_aman = 0x7f080175;

    public static int src_components_reusable_feather_anchor = 0x7f080176;

    public static int src_components_reusable_feather_aperture = 0x7f080177;

    public static int src_components_reusable_feather_archive = 0x7f080178;

    public static int src_components_reusable_feather_arrowdown = 0x7f080179;

    public static int src_components_reusable_feather_arrowdowncircle = 0x7f08017a;

    public static int src_components_reusable_feather_arrowdownleft = 0x7f08017b;

    public static int src_components_reusable_feather_arrowdownright = 0x7f08017c;

    public static int src_components_reusable_feather_arrowleft = 0x7f08017d;

    public static int src_components_reusable_feather_arrowleftcircle = 0x7f08017e;

    public static int src_components_reusable_feather_arrowright = 0x7f08017f;

    public static int src_components_reusable_feather_arrowrightcircle = 0x7f080180;

    public static int src_components_reusable_feather_arrowup = 0x7f080181;

    public static int src_components_reusable_feather_arrowupcircle = 0x7f080182;

    public static int src_components_reusable_feather_arrowupleft = 0x7f080183;

    public static int src_components_reusable_feather_arrowupright = 0x7f080184;

    public static int src_components_reusable_feather_arrowuprightdots = 0x7f080185;

    public static int src_components_reusable_feather_atsign = 0x7f080186;

    public static int src_components_reusable_feather_avios = 0x7f080187;

    public static int src_components_reusable_feather_aviosfilled = 0x7f080188;

    public static int src_components_reusable_feather_avioshandover = 0x7f080189;

    public static int src_components_reusable_feather_award = 0x7f08018a;

    public static int src_components_reusable_feather_badgepercentage = 0x7f08018b;

    public static int src_components_reusable_feather_barchart = 0x7f08018c;

    public static int src_components_reusable_feather_barchart2 = 0x7f08018d;

    public static int src_components_reusable_feather_battery = 0x7f08018e;

    public static int src_components_reusable_feather_batterycharging = 0x7f08018f;

    public static int src_components_reusable_feather_bell = 0x7f080190;

    public static int src_components_reusable_feather_belloff = 0x7f080191;

    public static int src_components_reusable_feather_bluetooth = 0x7f080192;

    public static int src_components_reusable_feather_bold = 0x7f080193;

    public static int src_components_reusable_feather_book = 0x7f080194;

    public static int src_components_reusable_feather_bookmark = 0x7f080195;

    public static int src_components_reusable_feather_bookopen = 0x7f080196;

    public static int src_components_reusable_feather_box = 0x7f080197;

    public static int src_components_reusable_feather_briefcase = 0x7f080198;

    public static int src_components_reusable_feather_business = 0x7f080199;

    public static int src_components_reusable_feather_calendar = 0x7f08019a;

    public static int src_components_reusable_feather_calendarclock = 0x7f08019b;

    public static int src_components_reusable_feather_calendartoday = 0x7f08019c;

    public static int src_components_reusable_feather_camera = 0x7f08019d;

    public static int src_components_reusable_feather_cameraoff = 0x7f08019e;

    public static int src_components_reusable_feather_cash = 0x7f08019f;

    public static int src_components_reusable_feather_cast = 0x7f0801a0;

    public static int src_components_reusable_feather_check = 0x7f0801a1;

    public static int src_components_reusable_feather_checkcircle = 0x7f0801a2;

    public static int src_components_reusable_feather_checksquare = 0x7f0801a3;

    public static int src_components_reusable_feather_checksquarealt = 0x7f0801a4;

    public static int src_components_reusable_feather_chevrondown = 0x7f0801a5;

    public static int src_components_reusable_feather_chevronleft = 0x7f0801a6;

    public static int src_components_reusable_feather_chevronright = 0x7f0801a7;

    public static int src_components_reusable_feather_chevronright1 = 0x7f0801a8;

    public static int src_components_reusable_feather_chevronsdown = 0x7f0801a9;

    public static int src_components_reusable_feather_chevronsleft = 0x7f0801aa;

    public static int src_components_reusable_feather_chevronsright = 0x7f0801ab;

    public static int src_components_reusable_feather_chevronsup = 0x7f0801ac;

    public static int src_components_reusable_feather_chevronup = 0x7f0801ad;

    public static int src_components_reusable_feather_chrome = 0x7f0801ae;

    public static int src_components_reusable_feather_circle = 0x7f0801af;

    public static int src_components_reusable_feather_circleexclamationiconbackdrop = 0x7f0801b0;

    public static int src_components_reusable_feather_clipboard = 0x7f0801b1;

    public static int src_components_reusable_feather_clock = 0x7f0801b2;

    public static int src_components_reusable_feather_cloud = 0x7f0801b3;

    public static int src_components_reusable_feather_clouddrizzle = 0x7f0801b4;

    public static int src_components_reusable_feather_cloudlightning = 0x7f0801b5;

    public static int src_components_reusable_feather_cloudoff = 0x7f0801b6;

    public static int src_components_reusable_feather_cloudrain = 0x7f0801b7;

    public static int src_components_reusable_feather_cloudsnow = 0x7f0801b8;

    public static int src_components_reusable_feather_code = 0x7f0801b9;

    public static int src_components_reusable_feather_codepen = 0x7f0801ba;

    public static int src_components_reusable_feather_codesandbox = 0x7f0801bb;

    public static int src_components_reusable_feather_coffee = 0x7f0801bc;

    public static int src_components_reusable_feather_columns = 0x7f0801bd;

    public static int src_components_reusable_feather_command = 0x7f0801be;

    public static int src_components_reusable_feather_compass = 0x7f0801bf;

    public static int src_components_reusable_feather_copy = 0x7f0801c0;

    public static int src_components_reusable_feather_cornerdownleft = 0x7f0801c1;

    public static int src_components_reusable_feather_cornerdownright = 0x7f0801c2;

    public static int src_components_reusable_feather_cornerleftdown = 0x7f0801c3;

    public static int src_components_reusable_feather_cornerleftup = 0x7f0801c4;

    public static int src_components_reusable_feather_cornerrightdown = 0x7f0801c5;

    public static int src_components_reusable_feather_cornerrightup = 0x7f0801c6;

    public static int src_components_reusable_feather_cornerupleft = 0x7f0801c7;

    public static int src_components_reusable_feather_cornerupright = 0x7f0801c8;

    public static int src_components_reusable_feather_cpu = 0x7f0801c9;

    public static int src_components_reusable_feather_creditcard = 0x7f0801ca;

    public static int src_components_reusable_feather_creditcard1 = 0x7f0801cb;

    public static int src_components_reusable_feather_creditcardadd = 0x7f0801cc;

    public static int src_components_reusable_feather_creditcardbroken = 0x7f0801cd;

    public static int src_components_reusable_feather_crop = 0x7f0801ce;

    public static int src_components_reusable_feather_crosshair = 0x7f0801cf;

    public static int src_components_reusable_feather_dash = 0x7f0801d0;

    public static int src_components_reusable_feather_database = 0x7f0801d1;

    public static int src_components_reusable_feather_delete = 0x7f0801d2;

    public static int src_components_reusable_feather_disc = 0x7f0801d3;

    public static int src_components_reusable_feather_divide = 0x7f0801d4;

    public static int src_components_reusable_feather_dividecircle = 0x7f0801d5;

    public static int src_components_reusable_feather_dividesquare = 0x7f0801d6;

    public static int src_components_reusable_feather_dollarsign = 0x7f0801d7;

    public static int src_components_reusable_feather_dots = 0x7f0801d8;

    public static int src_components_reusable_feather_download = 0x7f0801d9;

    public static int src_components_reusable_feather_downloadcloud = 0x7f0801da;

    public static int src_components_reusable_feather_dribbble = 0x7f0801db;

    public static int src_components_reusable_feather_droplet = 0x7f0801dc;

    public static int src_components_reusable_feather_economy = 0x7f0801dd;

    public static int src_components_reusable_feather_edit = 0x7f0801de;

    public static int src_components_reusable_feather_edit2 = 0x7f0801df;

    public static int src_components_reusable_feather_edit3 = 0x7f0801e0;

    public static int src_components_reusable_feather_editgoal = 0x7f0801e1;

    public static int src_components_reusable_feather_entertainment = 0x7f0801e2;

    public static int src_components_reusable_feather_externallink = 0x7f0801e3;

    public static int src_components_reusable_feather_eye = 0x7f0801e4;

    public static int src_components_reusable_feather_eyeoff = 0x7f0801e5;

    public static int src_components_reusable_feather_faaviosboost = 0x7f0801e6;

    public static int src_components_reusable_feather_faaviosboostgrey = 0x7f0801e7;

    public static int src_components_reusable_feather_fabagshopping = 0x7f0801e8;

    public static int src_components_reusable_feather_facancel = 0x7f0801e9;

    public static int src_components_reusable_feather_facebook = 0x7f0801ea;

    public static int src_components_reusable_feather_faciclecheck = 0x7f0801eb;

    public static int src_components_reusable_feather_facreditcard = 0x7f0801ec;

    public static int src_components_reusable_feather_faexclamationsolid = 0x7f0801ed;

    public static int src_components_reusable_feather_faflight = 0x7f0801ee;

    public static int src_components_reusable_feather_fahotelstravel = 0x7f0801ef;

    public static int src_components_reusable_feather_fainfocircle = 0x7f0801f0;

    public static int src_components_reusable_feather_fainformationsolid = 0x7f0801f1;

    public static int src_components_reusable_feather_faother = 0x7f0801f2;

    public static int src_components_reusable_feather_faplaneupslash = 0x7f0801f3;

    public static int src_components_reusable_feather_fasolidgift = 0x7f0801f4;

    public static int src_components_reusable_feather_fastforward = 0x7f0801f5;

    public static int src_components_reusable_feather_fatriangleexclamation = 0x7f0801f6;

    public static int src_components_reusable_feather_fawineflyer = 0x7f0801f7;

    public static int src_components_reusable_feather_feather = 0x7f0801f8;

    public static int src_components_reusable_feather_figma = 0x7f0801f9;

    public static int src_components_reusable_feather_file = 0x7f0801fa;

    public static int src_components_reusable_feather_fileminus = 0x7f0801fb;

    public static int src_components_reusable_feather_fileplus = 0x7f0801fc;

    public static int src_components_reusable_feather_filetext = 0x7f0801fd;

    public static int src_components_reusable_feather_film = 0x7f0801fe;

    public static int src_components_reusable_feather_filter = 0x7f0801ff;

    public static int src_components_reusable_feather_filteralt1 = 0x7f080200;

    public static int src_components_reusable_feather_filteralt2 = 0x7f080201;

    public static int src_components_reusable_feather_first = 0x7f080202;

    public static int src_components_reusable_feather_flag = 0x7f080203;

    public static int src_components_reusable_feather_flight2 = 0x7f080204;

    public static int src_components_reusable_feather_flightalerts = 0x7f080205;

    public static int src_components_reusable_feather_flighttakeoff = 0x7f080206;

    public static int src_components_reusable_feather_folder = 0x7f080207;

    public static int src_components_reusable_feather_folderminus = 0x7f080208;

    public static int src_components_reusable_feather_folderplus = 0x7f080209;

    public static int src_components_reusable_feather_framer = 0x7f08020a;

    public static int src_components_reusable_feather_frown = 0x7f08020b;

    public static int src_components_reusable_feather_gift = 0x7f08020c;

    public static int src_components_reusable_feather_gitbranch = 0x7f08020d;

    public static int src_components_reusable_feather_gitcommit = 0x7f08020e;

    public static int src_components_reusable_feather_github = 0x7f08020f;

    public static int src_components_reusable_feather_gitlab = 0x7f080210;

    public static int src_components_reusable_feather_gitmerge = 0x7f080211;

    public static int src_components_reusable_feather_gitpullrequest = 0x7f080212;

    public static int src_components_reusable_feather_globe = 0x7f080213;

    public static int src_components_reusable_feather_goallocked = 0x7f080214;

    public static int src_components_reusable_feather_goalwarning = 0x7f080215;

    public static int src_components_reusable_feather_gpay = 0x7f080216;

    public static int src_components_reusable_feather_greyarrowuprightdots = 0x7f080217;

    public static int src_components_reusable_feather_greywallet = 0x7f080218;

    public static int src_components_reusable_feather_grid = 0x7f080219;

    public static int src_components_reusable_feather_groupmen = 0x7f08021a;

    public static int src_components_reusable_feather_harddrive = 0x7f08021b;

    public static int src_components_reusable_feather_hash = 0x7f08021c;

    public static int src_components_reusable_feather_headphones = 0x7f08021d;

    public static int src_components_reusable_feather_heart = 0x7f08021e;

    public static int src_components_reusable_feather_heartfilled = 0x7f08021f;

    public static int src_components_reusable_feather_helpcircle = 0x7f080220;

    public static int src_components_reusable_feather_hexagon = 0x7f080221;

    public static int src_components_reusable_feather_home = 0x7f080222;

    public static int src_components_reusable_feather_hourglass = 0x7f080223;

    public static int src_components_reusable_feather_ice = 0x7f080224;

    public static int src_components_reusable_feather_image = 0x7f080225;

    public static int src_components_reusable_feather_imgsunhill = 0x7f080226;

    public static int src_components_reusable_feather_inbound = 0x7f080227;

    public static int src_components_reusable_feather_inbox = 0x7f080228;

    public static int src_components_reusable_feather_info = 0x7f080229;

    public static int src_components_reusable_feather_instagram = 0x7f08022a;

    public static int src_components_reusable_feather_iphone = 0x7f08022b;

    public static int src_components_reusable_feather_italic = 0x7f08022c;

    public static int src_components_reusable_feather_iwatch = 0x7f08022d;

    public static int src_components_reusable_feather_joinnow = 0x7f08022e;

    public static int src_components_reusable_feather_key = 0x7f08022f;

    public static int src_components_reusable_feather_laptop = 0x7f080230;

    public static int src_components_reusable_feather_layers = 0x7f080231;

    public static int src_components_reusable_feather_layout = 0x7f080232;

    public static int src_components_reusable_feather_license = 0x7f080233;

    public static int src_components_reusable_feather_lifebuoy = 0x7f080234;

    public static int src_components_reusable_feather_link = 0x7f080235;

    public static int src_components_reusable_feather_link2 = 0x7f080236;

    public static int src_components_reusable_feather_linkedin = 0x7f080237;

    public static int src_components_reusable_feather_list = 0x7f080238;

    public static int src_components_reusable_feather_loader = 0x7f080239;

    public static int src_components_reusable_feather_locationarrow = 0x7f08023a;

    public static int src_components_reusable_feather_lock = 0x7f08023b;

    public static int src_components_reusable_feather_login = 0x7f08023c;

    public static int src_components_reusable_feather_logout = 0x7f08023d;

    public static int src_components_reusable_feather_mail = 0x7f08023e;

    public static int src_components_reusable_feather_map = 0x7f08023f;

    public static int src_components_reusable_feather_mappin = 0x7f080240;

    public static int src_components_reusable_feather_maximize = 0x7f080241;

    public static int src_components_reusable_feather_maximize2 = 0x7f080242;

    public static int src_components_reusable_feather_meh = 0x7f080243;

    public static int src_components_reusable_feather_menu = 0x7f080244;

    public static int src_components_reusable_feather_messagecircle = 0x7f080245;

    public static int src_components_reusable_feather_messagesquare = 0x7f080246;

    public static int src_components_reusable_feather_mic = 0x7f080247;

    public static int src_components_reusable_feather_micoff = 0x7f080248;

    public static int src_components_reusable_feather_minimize = 0x7f080249;

    public static int src_components_reusable_feather_minimize2 = 0x7f08024a;

    public static int src_components_reusable_feather_minus = 0x7f08024b;

    public static int src_components_reusable_feather_minuscircle = 0x7f08024c;

    public static int src_components_reusable_feather_minussquare = 0x7f08024d;

    public static int src_components_reusable_feather_monitor = 0x7f08024e;

    public static int src_components_reusable_feather_moon = 0x7f08024f;

    public static int src_components_reusable_feather_morehorizontal = 0x7f080250;

    public static int src_components_reusable_feather_morevertical = 0x7f080251;

    public static int src_components_reusable_feather_mousepointer = 0x7f080252;

    public static int src_components_reusable_feather_move = 0x7f080253;

    public static int src_components_reusable_feather_music = 0x7f080254;

    public static int src_components_reusable_feather_navigation = 0x7f080255;

    public static int src_components_reusable_feather_navigation2 = 0x7f080256;

    public static int src_components_reusable_feather_newarrowleft = 0x7f080257;

    public static int src_components_reusable_feather_newbackbutton = 0x7f080258;

    public static int src_components_reusable_feather_newbackshadow = 0x7f080259;

    public static int src_components_reusable_feather_note = 0x7f08025a;

    public static int src_components_reusable_feather_notification = 0x7f08025b;

    public static int src_components_reusable_feather_octagon = 0x7f08025c;

    public static int src_components_reusable_feather_offer = 0x7f08025d;

    public static int src_components_reusable_feather_offers = 0x7f08025e;

    public static int src_components_reusable_feather_offerspercentage = 0x7f08025f;

    public static int src_components_reusable_feather_one = 0x7f080260;

    public static int src_components_reusable_feather_onewayhires = 0x7f080261;

    public static int src_components_reusable_feather_outbound = 0x7f080262;

    public static int src_components_reusable_feather_package = 0x7f080263;

    public static int src_components_reusable_feather_padlock = 0x7f080264;

    public static int src_components_reusable_feather_paperclip = 0x7f080265;

    public static int src_components_reusable_feather_passenger = 0x7f080266;

    public static int src_components_reusable_feather_pause = 0x7f080267;

    public static int src_components_reusable_feather_pausecircle = 0x7f080268;

    public static int src_components_reusable_feather_pentool = 0x7f080269;

    public static int src_components_reusable_feather_percent = 0x7f08026a;

    public static int src_components_reusable_feather_phone = 0x7f08026b;

    public static int src_components_reusable_feather_phonecall = 0x7f08026c;

    public static int src_components_reusable_feather_phoneforwarded = 0x7f08026d;

    public static int src_components_reusable_feather_phoneincoming = 0x7f08026e;

    public static int src_components_reusable_feather_phonemissed = 0x7f08026f;

    public static int src_components_reusable_feather_phoneoff = 0x7f080270;

    public static int src_components_reusable_feather_phoneoutgoing = 0x7f080271;

    public static int src_components_reusable_feather_piechart = 0x7f080272;

    public static int src_components_reusable_feather_pin = 0x7f080273;

    public static int src_components_reusable_feather_pinalt = 0x7f080274;

    public static int src_components_reusable_feather_play = 0x7f080275;

    public static int src_components_reusable_feather_playcircle = 0x7f080276;

    public static int src_components_reusable_feather_plus = 0x7f080277;

    public static int src_components_reusable_feather_pluscircle = 0x7f080278;

    public static int src_components_reusable_feather_plusminus = 0x7f080279;

    public static int src_components_reusable_feather_plussquare = 0x7f08027a;

    public static int src_components_reusable_feather_pocket = 0x7f08027b;

    public static int src_components_reusable_feather_power = 0x7f08027c;

    public static int src_components_reusable_feather_premiumeconomy = 0x7f08027d;

    public static int src_components_reusable_feather_printer = 0x7f08027e;

    public static int src_components_reusable_feather_radio = 0x7f08027f;

    public static int src_components_reusable_feather_recentlysearched = 0x7f080280;

    public static int src_components_reusable_feather_redwarningicon = 0x7f080281;

    public static int src_components_reusable_feather_refreshccw = 0x7f080282;

    public static int src_components_reusable_feather_refreshcw = 0x7f080283;

    public static int src_components_reusable_feather_region = 0x7f080284;

    public static int src_components_reusable_feather_repeat = 0x7f080285;

    public static int src_components_reusable_feather_returnhires = 0x7f080286;

    public static int src_components_reusable_feather_rewind = 0x7f080287;

    public static int src_components_reusable_feather_rotateccw = 0x7f080288;

    public static int src_components_reusable_feather_rotatecw = 0x7f080289;

    public static int src_components_reusable_feather_rss = 0x7f08028a;

    public static int src_components_reusable_feather_save = 0x7f08028b;

    public static int src_components_reusable_feather_scissors = 0x7f08028c;

    public static int src_components_reusable_feather_search = 0x7f08028d;

    public static int src_components_reusable_feather_searchblue = 0x7f08028e;

    public static int src_components_reusable_feather_seat = 0x7f08028f;

    public static int src_components_reusable_feather_send = 0x7f080290;

    public static int src_components_reusable_feather_server = 0x7f080291;

    public static int src_components_reusable_feather_settings = 0x7f080292;

    public static int src_components_reusable_feather_share = 0x7f080293;

    public static int src_components_reusable_feather_share2 = 0x7f080294;

    public static int src_components_reusable_feather_shareavios = 0x7f080295;

    public static int src_components_reusable_feather_shield = 0x7f080296;

    public static int src_components_reusable_feather_shieldoff = 0x7f080297;

    public static int src_components_reusable_feather_shopping = 0x7f080298;

    public static int src_components_reusable_feather_shoppingbag = 0x7f080299;

    public static int src_components_reusable_feather_shoppingcart = 0x7f08029a;

    public static int src_components_reusable_feather_shuffle = 0x7f08029b;

    public static int src_components_reusable_feather_sidebar = 0x7f08029c;

    public static int src_components_reusable_feather_skipback = 0x7f08029d;

    public static int src_components_reusable_feather_skipforward = 0x7f08029e;

    public static int src_components_reusable_feather_slack = 0x7f08029f;

    public static int src_components_reusable_feather_slash = 0x7f0802a0;

    public static int src_components_reusable_feather_sliders = 0x7f0802a1;

    public static int src_components_reusable_feather_slidershorizontal = 0x7f0802a2;

    public static int src_components_reusable_feather_smartphone = 0x7f0802a3;

    public static int src_components_reusable_feather_smile = 0x7f0802a4;

    public static int src_components_reusable_feather_sort = 0x7f0802a5;

    public static int src_components_reusable_feather_sparkles = 0x7f0802a6;

    public static int src_components_reusable_feather_speaker = 0x7f0802a7;

    public static int src_components_reusable_feather_square = 0x7f0802a8;

    public static int src_components_reusable_feather_star = 0x7f0802a9;

    public static int src_components_reusable_feather_stopcircle = 0x7f0802aa;

    public static int src_components_reusable_feather_sun = 0x7f0802ab;

    public static int src_components_reusable_feather_sunrise = 0x7f0802ac;

    public static int src_components_reusable_feather_sunset = 0x7f0802ad;

    public static int src_components_reusable_feather_tablet = 0x7f0802ae;

    public static int src_components_reusable_feather_tag = 0x7f0802af;

    public static int src_components_reusable_feather_target = 0x7f0802b0;

    public static int src_components_reusable_feather_terminal = 0x7f0802b1;

    public static int src_components_reusable_feather_thermometer = 0x7f0802b2;

    public static int src_components_reusable_feather_three = 0x7f0802b3;

    public static int src_components_reusable_feather_threemen = 0x7f0802b4;

    public static int src_components_reusable_feather_thumbsdown = 0x7f0802b5;

    public static int src_components_reusable_feather_thumbsup = 0x7f0802b6;

    public static int src_components_reusable_feather_toggleleft = 0x7f0802b7;

    public static int src_components_reusable_feather_toggleright = 0x7f0802b8;

    public static int src_components_reusable_feather_tool = 0x7f0802b9;

    public static int src_components_reusable_feather_trash = 0x7f0802ba;

    public static int src_components_reusable_feather_trello = 0x7f0802bb;

    public static int src_components_reusable_feather_trendingdown = 0x7f0802bc;

    public static int src_components_reusable_feather_trendingup = 0x7f0802bd;

    public static int src_components_reusable_feather_triangle = 0x7f0802be;

    public static int src_components_reusable_feather_truck = 0x7f0802bf;

    public static int src_components_reusable_feather_tv = 0x7f0802c0;

    public static int src_components_reusable_feather_twitch = 0x7f0802c1;

    public static int src_components_reusable_feather_twitter = 0x7f0802c2;

    public static int src_components_reusable_feather_two = 0x7f0802c3;

    public static int src_components_reusable_feather_twomen = 0x7f0802c4;

    public static int src_components_reusable_feather_type = 0x7f0802c5;

    public static int src_components_reusable_feather_umbrella = 0x7f0802c6;

    public static int src_components_reusable_feather_underline = 0x7f0802c7;

    public static int src_components_reusable_feather_unlock = 0x7f0802c8;

    public static int src_components_reusable_feather_upload = 0x7f0802c9;

    public static int src_components_reusable_feather_uploadcloud = 0x7f0802ca;

    public static int src_components_reusable_feather_user = 0x7f0802cb;

    public static int src_components_reusable_feather_usercheck = 0x7f0802cc;

    public static int src_components_reusable_feather_userminus = 0x7f0802cd;

    public static int src_components_reusable_feather_userplus = 0x7f0802ce;

    public static int src_components_reusable_feather_users = 0x7f0802cf;

    public static int src_components_reusable_feather_userx = 0x7f0802d0;

    public static int src_components_reusable_feather_video = 0x7f0802d1;

    public static int src_components_reusable_feather_videooff = 0x7f0802d2;

    public static int src_components_reusable_feather_voicemail = 0x7f0802d3;

    public static int src_components_reusable_feather_volume = 0x7f0802d4;

    public static int src_components_reusable_feather_volume1 = 0x7f0802d5;

    public static int src_components_reusable_feather_volume2 = 0x7f0802d6;

    public static int src_components_reusable_feather_volumex = 0x7f0802d7;

    public static int src_components_reusable_feather_wallet = 0x7f0802d8;

    public static int src_components_reusable_feather_watch = 0x7f0802d9;

    public static int src_components_reusable_feather_wifi = 0x7f0802da;

    public static int src_components_reusable_feather_wifioff = 0x7f0802db;

    public static int src_components_reusable_feather_wind = 0x7f0802dc;

    public static int src_components_reusable_feather_x = 0x7f0802dd;

    public static int src_components_reusable_feather_xcircle = 0x7f0802de;

    public static int src_components_reusable_feather_xoctagon = 0x7f0802df;

    public static int src_components_reusable_feather_xsquare = 0x7f0802e0;

    public static int src_components_reusable_feather_youtube = 0x7f0802e1;

    public static int src_components_reusable_feather_zap = 0x7f0802e2;

    public static int src_components_reusable_feather_zapoff = 0x7f0802e3;

    public static int src_components_reusable_feather_zoomin = 0x7f0802e4;

    public static int src_components_reusable_feather_zoomout = 0x7f0802e5;

    public static int src_components_reusable_flags_eur = 0x7f0802e6;

    public static int src_components_reusable_flags_gb = 0x7f0802e7;

    public static int src_components_reusable_flags_us = 0x7f0802e8;

    public static int src_components_reusable_img_avioshome = 0x7f0802e9;

    public static int src_components_reusable_img_logoavios = 0x7f0802ea;

    public static int src_components_reusable_img_speedy = 0x7f0802eb;

    public static int src_components_sidebar_img_arrow = 0x7f0802ec;

    public static int src_components_spend_img_amexlogo = 0x7f0802ed;

    public static int src_components_spend_img_calculatinggoal1 = 0x7f0802ee;

    public static int src_components_spend_img_calculatinggoal2 = 0x7f0802ef;

    public static int src_components_spend_img_calculatinggoal3 = 0x7f0802f0;

    public static int src_components_spend_img_calculatinggoal4 = 0x7f0802f1;

    public static int src_components_spend_img_destinationresultsplaceholder = 0x7f0802f2;

    public static int src_components_spend_img_destinationsummaryplaceholder = 0x7f0802f3;

    public static int src_components_spend_img_exclamationmark = 0x7f0802f4;

    public static int src_components_spend_img_flightalertseducation = 0x7f0802f5;

    public static int src_components_spend_img_goalcheckmark = 0x7f0802f6;

    public static int src_components_spend_img_linethrough = 0x7f0802f7;

    public static int src_components_splash_assets_splashal = 0x7f0802f8;

    public static int src_components_splash_assets_splashavios = 0x7f0802f9;

    public static int src_components_splash_assets_splashba = 0x7f0802fa;

    public static int src_components_splash_assets_splashvl = 0x7f0802fb;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0a0046;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int aerl_icon = 0x7f0e0000;

    public static int aerl_icon_round = 0x7f0e0001;

    public static int ba_icon = 0x7f0e0002;

    public static int ba_icon_round = 0x7f0e0003;

    public static int ic_launcher = 0x7f0e0004;

    public static int ic_launcher_round = 0x7f0e0005;

    public static int ic_notification_icon = 0x7f0e0006;

    public static int vles_icon = 0x7f0e0007;

    public static int vles_icon_round = 0x7f0e0008;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 0x7f100002;

    public static int localhost = 0x7f100003;
  }

  public static final class string {
    private string() {}

    public static int ALTERNATE_ANDROID_REVIEW_URL = 0x7f110000;

    public static int ANDROID_PACKAGE_NAME = 0x7f110001;

    public static int AUTH0_CLIENT_ID = 0x7f110002;

    public static int AUTH0_DOMAIN = 0x7f110003;

    public static int AWS_CHAT_URL = 0x7f110004;

    public static int BASE_API_URL = 0x7f110005;

    public static int BASE_GRAPHQL_URL = 0x7f110006;

    public static int CONTENTFUL_DELIVERY_API_TOKEN = 0x7f110007;

    public static int CONTENTFUL_ENVIRONMENT = 0x7f110008;

    public static int CONTENTFUL_PREVIEW_API_TOKEN = 0x7f110009;

    public static int CONTENT_SQUARE_BASE_URL = 0x7f11000a;

    public static int CONTENT_SQUARE_ID = 0x7f11000b;

    public static int DATADOG_API_KEY = 0x7f11000c;

    public static int DATADOG_SERVICE = 0x7f11000d;

    public static int DATADOG_SITE = 0x7f11000e;

    public static int DATA_DOG_ENVIRONMENT = 0x7f11000f;

    public static int DATA_DOG_ID = 0x7f110010;

    public static int DVC_CLIENT_SDK_KEY = 0x7f110011;

    public static int ENVIRONMENT = 0x7f110012;

    public static int FIDEL_API_KEY = 0x7f110013;

    public static int FIDEL_PROGRAM_ID = 0x7f110014;

    public static int GOOGLE_MAPS_API_KEY_ANDROID = 0x7f110015;

    public static int GOOGLE_MAPS_API_KEY_IOS = 0x7f110016;

    public static int GRAPHQL_INTROSPECTION_KEY = 0x7f110017;

    public static int IOS_APP_ID = 0x7f110018;

    public static int ISO = 0x7f110019;

    public static int JAIL_BREAK_ENABLED = 0x7f11001a;

    public static int MARKETINGCLOUD_ACCESS_TOKEN = 0x7f11001b;

    public static int MARKETINGCLOUD_APP_ID = 0x7f11001c;

    public static int MARKETINGCLOUD_MID = 0x7f11001d;

    public static int MARKETINGCLOUD_SENDER_ID = 0x7f11001e;

    public static int MARKETINGCLOUD_SERVERURL = 0x7f11001f;

    public static int MENTION_ME_BASE_API_URL = 0x7f110020;

    public static int MENTION_ME_PARTNER_CODE = 0x7f110021;

    public static int MENTION_ME_SALT = 0x7f110022;

    public static int ONE_TRUST_DOMAIN = 0x7f110023;

    public static int ONE_TRUST_MOBILE_ID_ANDROID = 0x7f110024;

    public static int ONE_TRUST_MOBILE_ID_IOS = 0x7f110025;

    public static int PROGRAMME_CODE = 0x7f110026;

    public static int SPRIG_ENVIRONMENT_ID = 0x7f110027;

    public static int STORYBOOK_ENABLED = 0x7f110028;

    public static int app_name = 0x7f110048;

    public static int build_config_package = 0x7f110050;

    public static int com_auth0_aerl_dev = 0x7f11007c;

    public static int com_auth0_aerl_prod = 0x7f11007d;

    public static int com_auth0_aerl_test = 0x7f11007e;

    public static int com_auth0_baec_prod = 0x7f11007f;

    public static int com_auth0_baec_test = 0x7f110080;

    public static int com_auth0_vles_prod = 0x7f110081;

    public static int com_auth0_vles_test = 0x7f110082;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11007b;

    public static int default_web_client_id = 0x7f110105;

    public static int firebase_database_url = 0x7f110164;

    public static int gcm_defaultSenderId = 0x7f110165;

    public static int google_api_key = 0x7f11016a;

    public static int google_app_id = 0x7f11016b;

    public static int google_crash_reporting_api_key = 0x7f11016c;

    public static int google_storage_bucket = 0x7f11016d;

    public static int project_id = 0x7f11021b;

    public static int react_native_dev_server_ip = 0x7f11021d;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f12000d;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f140003;
  }
}
