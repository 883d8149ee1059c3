package com.uk.tsl.rfid.asciiprotocol;

/**
 * Resource ids of the library, grouped by resource type.
 */
public final class R {

    private R() {
    }

    /** String resource ids. */
    public static final class string {
        public static final int app_name = 2131755102;
        private string() {
        }
    }

    /** Drawable resource ids. */
    public static final class drawable {
        public static final int ic_launcher = 2131230911;
        private drawable() {
        }
    }

    /** Style resource ids. */
    public static final class style {
        public static final int AppBaseTheme = 2131820550;
        public static final int AppTheme = 2131820551;
        private style() {
        }
    }
}
