// Stand-in for com.stripe.android.PaymentConfiguration (Stripe Android SDK, not served here): keeps the publishable key.
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    static String publishableKey;

    public static void init(Context context, String key) { publishableKey = key; }
}
