// Stand-in for the chat SDK's R class: the ids of the chat resources in src/main/res (pinned in
// values/public_chat.xml), and the app's ids where a name is the app's too.
package ai.priledex;

public final class R {
    public static final class attr {
        public static final int priledexVector = 0x7f010f00;
        public static final int priledexScaleType = 0x7f010f01;
    }
    public static final class color {
        public static final int priledex_primary = 0x7f060800;
        public static final int priledexBackground = 0x7f060801;
        public static final int resa_white = 0x7f060802;
    }
    public static final class drawable {
        public static final int bg_play_button_thumbnail = 0x7f080500;
        public static final int priledex_ic_info = 0x7f080501;
        public static final int priledex_ic_error = 0x7f080502;
        public static final int priledex_ic_send = 0x7f080503;
        public static final int priledex_ic_attach = 0x7f080504;
        public static final int priledex_ic_play = 0x7f080505;
        public static final int priledex_ic_logo = 0x7f080506;
    }
    public static final class id {
        public static final int close_button = 0x7f0b0800;
        public static final int notification_space = 0x7f0b0801;
        public static final int notification_icon = 0x7f0b0802;
        public static final int notification_text = 0x7f0b0803;
        public static final int play_button_space = 0x7f0b0804;
        public static final int play_image = 0x7f0b0805;
        public static final int logo_layout = 0x7f0b0806;
        public static final int logo_secondary_image = 0x7f0b0807;
        public static final int logo_primary_image = 0x7f0b0808;
        public static final int message_text = 0x7f0b0809;
        public static final int thumbnail_image = 0x7f0b080a;
        public static final int play_button = 0x7f0b080b;
        public static final int priledexLogoButtonView = 0x7f0b080c;
        public static final int meta_text = 0x7f0b080d;
        public static final int bubble = 0x7f0b080e;
        public static final int delivery_status = 0x7f0b080f;
        public static final int list = 0x7f0b0810;
        public static final int message = com.daltelor.muchbetter.R.id.message;
        public static final int action_buttons = 0x7f0b0811;
        public static final int image = com.daltelor.muchbetter.R.id.image;
        public static final int thumbnail = 0x7f0b0812;
        public static final int loading_holder = 0x7f0b0813;
        public static final int title = com.daltelor.muchbetter.R.id.title;
        public static final int icon = com.daltelor.muchbetter.R.id.icon;
        public static final int progress_first = 0x7f0b0814;
        public static final int progress_second = 0x7f0b0815;
        public static final int progress_holder = 0x7f0b0816;
        public static final int container = com.daltelor.muchbetter.R.id.container;
        public static final int scroll_view = 0x7f0b0817;
        public static final int loading_indicator = 0x7f0b0818;
        public static final int toolbar = com.daltelor.muchbetter.R.id.toolbar;
        public static final int recycler = 0x7f0b0819;
        public static final int footer = com.daltelor.muchbetter.R.id.footer;
        public static final int chat_input = 0x7f0b081a;
        public static final int progress_loader = 0x7f0b081b;
        public static final int chat_alert = 0x7f0b081c;
    }
    public static final class layout {
        public static final int view_action_button = 0x7f0e0300;
        public static final int view_action_buttons_container = 0x7f0e0301;
        public static final int view_chat_input = 0x7f0e0302;
        public static final int view_image_with_loading = 0x7f0e0303;
        public static final int view_message_delivery_status = 0x7f0e0304;
        public static final int bar_notification = 0x7f0e0305;
        public static final int priledex_play_button = 0x7f0e0306;
        public static final int priledex_logo_button = 0x7f0e0307;
        public static final int view_priledex_logo = 0x7f0e0308;
        public static final int priledex_message_bot_text = 0x7f0e0309;
        public static final int priledex_message_bot_video = 0x7f0e030a;
        public static final int priledex_item_text = 0x7f0e030b;
        public static final int priledex_item_quick_buttons = 0x7f0e030c;
        public static final int priledex_item_action_buttons = 0x7f0e030d;
        public static final int priledex_item_typing = 0x7f0e030e;
        public static final int priledex_item_image = 0x7f0e030f;
        public static final int priledex_item_video = 0x7f0e0310;
        public static final int priledex_item_file = 0x7f0e0311;
        public static final int priledex_item_media = 0x7f0e0312;
        public static final int priledex_item_carousel = 0x7f0e0313;
        public static final int priledex_item_announcement = 0x7f0e0314;
        public static final int priledex_item_section_header = 0x7f0e0315;
        public static final int priledex_item_loading = 0x7f0e0316;
        public static final int priledex_fragment_chat = 0x7f0e0317;
    }
    public static final class style {
        public static final int AppTheme_Dialog_FullScreen = 0x7f160500;
    }
}
