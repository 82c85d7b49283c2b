package com.dalnotra.core;

public final class R {
    private R() {
    }

    public static final class string {

        public static final int app_name = 2131755099;
        public static final int dialog_message_loading = 2131755179;
        public static final int error_bad_network = 2131755180;
        public static final int error_connect_server = 2131755181;
        public static final int error_connect_server_timeout = 2131755182;
        public static final int error_unknown = 2131755190;

        private string() {
        }

    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623980;
        public static final int ic_launcher_round = 2131623981;

        private mipmap() {
        }

    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230897;

        public static final int ic_launcher_foreground = 2131230898;

        private drawable() {
        }

    }

    public static final class color {
        public static final int colorAccent = 2131099735;
        public static final int colorPrimary = 2131099736;
        public static final int colorPrimaryDark = 2131099737;
        public static final int recycleview_color = 2131099849;
        public static final int status_bar_color = 2131099857;

        private color() {
        }

    }
}
