package com.brirara;

import android.app.Activity;

import com.brirara.android.ChallengeActivity;

/**
 * The activity class that hosts challenge screens. A host app may point it at its own subclass of
 * ChallengeActivity before a challenge starts.
 */
public final class ChallengeActivityHolder {
    public static Class<? extends Activity> activityClass = ChallengeActivity.class;

    private ChallengeActivityHolder() {
    }
}
