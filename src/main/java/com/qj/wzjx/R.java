package com.qj.wzjx;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int ic_launcher = 2130837505;
        public static final int qk_game_load01 = 2130837506;
        public static final int qk_game_load02 = 2130837507;
        public static final int qk_game_load03 = 2130837508;
        public static final int qk_game_load04 = 2130837509;
        public static final int qk_game_load05 = 2130837510;
        public static final int qk_game_load06 = 2130837511;
        public static final int qk_game_load07 = 2130837512;
        public static final int qk_game_load08 = 2130837513;
        public static final int qk_game_loadbg = 2130837514;
        public static final int qk_game_loading = 2130837515;
    }

    public static final class id {
        public static final int btn_finish = 2131099654;
        public static final int btn_login = 2131099651;
        public static final int btn_logout = 2131099653;
        public static final int btn_pay = 2131099652;
        public static final int btn_uploadUserInfo = 2131099649;
        public static final int qk_img_loading = 2131099655;
        public static final int tool_bar = 2131099648;
        public static final int tv_userInfo = 2131099650;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int qk_game_view_loading = 2130903041;
    }

    public static final class string {
        public static final int action_settings = 2131034113;
        public static final int app_name = 2131034112;
    }

    public static final class style {
        public static final int qk_game_style_loading = 2130968576;
    }
}
