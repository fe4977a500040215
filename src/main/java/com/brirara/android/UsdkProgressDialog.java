/*
 * Indeterminate, non-cancelable progress dialog that stays visible for at least a minimum duration
 * and can show a logo. show records the start time and dismiss waits out the remainder. The logo
 * is applied only in onCreate, so setImage and setLogoResId must be called before the dialog is
 * first shown. A bitmap takes precedence over a resource id; with neither, the spinner is tinted
 * white over the transparent window.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.concurrent.TimeUnit;

/**
 * Provides basic progress dialogue
 */
public class UsdkProgressDialog extends ProgressDialog {

    private static final String TAG = UsdkProgressDialog.class.getSimpleName();

    private Bitmap logoBitmap;
    private int logoResId;
    private long startTimeMillis;
    private long minDurationMillis;
    private ProgressBar progressBar;
    private TransactionImpl transaction;
    private Activity activity;

    private UsdkProgressDialog(Activity activity, int minDurationSeconds) {
        super(activity);
        // Converts the whole-second minimum to milliseconds, e.g. 2 becomes 2000; 0 disables the
        // minimum.
        minDurationMillis = TimeUnit.SECONDS.toMillis(minDurationSeconds);
        this.activity = activity;
    }

    static UsdkProgressDialog create(Activity activity, int minDurationSeconds) {
        UsdkProgressDialog dialog = new UsdkProgressDialog(activity, minDurationSeconds);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);

        return dialog;
    }

    @Override
    public void dismiss() {

        // only dismiss while the activity window is visible
        final boolean isShown = activity.getWindow().getDecorView().getRootView().isShown();

        if (isShown) {
            if (minDurationMillis > 0) {
                // For example, with a 2000 ms minimum, shown at 10000 and dismissed at 10500, this
                // sleeps the calling thread for 1500 ms before dismissing.
                if (startTimeMillis + minDurationMillis
                        > System.currentTimeMillis()) {

                    long durationLeft = startTimeMillis + minDurationMillis - System.currentTimeMillis();
                    try {
                        TimeUnit.MILLISECONDS.sleep(durationLeft);
                    } catch (InterruptedException e) {
                        // An interrupted wait is logged, and the dialog is dismissed early anyway.
                        LogInstrumentation.d(TAG, "Cannot prolong progress dialog duration", e);
                    }
                }
            }
            // When the window is not shown this call is skipped, and the dialog stays open.
            super.dismiss();
        }
    }

    @Override
    public void show() {
        startTimeMillis = System.currentTimeMillis();
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.three_ds_progress_dialog);

        if (getWindow() != null) {
            // Gives the window a transparent background, so only the layout's own frame is
            // visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        progressBar = (ProgressBar) findViewById(R.id.progress);

        if (logoBitmap == null && logoResId == 0) {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }

        if (logoBitmap != null) {
            applyLogoBitmap();
        }

        if (logoBitmap == null && logoResId != 0) {
            findViewById(R.id.content_frame).setBackgroundColor(Color.WHITE);
            ((ImageView) findViewById(R.id.directory_server_logo)).setImageResource(logoResId);
        }
    }

    /**
     * Also stores the bitmap in the attached transaction's progressImage field, if a transaction
     * was set first.
     */
    public void setImage(Bitmap bitmap) {
        this.logoBitmap = bitmap;
        if (transaction != null) {
            transaction.progressImage = bitmap;
        }
    }

    void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    void setTransaction(TransactionImpl transaction) {
        this.transaction = transaction;
    }

    private void applyLogoBitmap() {
        findViewById(R.id.content_frame).setBackgroundColor(Color.WHITE);
        ((ImageView) findViewById(R.id.directory_server_logo)).setImageBitmap(logoBitmap);
    }

}
