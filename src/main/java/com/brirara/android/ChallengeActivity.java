/*
 * Hosts the challenge screen. onCreate takes the TransactionContext from the intent or saved
 * state, picks the status bar color, applies the customization theme and layout, then builds a
 * ChallengeController that continues or restores the challenge. onResume arms a one-shot timer up
 * to the transaction's challenge deadline and onPause cancels it. showProgress and
 * scheduleHideProgress share a start time kept in the controller, and the menu cancel button and
 * back press both end in cancelChallenge.
 */
package com.brirara.android;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.concurrent.TimeUnit;

import org.garmeza.threeds.core.ui.ButtonType;

public class ChallengeActivity extends StateAwareActivity {

    private static final String TAG = ChallengeActivity.class.getSimpleName();
    static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L);
    /**
     * Created in onCreate; every other callback assumes it is already set.
     */
    ChallengeController controller;
    Button cancelButton;
    private ProgressBar progressBar;
    private Toolbar toolbar;
    private CountDownTimer timer;
    /**
     * Null means no color chosen yet; set by applyToolbarColor and, on newer platforms, possibly
     * read back from the layout.
     */
    private Integer statusBarColor;

    /**
     * Hides the progress bar one second after the start time showProgress stored: shown at t and
     * called at t+300 ms gives a 700 ms delay, and a call more than a second later clamps to zero.
     */
    void scheduleHideProgress() {
        long tmoPluOneSec = controller.getTimeout() + ONE_SECOND_MILLIS;
        long delay = tmoPluOneSec - System.currentTimeMillis();

        if (delay < 0L) {
            delay = 0L;
        }

        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.progress_bar).setVisibility(View.INVISIBLE);
                // Restores the touch input that showProgress switched off.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }, delay);
    }

    /**
     * Runs on the UI thread, shows the spinner, makes the window ignore touches, and stores the
     * current time that scheduleHideProgress later counts from.
     */
    void showProgress() {
        ChallengeActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                ChallengeActivity.this.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                controller.setTimeout(System.currentTimeMillis());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; it cancels through the
        // controller.
        controller.cancelChallenge();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogInstrumentation.d(TAG, "Challenge activity onCreate called");
        TransactionContext context;
        // First launch reads the intent extras; recreation reads the bundle onSaveInstanceState
        // filled under the same key.
        if (savedInstanceState == null) {
            context = (TransactionContext) getIntent().getExtras().get("transactionContext");
        } else {
            context = (TransactionContext) savedInstanceState.get("transactionContext");
        }
        // Must run before the status bar block below, which reads statusBarColor.
        applyToolbarColor(context);
        // The CustomizationApplier is stored on the context via setTransactionTimer and its theme
        // applied before setContentView, since a theme only affects views inflated after it is
        // set.
        context.setTransactionTimer(new CustomizationApplier(this, context.getUiCustomization()));
        context.getTransactionTimer().applyTheme((AppCompatActivity) this);

        if (statusBarColor != null) {
            Window window = getWindow();
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }

        setContentView(R.layout.activity_three_ds_challenge);
        View rootView = findViewById(R.id.three_ds_challenge_root_view);

        toolbar = findViewById(R.id.three_ds_challenge_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.threeds_default_header_name);
        if (context.getTimeoutMinutes() != null) {
            // The value from getTimeoutMinutes is used here as a color int.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(context.getTimeoutMinutes()));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                    // Combining the IME with the bars and cutout makes an open keyboard add bottom
                    // padding so the content is not covered.
                    Insets safeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()
                            | WindowInsetsCompat.Type.statusBars()
                            | WindowInsetsCompat.Type.displayCutout()
                            | WindowInsetsCompat.Type.ime());

                    View statusBackGround = findViewById(R.id.three_ds_challenge_status_bar_background);
                    if (statusBackGround != null){
                        ViewGroup.LayoutParams lp = statusBackGround.getLayoutParams();
                        // The top inset goes to the status-bar background view's height, so the
                        // root view below gets zero top padding.
                        lp.height = safeInsets.top;
                        statusBackGround.setLayoutParams(lp);
                        if(statusBarColor != null) {
                            statusBackGround.setBackgroundColor(statusBarColor);
                        }
                    }

                    view.setBackgroundColor(ContextCompat.getColor(ChallengeActivity.this, android.R.color.black));
                    view.setPadding(safeInsets.left, 0, safeInsets.right, safeInsets.bottom);
                    return windowInsets;
                }
            });

            // With no color from customization or context, the current background of the
            // status-bar view is read; it must be a ColorDrawable for the cast to succeed.
            if (statusBarColor == null){
                View statusBackground = findViewById(R.id.three_ds_challenge_status_bar_background);
                ColorDrawable statusBarDrawable = (ColorDrawable) statusBackground.getBackground();
                statusBarColor = statusBarDrawable.getColor();
            }

            // A light bar gets dark icons: white has luminance 1.0 and switches them, black at 0.0
            // leaves them as they are.
            if (isLightColor(statusBarColor)) {
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                        .setAppearanceLightStatusBars(true);
            }
        }
        if (context.isChallengeRequested()) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        progressBar = findViewById(R.id.progress_bar);
        controller = new ChallengeController(this, context);
        context.getTransactionTimer().applyToolbarStyle(this);
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            // On first launch there is no fragment state to restore, and continueChallenge starts
            // the flow.
            controller.continueChallenge();
        } else {
            // saved fragment state is only restored when the controller could restore the challenge
            if (controller.restoreChallenge()) {
                super.onCreate(savedInstanceState);
            } else {
                super.onCreate(null);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.three_ds_cancel_menu, menu);
        // The cancel item's action view must be a Button for this cast.
        cancelButton = (Button) menu.findItem(R.id.cancel_menu_btn).getActionView();
        cancelButton.setText(R.string.cancel_btn);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        // Copies the toolbar title color; requires findToolbarTextView to find a TextView, as it
        // returns null otherwise.
        cancelButton.setTextColor(findToolbarTextView().getCurrentTextColor());
        TransactionContext context = controller.getTransaction();
        // getRetryCount is used as a color int and overrides both the title and button colors.
        if (context.getRetryCount() != null) {
            findToolbarTextView().setTextColor(context.getRetryCount());
            cancelButton.setTextColor(context.getRetryCount());
        }
        // Customization styles are applied after the default colors so they take precedence.
        context.getTransactionTimer().applyButtonStyle(cancelButton, ButtonType.CANCEL);
        context.getTransactionTimer().applyToolbarStyle(this);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.cancelChallenge();
            }
        });
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the deadline timer while paused; onResume builds a new one from the remaining
        // time.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getChallengeTimeout is an absolute time in epoch milliseconds: with 300000 ms left a
        // single 300000 ms timer is started, its interval equal to its length so onTick does
        // nothing useful; a deadline already passed times out at once.
        if (controller.getTransaction().getChallengeTimeout() > System.currentTimeMillis()) {
            long remainingMiliseconds = controller.getTransaction().getChallengeTimeout() - System.currentTimeMillis();
            timer = new CountDownTimer(remainingMiliseconds, remainingMiliseconds) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    controller.handleTimeout();
                }
            }.start();
        } else {
            controller.handleTimeout();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key onCreate reads back; putSerializable requires the context to be
        // Serializable.
        outState.putSerializable("transactionContext", controller.getTransaction());
    }

    /**
     * Returns the first TextView child of the toolbar, or null when there is none.
     */
    TextView findToolbarTextView() {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);

            if (child instanceof TextView) {
                return (TextView) child;
            }
        }

        return null;
    }

    /**
     * The SDK lost the transaction (e.g. the process was recreated): tells the user, then closes.
     */
    void onTransactionLost(String threeDsServerTransId) {
        LogInstrumentation.e(TAG, "Transaction lost: " + threeDsServerTransId);
        // Not cancelable, so the dialog only goes away through OK, which finishes the activity.
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.dialog_msg_app_lost_state)
                .setCancelable(false)
                .setPositiveButton(R.string.threeds_ok_label, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * replace swaps out any fragment in the container; commit runs asynchronously and throws
     * IllegalStateException if called after the state is saved.
     */
    void openFragment(ChallengeBaseFragment fragment) {
        LogInstrumentation.d(TAG, "Opening fragment: " + fragment.getClass().getSimpleName());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    private boolean isLightColor(int color) {
        // Luminance runs from 0 to 1, so 0.5 splits colors into light and dark.
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * Precedence: the toolbar customization color string, parsed by Color.parseColor, which throws
     * IllegalArgumentException on bad input; then getResendCount, then getTimeoutMinutes, and the
     * result may still be null.
     */
    private void applyToolbarColor(TransactionContext context) {
        if (context.getUiCustomization() != null && context.getUiCustomization().getToolbarCustomization() != null &&
                context.getUiCustomization().getToolbarCustomization().getBackgroundColor() != null) {
            statusBarColor = Color.parseColor(context.getUiCustomization().getToolbarCustomization().getBackgroundColor());
        } else {
            statusBarColor = context.getResendCount();
            if (statusBarColor == null) {
                statusBarColor = context.getTimeoutMinutes();
            }
        }
    }
}
