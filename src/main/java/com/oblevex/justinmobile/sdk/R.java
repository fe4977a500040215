package com.oblevex.justinmobile.sdk;

/**
 * Class used to provide an access to essential resources.
 */
public final class R {

    /**
     * Private constructor to ensure not instantiation is possible.
     */
    private R() {
    }

    /**
     * Class with essential string resources.
     */
    public static final class string {

        public static int aiddescription = 0x7f1300b2;
        public static int servicedesc = 0x7f130df8;

        /**
         * Private constructor to ensure not instantiation is possible.
         */
        private string() {
        }
    }
}
