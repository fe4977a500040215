/*
 * Gathers attribute values off the main thread and hands the outcome back on the main looper.
 * loadAttributesAsync starts a new thread that builds an AttributeManager from the stored context
 * and names and calls gatherValues. It wraps either the resulting list or the thrown exception in
 * a runnable and posts that to a Handler on the main looper, so the callback runs there.
 * createHandler is a protected hook, so a subclass can supply another Handler.
 */
package com.brirara.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

class AttributeLoader {

    /**
     * Receives the result of one loadAttributesAsync call on the main thread, through one of its
     * two methods.
     */
    interface Callback2 {
        void onSuccess(List attributes);

        void onError(Exception ex);
    }

    private Context context;
    private List attributeNames;

    AttributeLoader(Context context, List<String> attributeNames) {
        this.context = context;
        this.attributeNames = attributeNames;
    }

    void loadAttributesAsync(final Callback2 callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable runnable;
                // Any Exception from building the manager or gathering values becomes an onError
                // delivery instead of ending the worker thread unreported.
                try {
                    AttributeManager attributeManager = new AttributeManager(context, attributeNames);
                    List attributes = attributeManager.gatherValues(context);
                    runnable = new ResultRunnable(attributes, callback);
                } catch (Exception ex) {
                    runnable = new ErrorRunnable(ex, callback);
                }
                // Each call creates a fresh Handler through createHandler and posts only after the
                // result or error is fully built.
                createHandler(Looper.getMainLooper()).post(runnable);
            }
        }).start();
    }

    protected Handler createHandler(Looper looper) {
        return new Handler(looper);
    }

    static class ResultRunnable implements Runnable {
        private final List attributes;
        private final Callback2 callback;

        ResultRunnable(List<Attribute> attributes, Callback2 callback) {
            this.attributes = attributes;
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onSuccess(attributes);
        }
    }

    static class ErrorRunnable implements Runnable {
        private final Exception error;
        private final Callback2 callback;


        ErrorRunnable(Exception error, Callback2 callback) {
            this.error = error;
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onError(error);
        }
    }
}
