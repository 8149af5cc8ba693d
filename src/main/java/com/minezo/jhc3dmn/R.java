package com.minezo.jhc3dmn;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int antest=0x7f040000;
    }
    public static final class array {
        public static final int names=0x7f070000;
    }
    public static final class attr {
        public static final int test=0x7f010000;
    }
    public static final class bool {
        public static final int booltest=0x7f080000;
    }
    public static final class color {
        public static final int color=0x7f090000;
    }
    public static final class dimen {
        public static final int test=0x7f0a0000;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
    }
    public static final class id {
        public static final int button1=0x7f0f0002;
        public static final int button2=0x7f0f0005;
        public static final int button3=0x7f0f0006;
        public static final int button4=0x7f0f0001;
        public static final int button5=0x7f0f0007;
        public static final int editText1=0x7f0f0000;
        public static final int textView1=0x7f0f0004;
        public static final int textView2=0x7f0f0003;
    }
    public static final class integer {
        public static final int test=0x7f0b0000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f0e0000;
        public static final int test=0x7f0e0001;
    }
    public static final class raw {
        public static final int a=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f0c0000;
    }
    public static final class style {
        public static final int UnityThemeSelector=0x7f0d0000;
    }
    public static final class xml {
        public static final int xmltest=0x7f050000;
    }
}
