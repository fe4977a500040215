package org.garmeza.threeds.core;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One 3DS authentication: its AReq parameters, its challenge and its progress view.
 */
public interface Transaction {

    AuthenticationRequestParameters getAuthenticationRequestParameters();

    void doChallenge(Activity currentActivity, ChallengeParameters challengeParameters,
                     ChallengeStatusReceiver challengeStatusReceiver, int timeOut);

    ProgressDialog getProgressView(Activity currentActivity);

    void close();
}
