/*
 * Static helpers shared across the SDK: one Gson instance, the SDK's private shared preferences
 * named after the service class, theme color lookups, the OOB extension search, a foreground check
 * and locale parsing. Each color lookup resolves a theme attribute to a resource id and returns
 * the color, or null when any step throws.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;
import java.util.Locale;

class UsdkUtils {

    private static final String TAG = "a0";

    private static final String serviceClassName = UsdkThreeDS2ServiceImpl.class.getCanonicalName();

    /**
     * One Gson instance is reused by every caller; Gson instances can be shared across threads.
     */
    private static Gson gson = new Gson();

    private UsdkUtils() {
        // empty body
    }

    static Gson getGson() {
        return gson;
    }

    static SharedPreferences getPreferences(Context context) {
        // The file name is the canonical name of UsdkThreeDS2ServiceImpl, so any context of this
        // app reaches the same preferences.
        return context.getSharedPreferences(serviceClassName, Context.MODE_PRIVATE);
    }

    static Integer getStatusBarColor(Activity context) {

        int REALLY_DEFAULT_RESOURCE = 0;

        try {

            TypedValue typedValue = new TypedValue();

            Resources.Theme theme = context.getTheme();

            theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true);

            // resolveAttribute fills resourceId only when the attribute refers to a resource. If
            // it stays 0, getColor throws and the method returns null.
            REALLY_DEFAULT_RESOURCE = typedValue.resourceId;

            return ContextCompat.getColor(context, REALLY_DEFAULT_RESOURCE);
        } catch (Exception ex) {
            LogInstrumentation.w(TAG, "Can't get default statusBarColor");
        }

        return null;
    }

    static String getPackageName(final Context activity) {
        return activity.getPackageName();
    }

    static Integer getPrimaryColor(Activity context) {

        int REALLY_DEFAULT_RESOURCE = 0;

        try {

            TypedValue typedValue = new TypedValue();

            Resources.Theme theme = context.getTheme();

            theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true);

            REALLY_DEFAULT_RESOURCE = typedValue.resourceId;

            return ContextCompat.getColor(context, REALLY_DEFAULT_RESOURCE);
        } catch (Exception ex) {
            LogInstrumentation.w(TAG, "Can't get default colorPrimary");
        }

        return null;
    }

    /**
     * Returns the first extension whose id matches, ignoring case, the one OobExtensionBuilder
     * sets; a null list or no match returns null.
     */
    static UsdkMessageExtension findExtension(List<UsdkMessageExtension> extensionList) {

        if (extensionList != null) {

            for (UsdkMessageExtension extension : extensionList) {

                if ("A000000802-004".equalsIgnoreCase(extension.getId())) {
                    return extension;
                }
            }
        }

        return null;
    }

    static Integer getTextColorPrimary(Activity context) {

        int REALLY_DEFAULT_RESOURCE = 0;

        try {

            TypedValue typedValue = new TypedValue();

            // The title color comes from the action bar's themed context; a missing action bar
            // throws inside the try and yields null.
            if (context instanceof AppCompatActivity) {
                (((AppCompatActivity) context)).getSupportActionBar().getThemedContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
            } else {
                context.getActionBar().getThemedContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
            }


            REALLY_DEFAULT_RESOURCE = typedValue.resourceId;

            return ContextCompat.getColor(context, REALLY_DEFAULT_RESOURCE);
        } catch (Exception ex) {
            LogInstrumentation.w(TAG, "Can't get default actionBarTitleTextColor");
        }

        return null;
    }

    /**
     * Counts as foreground only when a process whose name equals the package name has
     * IMPORTANCE_FOREGROUND, so the app's separately named processes are not considered.
     */
    static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();

        if (runningProcesses == null) {
            return false;
        }

        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Turns underscores into hyphens, then keeps only the first and last segments. For example,
     * en_US gives en-US and zh-Hant-TW gives zh-TW, while a single segment such as en, or a result
     * lacking a language or a country, returns null.
     */
    static Locale parseLocale(String locale) {
        final String[] parts = locale.replaceAll("_", "-").split("-");
        if (parts.length > 1) {
            final Locale locale2 = Locale.forLanguageTag(parts[0] + "-" + parts[parts.length - 1]);
            if (TextUtils.isEmpty(locale2.getLanguage()) || TextUtils.isEmpty(locale2.getCountry())) {
                return null;
            }
            return locale2;
        }
        return null;
    }

}
