package ramz.calc;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int combo_as=0x7f040001;
        public static final int rotate=0x7f040002;
        public static final int rotateandscale=0x7f040003;
        public static final int scale=0x7f040004;
        public static final int trans=0x7f040005;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int about=0x7f08000f;
        public static final int clayout=0x7f080009;
        public static final int clear=0x7f080012;
        public static final int clearField1=0x7f08000b;
        public static final int clearField2=0x7f08000c;
        public static final int decimal=0x7f080005;
        public static final int exit=0x7f080010;
        public static final int help=0x7f08000e;
        public static final int history=0x7f08000a;
        public static final int mainGroup=0x7f08000d;
        public static final int minus=0x7f080003;
        public static final int multiple=0x7f080004;
        public static final int num1=0x7f080000;
        public static final int num2=0x7f080001;
        public static final int percent=0x7f080007;
        public static final int plus=0x7f080002;
        public static final int pow=0x7f080006;
        public static final int result=0x7f080008;
        public static final int secondGroup=0x7f080011;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int help=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class menu {
        public static final int contextfornumone=0x7f070000;
        public static final int contextfornumtwo=0x7f070001;
        public static final int menu=0x7f070002;
    }
    public static final class string {
        public static final int about=0x7f050004;
        public static final int aboutApp=0x7f05000b;
        public static final int app_name=0x7f050000;
        public static final int author=0x7f050005;
        public static final int clear=0x7f050007;
        public static final int clearField=0x7f05000a;
        public static final int cleared=0x7f050008;
        public static final int empty=0x7f050002;
        public static final int exit=0x7f050009;
        public static final int features=0x7f05000c;
        public static final int help=0x7f050003;
        public static final int helpText1=0x7f05000d;
        public static final int helpText2=0x7f05000e;
        public static final int helpText3=0x7f05000f;
        public static final int helpText4=0x7f050010;
        public static final int settings=0x7f050006;
        public static final int version=0x7f050011;
        public static final int versionCode=0x7f050001;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
