package de.evtevio.scanner;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int allow_frontcamera = 2130903086;
        public static final int decode_interval = 2130903388;
        public static final int reticle_color = 2130903974;
        public static final int reticle_fraction = 2130903975;
        public static final int use_flash = 2130904317;

        private attr() {
        }
    }

    public static final class id {
        public static final int camera_preview = 2131296449;
        public static final int reticle = 2131297344;

        private id() {
        }
    }

    public static final class layout {
        public static final int scanner = 2131493079;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886189;

        private string() {
        }
    }

    public static final class styleable {
        public static final int ScannerView_allow_frontcamera = 0;
        public static final int ScannerView_decode_interval = 1;
        public static final int ScannerView_reticle_color = 2;
        public static final int ScannerView_reticle_fraction = 3;
        public static final int ScannerView_use_flash = 4;
        public static final int[] ScannerView = {R.attr.allow_frontcamera, R.attr.decode_interval, R.attr.reticle_color, R.attr.reticle_fraction, R.attr.use_flash};

        private styleable() {
        }
    }
}
