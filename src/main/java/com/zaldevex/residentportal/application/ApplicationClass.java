package com.zaldevex.residentportal.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bratelor.core.SmartClient;
import com.elnorel.sdk.core.BMXCore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stripe.android.PaymentConfiguration;
import com.zaldevex.residentportal.modules.entratamation.bmx.ElnoRelConfigBuilder;
import com.zaldevex.residentportal.modules.entratamation.devices.SamsungSDKManager;
import com.zaldevex.residentportal.utilities.ConnectivityReceiver;
import com.zaldevex.residentportal.utilities.PreferenceHelper;
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper;

/**
 * The process-wide application: opens the preferences, owns the Volley queue, the date-time
 * formatter, the view-model factory and the SDK clients. instance is set in onCreate, so it is
 * null before the application has been created.
 */
public class ApplicationClass extends Application {

    public static ApplicationClass instance;
    public static SmartClient smartClient;

    private RequestQueue mRequestQueue;
    private DateTimeFormatHelper dateTimeHelper;
    private ViewModelProvider.Factory factory;
    private FirebaseAnalytics firebaseAnalytics;
    private int mStartedActivities = 0;

    public static ApplicationClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceHelper.INSTANCE.getSharedPreferenceInstance(this);
        dateTimeHelper = new DateTimeFormatHelper(this, java.util.Locale.US);
        factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } catch (Throwable e) {
            // Without a configured Firebase app no screens are logged.
            firebaseAnalytics = null;
        }
        try {
            smartClient = SamsungSDKManager.INSTANCE.initSDK(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // While any activity is alive, a lost network is broadcast ("NetworkLost") to the sign-in screens.
            @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) { if (mStartedActivities++ == 0) ConnectivityReceiver.INSTANCE.register(ApplicationClass.this); }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { if (--mStartedActivities == 0) ConnectivityReceiver.INSTANCE.unregister(ApplicationClass.this); }
            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityResumed(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) { }
        });
    }

    /** True while any activity of the app is alive. */
    public boolean isAppRunning() {
        return mStartedActivities > 0;
    }

    public DateTimeFormatHelper getDateTimeHelper() {
        return dateTimeHelper;
    }

    public ViewModelProvider.Factory getFactory() {
        return factory;
    }

    @Nullable
    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        return mRequestQueue;
    }

    /** Tags the request with its URL so it can be found or cancelled by it. */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    /** Configures the intercom SDK with the stored, encrypted credentials and endpoint. */
    public void initBMXSDK() throws Exception {
        BMXCore.Companion.getInstance(this).setConfig(ElnoRelConfigBuilder.INSTANCE.getElnoRelConfig());
    }

    /** The account key is the publishable key of the property's Stripe account. */
    public void initStripeSDK(String accountKey, boolean isTestClient) {
        PaymentConfiguration.init(this, accountKey);
    }
}
