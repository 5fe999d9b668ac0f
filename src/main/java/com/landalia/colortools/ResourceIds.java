/*
 * Defines integer ids as static final fields of the nested Id class, for other code to read by
 * name. Most fields take their value in the declaration and are compile-time constants; the rest
 * are blank finals that the static block assigns when Id is first initialized. Together the two
 * groups use every integer from 2131296256 to 2131296590 exactly once, 335 ids in all. The values
 * rise in the character-code order of the names, so an id's value is set by where its name sorts
 * among all the others, whichever group holds it.
 */
package com.landalia.colortools;

/**
 * Holds no fields or methods of its own, only the nested Id class, so ids are read as
 * ResourceIds.Id.NAME. Being final, it cannot be subclassed. Initializing Id does not initialize
 * this outer class, and the reverse also holds.
 */
public final class ResourceIds {

    /**
     * Nested static class whose fields are the ids. Two groups sit side by side: the fields with
     * initializers below are constant variables, and the blank finals after them get their values
     * in the static block. The groups interleave by value, not by position. For example, blocking
     * (2131296293) and bottom (2131296295) sit next to each other here, and the 2131296294 between
     * them belongs to blueSeekBar in the second group. Since no value repeats, two different names
     * never compare equal with ==.
     */
    public static final class Id {
        /**
         * Lowest value in the whole set. As a constant variable, javac copies 2131296256 into
         * every class that reads ALT. Changing this number without recompiling those classes
         * leaves them holding the old value. Constants like this one can also serve as switch case
         * labels and annotation values.
         */
        public static final int ALT = 2131296256;
        public static final int CTRL = 2131296257;
        public static final int FUNCTION = 2131296258;
        /**
         * Upper-case names sort before lower-case ones by character code ('S' is 83, 'a' is 97).
         * That is why ALT through SYM take 2131296256 to 2131296262, and aboutMe comes next at
         * 2131296263 despite its letter.
         */
        public static final int GDT_bannerContainer = 2131296259;
        public static final int META = 2131296260;
        public static final int SHIFT = 2131296261;
        public static final int SYM = 2131296262;
        public static final int aboutMe = 2131296263;
        /**
         * action0 (2131296264) comes before action_bar (2131296265) because the digit '0' (48)
         * sorts below the underscore '_' (95).
         */
        public static final int action0 = 2131296264;
        public static final int action_bar = 2131296265;
        public static final int action_bar_activity_content = 2131296266;
        public static final int action_bar_container = 2131296267;
        public static final int action_bar_root = 2131296268;
        public static final int action_bar_spinner = 2131296269;
        public static final int action_bar_subtitle = 2131296270;
        public static final int action_bar_title = 2131296271;
        public static final int action_container = 2131296272;
        public static final int action_context_bar = 2131296273;
        public static final int action_divider = 2131296274;
        public static final int action_image = 2131296275;
        public static final int action_menu_divider = 2131296276;
        public static final int action_menu_presenter = 2131296277;
        public static final int action_mode_bar = 2131296278;
        public static final int action_mode_bar_stub = 2131296279;
        public static final int action_mode_close_button = 2131296280;
        public static final int action_text = 2131296281;
        public static final int actions = 2131296282;
        public static final int activity_chooser_view_content = 2131296283;
        public static final int add = 2131296284;
        public static final int admobLayout = 2131296285;
        public static final int alertTitle = 2131296286;
        public static final int all = 2131296287;
        public static final int always = 2131296288;
        public static final int async = 2131296289;
        public static final int auto = 2131296290;
        public static final int basic = 2131296291;
        public static final int beginning = 2131296292;
        public static final int blocking = 2131296293;
        /**
         * bottom is 2131296295 while blocking above is 2131296293. The skipped 2131296294 is
         * blueSeekBar, assigned in the static block, because "blo" sorts before "blu" and "blu"
         * before "bot".
         */
        public static final int bottom = 2131296295;
        public static final int buttonPanel = 2131296296;
        /**
         * buttonPanel (2131296296) comes before button_snackbar_action (2131296297) because 'P'
         * (80) sorts below '_' (95).
         */
        public static final int button_snackbar_action = 2131296297;
        public static final int cancel_action = 2131296298;
        /**
         * center jumps from cancel_action's 2131296298 to 2131296314. The 15 values 2131296299
         * through 2131296313 belong to the static block: cardView0 to cardView7 (8),
         * cardViewAnalogus0 to 3 (4), cardViewComplementary0 (1) and cardViewTriadic0 and 1 (2),
         * 8+4+1+2 = 15.
         */
        public static final int center = 2131296314;
        public static final int center_horizontal = 2131296315;
        public static final int center_vertical = 2131296316;
        public static final int chains = 2131296317;
        public static final int checkbox = 2131296318;
        public static final int chronometer = 2131296319;
        public static final int clip_horizontal = 2131296320;
        public static final int clip_vertical = 2131296321;
        /**
         * collapseActionView (2131296324) sits between cmykTextView (2131296323) and
         * colorPrimaryTextView (2131296325), both from the static block, because "colla" sorts
         * before "color".
         */
        public static final int collapseActionView = 2131296324;
        public static final int container = 2131296329;
        public static final int contentPanel = 2131296331;
        public static final int continuous = 2131296332;
        public static final int continuous_texts_ends = 2131296333;
        public static final int coordinator = 2131296334;
        public static final int custom = 2131296337;
        public static final int customPanel = 2131296338;
        public static final int decor_content_parent = 2131296339;
        public static final int default_activity_button = 2131296340;
        public static final int design_bottom_sheet = 2131296341;
        public static final int design_menu_item_action_area = 2131296342;
        public static final int design_menu_item_action_area_stub = 2131296343;
        public static final int design_menu_item_text = 2131296344;
        public static final int design_navigation_view = 2131296345;
        public static final int disableHome = 2131296346;
        public static final int discrete_ticks = 2131296347;
        public static final int discrete_ticks_texts = 2131296348;
        public static final int discrete_ticks_texts_ends = 2131296349;
        public static final int edit_query = 2131296350;
        public static final int end = 2131296351;
        public static final int end_padder = 2131296352;
        public static final int enterAlways = 2131296353;
        public static final int enterAlwaysCollapsed = 2131296354;
        public static final int exitUntilCollapsed = 2131296355;
        public static final int expand_activities_button = 2131296356;
        public static final int expanded_menu = 2131296357;
        public static final int fill = 2131296360;
        public static final int fill_horizontal = 2131296361;
        public static final int fill_vertical = 2131296362;
        public static final int fixed = 2131296363;
        public static final int forever = 2131296364;
        public static final int ghost_view = 2131296365;
        public static final int gif_indicator = 2131296366;
        /**
         * home follows gif_indicator (2131296366) at 2131296381. The 14 values between them belong
         * to blank finals: gradientLayout, gradientLinearLayout, gradientView, greenSeekBar,
         * hexRadioButton, hexTextView and hexTextView0 to 7, 6+8 = 14.
         */
        public static final int home = 2131296381;
        public static final int homeAsUp = 2131296382;
        /**
         * hsvRadioButton (2131296398) comes right after hsvLL (2131296397), which is assigned in
         * the static block, because 'L' sorts below 'R'. hueSeekBar (2131296399) then follows it.
         */
        public static final int hsvRadioButton = 2131296398;
        public static final int icon = 2131296400;
        public static final int icon_group = 2131296401;
        public static final int ifRoom = 2131296402;
        public static final int image = 2131296403;
        public static final int image_folder_thumbnail = 2131296405;
        public static final int image_thumbnail = 2131296406;
        public static final int image_toolbar_back = 2131296407;
        public static final int image_toolbar_camera = 2131296408;
        public static final int indicator_arrow = 2131296409;
        public static final int indicator_container = 2131296410;
        public static final int info = 2131296411;
        public static final int isb_progress = 2131296413;
        public static final int italic = 2131296414;
        public static final int item_touch_helper_previous_elevation = 2131296416;
        public static final int largeLabel = 2131296417;
        public static final int layout_empty = 2131296418;
        public static final int left = 2131296419;
        public static final int line1 = 2131296421;
        public static final int line3 = 2131296422;
        public static final int listMode = 2131296423;
        public static final int list_item = 2131296424;
        public static final int loading_tv_message = 2131296425;
        public static final int loading_view = 2131296426;
        public static final int masked = 2131296427;
        public static final int media_actions = 2131296428;
        public static final int message = 2131296429;
        public static final int middle = 2131296430;
        public static final int mini = 2131296431;
        public static final int multiply = 2131296433;
        /**
         * myAdHub (2131296434) and myEmail (2131296435) come before myGridLayout (2131296436) and
         * my_recycler_view (2131296437), both from the static block. myapps follows at 2131296438,
         * since 'G' (71) < '_' (95) < 'a' (97) in character-code order.
         */
        public static final int myAdHub = 2131296434;
        public static final int myEmail = 2131296435;
        public static final int myapps = 2131296438;
        /**
         * navigation_header_container takes 2131296447, directly after nameTextView0 to 7, which
         * fill 2131296439 to 2131296446 in the static block.
         */
        public static final int navigation_header_container = 2131296447;
        public static final int never = 2131296448;
        public static final int none = 2131296449;
        public static final int normal = 2131296450;
        public static final int notification_background = 2131296451;
        public static final int notification_main_column = 2131296452;
        public static final int notification_main_column_container = 2131296453;
        public static final int oval = 2131296454;
        public static final int packed = 2131296455;
        public static final int parallax = 2131296457;
        public static final int parent = 2131296458;
        public static final int parentPanel = 2131296459;
        public static final int parent_matrix = 2131296460;
        public static final int pin = 2131296461;
        public static final int privacy = 2131296463;
        public static final int progressBar2 = 2131296465;
        public static final int progressBar3 = 2131296466;
        public static final int progressWheel = 2131296467;
        public static final int progress_circular = 2131296468;
        public static final int progress_horizontal = 2131296469;
        public static final int radio = 2131296470;
        public static final int rec = 2131296471;
        public static final int recyclerView = 2131296472;
        public static final int right = 2131296477;
        public static final int right_icon = 2131296479;
        public static final int right_side = 2131296480;
        public static final int rounded_corners = 2131296481;
        public static final int save_image_matrix = 2131296483;
        public static final int save_non_transition_alpha = 2131296484;
        public static final int save_scale_type = 2131296485;
        public static final int screen = 2131296486;
        public static final int scroll = 2131296487;
        public static final int scrollIndicatorDown = 2131296488;
        public static final int scrollIndicatorUp = 2131296489;
        public static final int scrollView = 2131296490;
        public static final int scrollable = 2131296491;
        public static final int search_badge = 2131296492;
        public static final int search_bar = 2131296493;
        public static final int search_button = 2131296494;
        public static final int search_close_btn = 2131296495;
        public static final int search_edit_frame = 2131296496;
        public static final int search_go_btn = 2131296497;
        public static final int search_mag_icon = 2131296498;
        public static final int search_plate = 2131296499;
        public static final int search_src_text = 2131296500;
        public static final int search_voice_btn = 2131296501;
        /**
         * select_dialog_listview (2131296503) is bracketed by secondaryTextView (2131296502) and
         * selectorRadioGroup (2131296504), both static-block fields. So one name list spans both
         * groups.
         */
        public static final int select_dialog_listview = 2131296503;
        public static final int share = 2131296505;
        public static final int shareImageView = 2131296506;
        public static final int shortcut = 2131296507;
        public static final int showCustom = 2131296508;
        public static final int showHome = 2131296509;
        public static final int showTitle = 2131296510;
        public static final int skip_view = 2131296511;
        public static final int smallLabel = 2131296512;
        public static final int snackbar = 2131296513;
        public static final int snackbar_action = 2131296514;
        public static final int snackbar_text = 2131296515;
        public static final int snap = 2131296516;
        public static final int spacer = 2131296517;
        public static final int splash_container = 2131296518;
        public static final int splash_holder = 2131296519;
        public static final int split_action_bar = 2131296520;
        public static final int spread = 2131296521;
        public static final int spread_inside = 2131296522;
        public static final int square_corners = 2131296523;
        public static final int src_atop = 2131296524;
        public static final int src_in = 2131296525;
        public static final int src_over = 2131296526;
        public static final int start = 2131296527;
        public static final int status_bar_latest_event_content = 2131296528;
        public static final int submenuarrow = 2131296530;
        public static final int submit_area = 2131296531;
        public static final int swipe_content = 2131296532;
        public static final int swipe_left = 2131296533;
        public static final int swipe_right = 2131296534;
        public static final int tabMode = 2131296535;
        public static final int tag_transition_group = 2131296536;
        public static final int text = 2131296537;
        public static final int text2 = 2131296538;
        public static final int textSpacerNoButtons = 2131296539;
        public static final int textSpacerNoTitle = 2131296540;
        /**
         * textViewAboutMe (2131296547) falls between textView5 (2131296546) and textViewAnalogus0
         * (2131296548) from the static block, because the digit '5' sorts below 'A' and "Ab" sorts
         * before "An".
         */
        public static final int textViewAboutMe = 2131296547;
        public static final int text_folder_name = 2131296555;
        public static final int text_input_password_toggle = 2131296556;
        public static final int text_photo_count = 2131296557;
        public static final int text_snackbar_message = 2131296558;
        public static final int text_toolbar_done = 2131296559;
        public static final int text_toolbar_title = 2131296560;
        public static final int textinput_counter = 2131296561;
        public static final int textinput_error = 2131296562;
        public static final int time = 2131296563;
        public static final int title = 2131296565;
        public static final int titleDividerNoCustom = 2131296566;
        public static final int title_template = 2131296568;
        public static final int top = 2131296570;
        public static final int topPanel = 2131296572;
        public static final int touch_outside = 2131296573;
        public static final int transition_current_scene = 2131296574;
        public static final int transition_layout_save = 2131296575;
        public static final int transition_position = 2131296576;
        public static final int transition_scene_layoutid_cache = 2131296577;
        public static final int transition_transform = 2131296578;
        public static final int tv_load_more_message = 2131296579;
        public static final int uniform = 2131296580;
        public static final int up = 2131296581;
        public static final int useLogo = 2131296582;
        public static final int view_alpha = 2131296584;
        public static final int view_offset_helper = 2131296585;
        public static final int visible = 2131296586;
        public static final int withText = 2131296588;
        public static final int wrap = 2131296589;
        /**
         * Highest value in the set, 2131296590. It is 16187057 below Integer.MAX_VALUE
         * (2147483647), so every id fits in int with no overflow to a negative number.
         */
        public static final int wrap_content = 2131296590;
        /**
         * First blank final: no initializer, so its value is not a constant expression. Code that
         * reads it loads the field at run time, and that first read starts initialization of Id.
         * It cannot appear as a switch case label, so a comparison against it needs if/else.
         * Java's definite-assignment rules require the static block to assign it exactly once.
         * Leaving out its assignment or adding a second one is a compile error.
         */
        public static final int blueSeekBar;
        public static final int cardView0;
        public static final int cardView1;
        public static final int cardView2;
        public static final int cardView3;
        public static final int cardView4;
        public static final int cardView5;
        public static final int cardView6;
        public static final int cardView7;
        public static final int cardViewAnalogus0;
        public static final int cardViewAnalogus1;
        public static final int cardViewAnalogus2;
        public static final int cardViewAnalogus3;
        public static final int cardViewComplementary0;
        public static final int cardViewTriadic0;
        public static final int cardViewTriadic1;
        public static final int cmykRadioButton;
        public static final int cmykTextView;
        public static final int colorPrimaryTextView;
        public static final int colorSecondaryTextView;
        public static final int colorTextView;
        public static final int colorView;
        public static final int contentLL;
        public static final int coordinatorLayout;
        public static final int copyButton;
        /**
         * Like the other blank finals, fab is read from this class at run time rather than copied
         * into callers. A change to its number in the static block reaches callers once this class
         * alone is recompiled.
         */
        public static final int fab;
        public static final int favoriteButton;
        public static final int gradientLayout;
        public static final int gradientLinearLayout;
        public static final int gradientView;
        public static final int greenSeekBar;
        public static final int hexRadioButton;
        public static final int hexTextView;
        public static final int hexTextView0;
        public static final int hexTextView1;
        public static final int hexTextView2;
        public static final int hexTextView3;
        public static final int hexTextView4;
        public static final int hexTextView5;
        public static final int hexTextView6;
        public static final int hexTextView7;
        public static final int hsbATextView;
        public static final int hsbAbSeekBar;
        public static final int hsbAhSeekBar;
        public static final int hsbAsSeekBar;
        public static final int hsbBTextView;
        public static final int hsbBbSeekBar;
        public static final int hsbBhSeekBar;
        public static final int hsbBsSeekBar;
        public static final int hsbCTextView;
        public static final int hsbCbSeekBar;
        public static final int hsbChSeekBar;
        public static final int hsbCsSeekBar;
        public static final int hsbRadioButton;
        public static final int hsbTextView;
        public static final int hsvLL;
        public static final int hueSeekBar;
        public static final int imageView;
        public static final int inputTextView;
        public static final int itemImageView;
        public static final int leftTextView;
        public static final int modeRadioGroup;
        public static final int myGridLayout;
        public static final int my_recycler_view;
        public static final int nameTextView0;
        public static final int nameTextView1;
        public static final int nameTextView2;
        public static final int nameTextView3;
        public static final int nameTextView4;
        public static final int nameTextView5;
        public static final int nameTextView6;
        public static final int nameTextView7;
        public static final int palletteLinearLayout;
        public static final int primaryTextView;
        public static final int progressBar;
        public static final int redSeekBar;
        public static final int rgbLL;
        public static final int rgbRadioButton;
        public static final int rgbTextView;
        public static final int rightTextView;
        public static final int saturationSeekBar;
        public static final int secondaryTextView;
        public static final int selectorRadioGroup;
        public static final int subTitleTextView;
        public static final int textView0;
        public static final int textView1;
        public static final int textView2;
        public static final int textView3;
        public static final int textView4;
        public static final int textView5;
        public static final int textViewAnalogus0;
        public static final int textViewAnalogus1;
        public static final int textViewAnalogus2;
        public static final int textViewAnalogus3;
        public static final int textViewComplementary0;
        public static final int textViewTriadic0;
        public static final int textViewTriadic1;
        public static final int tipTextView;
        public static final int titleTextView;
        public static final int toolbar;
        public static final int topLL;
        public static final int valueSeekBar;
        /**
         * Last blank final declared. All of these fields must be assigned in the static block
         * below before any code can read their values.
         */
        public static final int webView;

