package com.umeng.message.push;

public final class R {
    private R() {}

    public static final class style {
        private style() {}
        public static final int UPushNotifyActivity = 2131558695;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 2131492929;
    }

    public static final class layout {
        private layout() {}
        public static final int upush_bar_image_notification = 2131361974;
        public static final int upush_notification_banner = 2131361976;
    }

    public static final class id {
        private id() {}
        public static final int notification_bar_image = 2131231435;
        public static final int u_push_notification_banner_image = 2131231696;
        public static final int u_push_notification_content = 2131231697;
        public static final int u_push_notification_icon = 2131231698;
        public static final int u_push_notification_title = 2131231699;
        public static final int u_push_notification_top = 2131231700;
    }

    public static final class drawable {
        private drawable() {}
        public static final int umeng_union_close = 2131167179;
        public static final int umeng_union_mark = 2131167180;
    }
}
