package obnotra.org.taekwondoitf;

public final class R {
    public static final class array {
        public static final int nav_options=0x7f040000;
        public static final int navigation_iconos=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int white=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int navigation_drawer_width=0x7f060002;
    }
    public static final class drawable {
        public static final int arbol=0x7f020000;
        public static final int arbolitf=0x7f020001;
        public static final int choi=0x7f020002;
        public static final int diagram1=0x7f020003;
        public static final int diagram2=0x7f020004;
        public static final int diagram3=0x7f020005;
        public static final int diagram4=0x7f020006;
        public static final int diagram5=0x7f020007;
        public static final int diagram6=0x7f020008;
        public static final int diagram7=0x7f020009;
        public static final int diagram8=0x7f02000a;
        public static final int diagram9=0x7f02000b;
        public static final int diagrama1=0x7f02000c;
        public static final int diagrama2=0x7f02000d;
        public static final int diagrama3=0x7f02000e;
        public static final int diagrama4=0x7f02000f;
        public static final int diagrama5=0x7f020010;
        public static final int diagrama6=0x7f020011;
        public static final int diagrama7=0x7f020012;
        public static final int diagrama8=0x7f020013;
        public static final int drawer_shadow=0x7f020014;
        public static final int ic_drawer=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int itflogo=0x7f020017;
        public static final int juche=0x7f020018;
        public static final int logoitf=0x7f020019;
        public static final int principios=0x7f02001a;
        public static final int taekwondo=0x7f02001b;
    }
    public static final class id {
        public static final int content_frame=0x7f0a0003;
        public static final int drawer_layout=0x7f0a0002;
        public static final int enlaces=0x7f0a0007;
        public static final int icon=0x7f0a0000;
        public static final int lista=0x7f0a0004;
        public static final int pager_title_strip=0x7f0a0006;
        public static final int title_item=0x7f0a0001;
        public static final int viewpager1=0x7f0a0005;
    }
    public static final class layout {
        public static final int itm=0x7f030000;
        public static final int main=0x7f030001;
        public static final int page=0x7f030002;
        public static final int tuls=0x7f030003;
        public static final int viewpager=0x7f030004;
    }
    public static final class menu {
        public static final int taekwon_do_itf=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int enlaces=0x7f070001;
        public static final int hello_world=0x7f070002;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
}
