package com.torrotra.sdk;

public final class R {

    private R() {}

    public static final class drawable {

        private drawable() {}

        public static final int hx_icon_logo = 2131231690;

        public static final int hx_icon_logo_r = 2131231691;

        public static final int hx_icon_shake = 2131231692;

    }
}
