/*
 * Lazily creates one shared Unilog.ReleaseTree and plants or uproots it, so enableLogs and
 * disableLogs always act on the same tree instance.
 */
package com.nortafen.sdk.support.logging;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class Logs {
    private static Unilog.Tree tree;

    private static Unilog.Tree getTree() {
        if (tree != null) {
            return tree;
        }
        tree = new Unilog.ReleaseTree();
        return tree;
    }

    public static void disableLogs() {
        try {
            Unilog.uproot(getTree());
        } catch (RuntimeException e) {
            LogInstrumentation.e("Unikey", "Error in Logging");
        }

    }

    public static void enableLogs() {
        // The isPlanted check keeps repeated enableLogs calls from planting the tree twice.
        if (!Unilog.isPlanted(getTree())) {
            Unilog.plant(getTree());
        }

    }
}
