package com.ixbetro.shell;

public final class R {
    public static final class color {
        public static final int fontColor1=0x7f060005;
        public static final int fontColor12=0x7f060008;
        public static final int fontColor14=0x7f060009;
        public static final int fontColor2=0x7f060006;
        public static final int fontColor6=0x7f060007;
        public static final int waitBackground=0x7f06000a;
    }
    public static final class dimen {
        public static final int buttonWidth=0x7f070015;
        public static final int frameLayoutHeight=0x7f070011;
        public static final int helperButton=0x7f070014;
        public static final int processHeight=0x7f07001a;
        public static final int processMargin=0x7f07001b;
        public static final int tipsMarginTop=0x7f070013;
        public static final int updateButtonMargin=0x7f07001f;
        public static final int updateButtonMarginLeft=0x7f07001e;
        public static final int updateButtonPadding=0x7f070020;
        public static final int updateHeight=0x7f070017;
        public static final int updateIconLeft=0x7f07001d;
        public static final int updateIconWidth=0x7f070019;
        public static final int updateProcessTips=0x7f07001c;
        public static final int updateTipsHeight=0x7f070018;
        public static final int updateWidth=0x7f070016;
        public static final int webMargin=0x7f070012;
    }
    public static final class drawable {
        public static final int btn_1_select=0x7f020010;
        public static final int btn_close=0x7f020011;
        public static final int ixbetro_shell_box_2=0x7f020014;
        public static final int ixbetro_shell_btn_cancel=0x7f020015;
        public static final int ixbetro_shell_btn_close=0x7f020016;
        public static final int ixbetro_shell_btn_login=0x7f020017;
        public static final int ixbetro_shell_btn_ok=0x7f020018;
        public static final int ixbetro_shell_btn_switch_login=0x7f020019;
        public static final int ixbetro_shell_dialog_background=0x7f02001a;
        public static final int ixbetro_shell_dialog_background2=0x7f02001b;
        public static final int ixbetro_shell_dialog_background3=0x7f02001c;
        public static final int ixbetro_shell_icon=0x7f02001d;
        public static final int ixbetro_shell_input_bg=0x7f02001e;
        public static final int ixbetro_shell_login_box=0x7f02001f;
        public static final int ixbetro_shell_login_box_2=0x7f020020;
        public static final int ixbetro_shell_progress=0x7f020021;
        public static final int ixbetro_shell_progress_bg1=0x7f020022;
        public static final int ixbetro_shell_progress_bg2=0x7f020023;
        public static final int ixbetro_shell_text_login=0x7f020024;
        public static final int ixbetro_shell_title_bg=0x7f020025;
        public static final int ixbetro_update_progress=0x7f020026;
        public static final int install=0x7f020027;
        public static final int player_bar_frame=0x7f020028;
        public static final int player_mp=0x7f020029;
        public static final int squares_bg1=0x7f02002a;
        public static final int squares_bg2=0x7f02002b;
        public static final int version_download=0x7f0200de;
        public static final int version_update=0x7f0200df;
    }
    public static final class id {
        public static final int _btn_login=0x7f0a0010;
        public static final int _btn_switch=0x7f0a000f;
        public static final int btnClose=0x7f0a0012;
        public static final int btnCopy=0x7f0a001a;
        public static final int btnKF=0x7f0a001b;
        public static final int btn_install=0x7f0a0028;
        public static final int buttonClose=0x7f0a001c;
        public static final int imgLogo=0x7f0a0011;
        public static final int ivLogo=0x7f0a0020;
        public static final int linearLayout1=0x7f0a001d;
        public static final int linearLayout2=0x7f0a001e;
        public static final int linearLayout3=0x7f0a001f;
        public static final int linearLayout4=0x7f0a002c;
        public static final int linearLayout5=0x7f0a0021;
        public static final int listOrders=0x7f0a0019;
        public static final int loginLable=0x7f0a000d;
        public static final int loginTable=0x7f0a000b;
        public static final int loginTablerow=0x7f0a000c;
        public static final int loginTile=0x7f0a000a;
        public static final int pbDownload=0x7f0a0026;
        public static final int tableRow1=0x7f0a0018;
        public static final int textView1=0x7f0a0022;
        public static final int textView2=0x7f0a0023;
        public static final int textView3=0x7f0a0024;
        public static final int textView4=0x7f0a0025;
        public static final int tvName=0x7f0a0029;
        public static final int tvProcess=0x7f0a0027;
        public static final int txtMoney=0x7f0a0016;
        public static final int txtOrder=0x7f0a0014;
        public static final int txtState=0x7f0a0017;
        public static final int txtTime=0x7f0a0015;
        public static final int txt_userName=0x7f0a000e;
        public static final int update_btnUpdate=0x7f0a002d;
        public static final int update_ivlink=0x7f0a002e;
        public static final int update_tvNewVersion=0x7f0a002b;
        public static final int update_tvOldVersion=0x7f0a002a;
        public static final int webView=0x7f0a0013;
    }
    public static final class layout {
        public static final int ixbetro_login_view=0x7f030001;
        public static final int ixbetro_logo_view=0x7f030002;
        public static final int ixbetro_notice_view=0x7f030003;
        public static final int ixbetro_pay_order_item=0x7f030004;
        public static final int ixbetro_pay_orders_view=0x7f030005;
        public static final int ixbetro_update_download=0x7f030006;
        public static final int ixbetro_update_notification=0x7f030007;
        public static final int ixbetro_update_version=0x7f030008;
    }
    public static final class string {
        public static final int autoDownload=0x7f08015b;
        public static final int concatKF=0x7f08014b;
        public static final int copyOrders=0x7f08014a;
        public static final int createdTime=0x7f08014d;
        public static final int curVersion=0x7f080158;
        public static final int download=0x7f08015a;
        public static final int gameGold=0x7f08014e;
        public static final int groupNotices=0x7f080147;
        public static final int installTips=0x7f080157;
        public static final int lable_userName=0x7f080145;
        public static final int login_title=0x7f080144;
        public static final int newerVersion=0x7f080159;
        public static final int notices1=0x7f080152;
        public static final int notices2=0x7f080153;
        public static final int notices3=0x7f080154;
        public static final int orderNo=0x7f08014c;
        public static final int orderStatus=0x7f08014f;
        public static final int ordersTips=0x7f080149;
        public static final int payRecords=0x7f080148;
        public static final int tips=0x7f080150;
        public static final int txt_hit_userName=0x7f080146;
        public static final int versionDownload=0x7f080155;
        public static final int versionUpdate=0x7f080156;
        public static final int wifiNotices=0x7f080151;
    }
    public static final class style {
        public static final int downloadButtonFont=0x7f090011;
        public static final int installButtonFont=0x7f09000f;
        public static final int listsContent=0x7f09000b;
        public static final int listsTitle=0x7f09000a;
        public static final int ordersTip=0x7f090009;
        public static final int percentFont=0x7f090012;
        public static final int titleFont=0x7f090008;
        public static final int updateFontsTips=0x7f09000d;
        public static final int updateTips=0x7f09000c;
        public static final int updateWaiting=0x7f09000e;
        public static final int versionFont=0x7f090010;
    }
}
