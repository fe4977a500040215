/*
 * Creates an explicit Android Intent that targets the given component class within the given
 * context.
 */
package com.nortafen.sdk.support.bluetooth.intent;

import android.content.Context;
import android.content.Intent;

public class IntentFactory {
    public Intent createIntent(Context context, Class<?> clazz) {
        return new Intent(context, clazz);
    }
}
