package sn.houda.android.qassaid;

/**
 * Wrapper class for the application's resources.
 * 
 */
public final class R {
    public static final class array {
        public static final int syncTextSize=0x7f050000;
        public static final int syncTextSizeValues=0x7f050001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int my_color=0x7f060000;
        public static final int my_red=0x7f060001;
        public static final int transparent=0x7f060002;
        public static final int product_list_item_bg=0x7f060003;
        public static final int view_divider_color=0x7f060004;
        public static final int myColor=0x7f060005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int padding_medium=0x7f070002;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int fav=0x7f020001;
        public static final int heart_grey=0x7f020002;
        public static final int heart_red=0x7f020003;
        public static final int ic_menu_preferences=0x7f020004;
        public static final int logo=0x7f020005;
        public static final int splash=0x7f020006;
    }
    public static final class id {
        public static final int textView1=0x7f0b0000;
        public static final int listView1=0x7f0b0001;
        public static final int textUserSettings=0x7f0b0002;
        public static final int tv_name=0x7f0b0003;
        public static final int tv_desc=0x7f0b0004;
        public static final int imgbtn_favorite=0x7f0b0005;
        public static final int txt_pdt_desc=0x7f0b0006;
        public static final int splash=0x7f0b0007;
        public static final int lvZikr=0x7f0b0008;
        public static final int tv_item_name=0x7f0b0009;
        public static final int action_settings=0x7f0b000a;
        public static final int menu_favorites=0x7f0b000b;
        public static final int menu_settings=0x7f0b000c;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int main_item=0x7f030001;
        public static final int splash=0x7f030002;
        public static final int zikr=0x7f030003;
        public static final int zikr_item=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
        public static final int settings=0x7f0a0001;
        public static final int splash=0x7f0a0002;
        public static final int zikr=0x7f0a0003;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int action_settings=0x7f080001;
        public static final int menu_settings=0x7f080002;
        public static final int title_activity_zikr=0x7f080003;
        public static final int title_activity_splash=0x7f080004;
        public static final int pref_text_size=0x7f080005;
        public static final int pref_text_size_summary=0x7f080006;
        public static final int pref_user_profile=0x7f080007;
        public static final int pref_update_setting=0x7f080008;
        public static final int favorites=0x7f080009;
        public static final int add_favr=0x7f08000a;
        public static final int remove_favr=0x7f08000b;
        public static final int no_favorites_items=0x7f08000c;
        public static final int no_favorites_msg=0x7f08000d;
        public static final int favorites_remove_msg=0x7f08000e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int zikr=0x7f090002;
        public static final int LargeTitleTheme=0x7f090003;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
    }
}
