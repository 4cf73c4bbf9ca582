package org.dalrelix.iconsubmit;

public final class R {
    public static final class anim {
        public static final int request_fade_in = 0x7f040000;
        public static final int request_fade_out = 0x7f040001;
        public static final int request_flip_in_half_1 = 0x7f040002;
        public static final int request_flip_in_half_2 = 0x7f040003;
    }
    public static final class animator {
        public static final int request_flip = 0x7f050000;
    }
    public static final class attr {
        public static final int size = 0x7f010000;
    }
    public static final class bool {
        public static final int transparent_nav = 0x7f0a0000;
    }
    public static final class color {
        public static final int request_background = 0x7f060000;
        public static final int request_card_content = 0x7f060001;
        public static final int request_card_pressed = 0x7f060002;
        public static final int request_card_title = 0x7f060003;
        public static final int request_card_unpressed = 0x7f060004;
    }
    public static final class dimen {
        public static final int request_card_content = 0x7f070000;
        public static final int request_card_inner_padding_left = 0x7f070001;
        public static final int request_card_inner_padding_right = 0x7f070002;
        public static final int request_card_inner_padding_vertical = 0x7f070003;
        public static final int request_card_outer_padding_bottom = 0x7f070004;
        public static final int request_card_outer_padding_horizontal = 0x7f070005;
        public static final int request_card_outer_padding_top = 0x7f070006;
        public static final int request_card_shadow = 0x7f070007;
        public static final int request_card_thumbnail = 0x7f070008;
        public static final int request_card_thumbnail_margin = 0x7f070009;
        public static final int request_card_title = 0x7f07000a;
        public static final int request_card_title_margin_left = 0x7f07000b;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
        public static final int request_card_shadow = 0x7f020001;
        public static final int request_ic_cab = 0x7f020002;
    }
    public static final class id {
        public static final int CBappSelect = 0x7f0c0009;
        public static final int IVappIcon = 0x7f0c000b;
        public static final int IVappIconBack = 0x7f0c000c;
        public static final int TVappName = 0x7f0c000d;
        public static final int TVappPackage = 0x7f0c000e;
        public static final int action_sender = 0x7f0c0010;
        public static final int appgrid = 0x7f0c0007;
        public static final int button2 = 0x7f0c0000;
        public static final int card_bg = 0x7f0c0008;
        public static final int imageViewLogo = 0x7f0c0003;
        public static final int textView1 = 0x7f0c0004;
        public static final int textView2 = 0x7f0c0005;
        public static final int title_frame = 0x7f0c000f;
        public static final int view1 = 0x7f0c0002;
        public static final int viewSwitcherChecked = 0x7f0c000a;
        public static final int viewSwitcherLoadingMain = 0x7f0c0001;
        public static final int view2 = 0x7f0c0006;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int request_grid = 0x7f030001;
        public static final int request_item_grid = 0x7f030002;
        public static final int request_item_list = 0x7f030003;
    }
    public static final class menu {
        public static final int request_menu = 0x7f0b0000;
    }
    public static final class string {
        public static final int app_name = 0x7f080000;
        public static final int request_dummy_text = 0x7f080001;
        public static final int request_email_addr = 0x7f080002;
        public static final int request_email_subject = 0x7f080003;
        public static final int request_email_text = 0x7f080004;
        public static final int request_gplus_url = 0x7f080005;
        public static final int request_made_by = 0x7f080006;
        public static final int request_please_wait = 0x7f080007;
        public static final int request_please_wait2 = 0x7f080008;
        public static final int request_send_request = 0x7f080009;
        public static final int request_toast_no_apps_selected = 0x7f08000a;
        public static final int so_1337 = 0x7f08000b;
        public static final int start_send_grid = 0x7f08000c;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f090000;
        public static final int AppTheme = 0x7f090001;
        public static final int RequestActivityTheme = 0x7f090002;
        public static final int RequestBaseTheme = 0x7f090003;
        public static final int request_card_content = 0x7f090004;
        public static final int request_card_inner = 0x7f090005;
        public static final int request_card_outer = 0x7f090006;
        public static final int request_card_shadow = 0x7f090007;
        public static final int request_card_thumbnail = 0x7f090008;
        public static final int request_card_title = 0x7f090009;
        public static final int request_card_title_frame = 0x7f09000a;
        public static final int request_card_title_frame_grid = 0x7f09000b;
    }
    public static final class styleable {
        public static final int SquareGridLayout_size = 0;
        public static final int[] SquareGridLayout = {
            0x7f010000
        };
    }
}
