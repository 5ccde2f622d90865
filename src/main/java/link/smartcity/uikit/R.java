package link.smartcity.uikit;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int aquaHaze = 2131034141;
        public static final int black = 2131034146;
        public static final int bostonBlue = 2131034148;
        public static final int bostonBlueAlpha30 = 2131034149;
        public static final int bostonBlueAlpha70 = 2131034150;
        public static final int can = 2131034160;
        public static final int chathamsBlue = 2131034165;
        public static final int cornflowerBlue = 2131034178;
        public static final int dodgerBlue = 2131034221;
        public static final int glass = 2131034226;
        public static final int grayPushText = 2131034227;
        public static final int gray_color_selector = 2131034228;
        public static final int hitGray = 2131034231;
        public static final int loblolly = 2131034233;
        public static final int mischka = 2131034273;
        public static final int mySin = 2131034325;
        public static final int organic = 2131034329;
        public static final int other = 2131034330;
        public static final int paper = 2131034331;
        public static final int persimmon = 2131034332;
        public static final int porcelain = 2131034333;
        public static final int slateGray = 2131034349;
        public static final int tundora = 2131034361;
        public static final int white = 2131034364;
        public static final int whiteAlpha30 = 2131034365;
        public static final int whiteAlpha70 = 2131034366;

        private color() {
        }
    }

    public static final class dimen {
        public static final int large_100 = 2131099806;
        public static final int large_125 = 2131099807;
        public static final int large_150 = 2131099808;
        public static final int large_175 = 2131099809;
        public static final int large_200 = 2131099810;
        public static final int large_225 = 2131099811;
        public static final int large_250 = 2131099812;
        public static final int large_275 = 2131099813;
        public static final int large_300 = 2131099814;
        public static final int large_325 = 2131099815;
        public static final int large_350 = 2131099816;
        public static final int large_375 = 2131099817;
        public static final int large_500 = 2131099818;
        public static final int normal_100 = 2131100069;
        public static final int normal_125 = 2131100070;
        public static final int normal_150 = 2131100071;
        public static final int normal_175 = 2131100072;
        public static final int normal_200 = 2131100073;
        public static final int normal_225 = 2131100074;
        public static final int normal_250 = 2131100075;
        public static final int normal_275 = 2131100076;
        public static final int normal_text_100 = 2131100077;
        public static final int small_0 = 2131100094;
        public static final int small_100 = 2131100095;
        public static final int small_125 = 2131100096;
        public static final int small_150 = 2131100097;
        public static final int small_175 = 2131100098;
        public static final int small_25 = 2131100099;
        public static final int small_50 = 2131100100;
        public static final int small_75 = 2131100101;
        public static final int small_text_100 = 2131100102;
        public static final int small_text_125 = 2131100103;
        public static final int small_text_150 = 2131100104;
        public static final int small_text_175 = 2131100105;
        public static final int small_text_225 = 2131100106;
        public static final int small_text_50 = 2131100107;
        public static final int small_text_75 = 2131100108;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int button_compass = 2131165284;
        public static final int button_compass_pressed = 2131165285;
        public static final int button_compass_selector = 2131165286;
        public static final int ic_accept_photo = 2131165318;
        public static final int ic_add_image = 2131165320;
        public static final int ic_arrow_down = 2131165326;
        public static final int ic_bin_map = 2131165333;
        public static final int ic_button_back = 2131165336;
        public static final int ic_button_flash = 2131165337;
        public static final int ic_button_flash_disabled = 2131165338;
        public static final int ic_button_tap = 2131165339;
        public static final int ic_camera = 2131165340;
        public static final int ic_close = 2131165343;
        public static final int ic_comments = 2131165345;
        public static final int ic_compass = 2131165346;
        public static final int ic_cross = 2131165348;
        public static final int ic_dumpster_map = 2131165353;
        public static final int ic_error = 2131165356;
        public static final int ic_finish = 2131165357;
        public static final int ic_image_placeholder = 2131165360;
        public static final int ic_layer_switcher = 2131165366;
        public static final int ic_light_map = 2131165367;
        public static final int ic_location = 2131165370;
        public static final int ic_location_direction = 2131165372;
        public static final int ic_menu = 2131165377;
        public static final int ic_overlay = 2131165389;
        public static final int ic_reject_photo = 2131165392;
        public static final int ic_reload = 2131165393;
        public static final int ic_satellite_map = 2131165396;
        public static final int ic_street_map = 2131165399;
        public static final int ic_success_circle = 2131165400;
        public static final int ic_walk = 2131165412;
        public static final int rectangle = 2131165471;
        public static final int view_skeleton_rounded_button = 2131165479;

        private drawable() {
        }
    }

    public static final class font {
        public static final int archivo_bold = 2131230720;
        public static final int archivo_italic = 2131230722;
        public static final int archivo_regular = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static final int minutes = 2131296611;
        public static final int transportation_mode = 2131296831;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_distancia = 2131492912;

        private layout() {
        }
    }

    public static final class string {
        public static final int activate_camera = 2131886108;
        public static final int add = 2131886109;
        public static final int annotations = 2131886116;
        public static final int back = 2131886120;
        public static final int bins = 2131886123;
        public static final int camera_not_activated = 2131886127;
        public static final int cancel = 2131886128;
        public static final int cartography_selector = 2131886129;
        public static final int continue_text = 2131886162;
        public static final int dumpsters = 2131886180;
        public static final int element_types = 2131886182;
        public static final int error = 2131886185;
        public static final int error_message = 2131886187;
        public static final int error_uploading_image = 2131886189;
        public static final int error_uploading_incidence = 2131886190;
        public static final int finish_control = 2131886197;
        public static final int flash_button = 2131886200;
        public static final int icon_content_description = 2131886208;
        public static final int incidence_uploaded = 2131886214;
        public static final int light_map = 2131886223;
        public static final int loader_content_description = 2131886224;
        public static final int loading = 2131886225;
        public static final int map_types = 2131886234;
        public static final int minutes_distance = 2131886280;
        public static final int not_started = 2131886333;
        public static final int overlay = 2131886343;
        public static final int preview_photo = 2131886352;
        public static final int retry = 2131886362;
        public static final int return_to_start = 2131886363;
        public static final int satellite_map = 2131886367;
        public static final int save = 2131886368;
        public static final int search_again = 2131886369;
        public static final int sending_image = 2131886374;
        public static final int sending_incidence = 2131886375;
        public static final int start_of_route = 2131886380;
        public static final int start_route = 2131886381;
        public static final int start_route_info = 2131886382;
        public static final int street_map = 2131886384;
        public static final int take_picture = 2131886386;
        public static final int transportation_mode = 2131886393;
        public static final int wrong_credentials = 2131886407;
        public static final int wrong_credentials_message = 2131886408;

        private string() {
        }
    }
}
