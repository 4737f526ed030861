package com.garrenex.studioads;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int studio_ads_shimmer_animator = 2131363338;
    }

    public static final class string {
        private string() {
        }

        public static int studio_ad_privacy_options = 2131953271;
    }
}
