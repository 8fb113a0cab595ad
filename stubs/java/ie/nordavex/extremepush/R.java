// Stand-in for the push SDK's R class: the ids of its resources in src/main/res (pinned in
// values/public_push.xml).
package ie.nordavex.extremepush;

public final class R {
    public static final class drawable {
        public static final int ic_app_icon = 0x7f080600;
    }
    public static final class id {
        public static final int badge_notification = 0x7f0b0900;
        public static final int xpush_text_view = 0x7f0b0901;
        public static final int xpush_btn = 0x7f0b0902;
    }
}
