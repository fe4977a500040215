package com.elnorel.sdk.core;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131951830;
        public static int yesterday = 2131956148;

        private string() {
        }
    }
}
