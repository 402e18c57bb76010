package com.draranor.app;

public final class R {

    private R() {
    }

    public static final class color {
        public static int base = 2131034145;
        public static int blue = 2131034146;
        public static int bottom_nav_color = 2131034147;
        public static int chip_bg_color = 2131034166;
        public static int chip_text_color = 2131034167;
        public static int colorError = 2131034168;
        public static int colorOnBackground = 2131034169;
        public static int colorOnError = 2131034170;
        public static int colorOnPrimary = 2131034171;
        public static int colorOnSecondary = 2131034172;
        public static int colorOnSurface = 2131034173;
        public static int colorPrimary = 2131034174;
        public static int colorPrimaryVariant = 2131034175;
        public static int colorSecondary = 2131034176;
        public static int colorSecondaryVariant = 2131034177;
        public static int colorSurface = 2131034178;
        public static int crust = 2131034190;
        public static int green = 2131034237;
        public static int lavender = 2131034240;
        public static int mantle = 2131034673;
        public static int mauve = 2131034838;
        public static int overlay0 = 2131034896;
        public static int overlay0_50 = 2131034897;
        public static int peach = 2131034898;
        public static int red = 2131034907;
        public static int subtext0 = 2131034914;
        public static int surface0 = 2131034915;
        public static int surface0_80 = 2131034916;
        public static int surface1 = 2131034917;
        public static int surface2 = 2131034918;
        public static int teal = 2131034925;
        public static int text = 2131034926;
        public static int text_input_box_stroke = 2131034927;
        public static int yellow = 2131034930;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_record_type_badge = 2131165307;
        public static int ic_delete = 2131165351;
        public static int ic_history = 2131165352;
        public static int ic_launcher_background = 2131165354;
        public static int ic_launcher_foreground = 2131165355;
        public static int ic_propagation = 2131165363;
        public static int ic_search = 2131165364;

        private drawable() {
        }
    }

    public static final class id {
        public static int adContainer = 2131230790;
        public static int bottomNav = 2131230817;
        public static int btnCheck = 2131230827;
        public static int btnClearHistory = 2131230828;
        public static int btnLookup = 2131230829;
        public static int chipA = 2131230845;
        public static int chipAAAA = 2131230846;
        public static int chipAll = 2131230847;
        public static int chipCNAME = 2131230848;
        public static int chipGroupRecordType = 2131230849;
        public static int chipGroupRecordTypes = 2131230850;
        public static int chipMX = 2131230851;
        public static int chipNS = 2131230852;
        public static int chipPTR = 2131230853;
        public static int chipPropA = 2131230854;
        public static int chipPropAAAA = 2131230855;
        public static int chipPropMX = 2131230856;
        public static int chipPropNS = 2131230857;
        public static int chipPropTXT = 2131230858;
        public static int chipSOA = 2131230859;
        public static int chipSRV = 2131230860;
        public static int chipTXT = 2131230861;
        public static int etDomain = 2131230929;
        public static int fragmentContainer = 2131230947;
        public static int nav_history = 2131231055;
        public static int nav_lookup = 2131231056;
        public static int nav_propagation = 2131231057;
        public static int progressBar = 2131231112;
        public static int rvHistory = 2131231126;
        public static int rvResolvers = 2131231127;
        public static int rvResults = 2131231128;
        public static int tilDomain = 2131231220;
        public static int toolbar = 2131231226;
        public static int tvDomain = 2131231238;
        public static int tvHint = 2131231239;
        public static int tvNoHistory = 2131231240;
        public static int tvNoResults = 2131231241;
        public static int tvRecordCount = 2131231242;
        public static int tvRecordType = 2131231243;
        public static int tvRecordTypes = 2131231244;
        public static int tvRecordValue = 2131231245;
        public static int tvResolverIp = 2131231246;
        public static int tvResolverName = 2131231247;
        public static int tvResolverResult = 2131231248;
        public static int tvResponseTime = 2131231249;
        public static int tvStatus = 2131231250;
        public static int tvTimestamp = 2131231251;
        public static int tvTtl = 2131231252;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int fragment_history = 2131427376;
        public static int fragment_lookup = 2131427377;
        public static int fragment_propagation = 2131427378;
        public static int item_dns_record = 2131427381;
        public static int item_history = 2131427382;
        public static int item_propagation_result = 2131427383;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int btn_check = 2131755044;
        public static int btn_clear_history = 2131755045;
        public static int btn_lookup = 2131755046;
        public static int error_empty_domain = 2131755078;
        public static int error_invalid_domain = 2131755080;
        public static int error_lookup_failed = 2131755081;
        public static int hint_domain = 2131755089;
        public static int label_all = 2131755092;
        public static int label_no_history = 2131755093;
        public static int label_no_results = 2131755094;
        public static int label_propagation_hint = 2131755095;
        public static int label_querying = 2131755096;
        public static int label_record_type = 2131755097;
        public static int label_resolver = 2131755098;
        public static int label_status_error = 2131755099;
        public static int label_status_match = 2131755100;
        public static int label_status_mismatch = 2131755101;
        public static int tab_history = 2131755234;
        public static int tab_lookup = 2131755235;
        public static int tab_propagation = 2131755236;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_DraraNor = 2131821095;
        public static int Widget_DraraNor_BottomNav = 2131821371;
        public static int Widget_DraraNor_Button = 2131821372;
        public static int Widget_DraraNor_Button_Outlined = 2131821373;
        public static int Widget_DraraNor_CardView = 2131821374;
        public static int Widget_DraraNor_Chip = 2131821375;
        public static int Widget_DraraNor_TextInputLayout = 2131821376;
        public static int Widget_DraraNor_Toolbar = 2131821377;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131951618;

        private xml() {
        }
    }
}