        // Assigned at class initialization, so these ids are not compile-time constants.
        static {
            // Runs once, on the first active use of Id, such as reading a blank final. Reading a
            // constant variable such as ALT does not trigger it, because that value was copied
            // into the caller. Each assignment fills a value that the first group leaves unused.
            // Here 2131296294 lies between blocking and bottom.
            blueSeekBar = 2131296294;
            cardView0 = 2131296299;
            cardView1 = 2131296300;
            cardView2 = 2131296301;
            cardView3 = 2131296302;
            cardView4 = 2131296303;
            cardView5 = 2131296304;
            cardView6 = 2131296305;
            cardView7 = 2131296306;
            cardViewAnalogus0 = 2131296307;
            cardViewAnalogus1 = 2131296308;
            cardViewAnalogus2 = 2131296309;
            cardViewAnalogus3 = 2131296310;
            cardViewComplementary0 = 2131296311;
            cardViewTriadic0 = 2131296312;
            cardViewTriadic1 = 2131296313;
            cmykRadioButton = 2131296322;
            cmykTextView = 2131296323;
            colorPrimaryTextView = 2131296325;
            colorSecondaryTextView = 2131296326;
            colorTextView = 2131296327;
            colorView = 2131296328;
            contentLL = 2131296330;
            coordinatorLayout = 2131296335;
            copyButton = 2131296336;
            // fab and favoriteButton take 2131296358 and 2131296359, the gap between expanded_menu
            // (2131296357) and fill (2131296360).
            fab = 2131296358;
            favoriteButton = 2131296359;
            gradientLayout = 2131296367;
            gradientLinearLayout = 2131296368;
            gradientView = 2131296369;
            greenSeekBar = 2131296370;
            hexRadioButton = 2131296371;
            hexTextView = 2131296372;
            hexTextView0 = 2131296373;
            hexTextView1 = 2131296374;
            hexTextView2 = 2131296375;
            hexTextView3 = 2131296376;
            hexTextView4 = 2131296377;
            hexTextView5 = 2131296378;
            hexTextView6 = 2131296379;
            hexTextView7 = 2131296380;
            // The twelve hsb...SeekBar and hsb...TextView fields for A, B and C take 2131296383
            // through 2131296394, right after homeAsUp (2131296382). hsbRadioButton and
            // hsbTextView continue at 2131296395 and 2131296396.
            hsbATextView = 2131296383;
            hsbAbSeekBar = 2131296384;
            hsbAhSeekBar = 2131296385;
            hsbAsSeekBar = 2131296386;
            hsbBTextView = 2131296387;
            hsbBbSeekBar = 2131296388;
            hsbBhSeekBar = 2131296389;
            hsbBsSeekBar = 2131296390;
            hsbCTextView = 2131296391;
            hsbCbSeekBar = 2131296392;
            hsbChSeekBar = 2131296393;
            hsbCsSeekBar = 2131296394;
            hsbRadioButton = 2131296395;
            hsbTextView = 2131296396;
            hsvLL = 2131296397;
            hueSeekBar = 2131296399;
            imageView = 2131296404;
            inputTextView = 2131296412;
            itemImageView = 2131296415;
            leftTextView = 2131296420;
            // modeRadioGroup is 2131296432, between mini (2131296431) and multiply (2131296433) in
            // the first group.
            modeRadioGroup = 2131296432;
            myGridLayout = 2131296436;
            my_recycler_view = 2131296437;
            nameTextView0 = 2131296439;
            nameTextView1 = 2131296440;
            nameTextView2 = 2131296441;
            nameTextView3 = 2131296442;
            nameTextView4 = 2131296443;
            nameTextView5 = 2131296444;
            nameTextView6 = 2131296445;
            nameTextView7 = 2131296446;
            palletteLinearLayout = 2131296456;
            primaryTextView = 2131296462;
            // progressBar (2131296464) sorts before progressBar2 (2131296465) in the first group
            // because it is a prefix of that name, and after privacy (2131296463).
            progressBar = 2131296464;
            redSeekBar = 2131296473;
            rgbLL = 2131296474;
            rgbRadioButton = 2131296475;
            rgbTextView = 2131296476;
            rightTextView = 2131296478;
            saturationSeekBar = 2131296482;
            secondaryTextView = 2131296502;
            selectorRadioGroup = 2131296504;
            subTitleTextView = 2131296529;
            // textView0 to textView5 fill 2131296541 through 2131296546, directly after
            // textSpacerNoTitle (2131296540), because 'S' sorts below 'V'.
            textView0 = 2131296541;
            textView1 = 2131296542;
            textView2 = 2131296543;
            textView3 = 2131296544;
            textView4 = 2131296545;
            textView5 = 2131296546;
            textViewAnalogus0 = 2131296548;
            textViewAnalogus1 = 2131296549;
            textViewAnalogus2 = 2131296550;
            textViewAnalogus3 = 2131296551;
            textViewComplementary0 = 2131296552;
            textViewTriadic0 = 2131296553;
            textViewTriadic1 = 2131296554;
            tipTextView = 2131296564;
            titleTextView = 2131296567;
            toolbar = 2131296569;
            topLL = 2131296571;
            valueSeekBar = 2131296583;
            // Last assignment: webView takes 2131296587, between visible (2131296586) and withText
            // (2131296588). Those are the final gap in the otherwise continuous run up to
            // wrap_content.
            webView = 2131296587;
        }
    }
}
