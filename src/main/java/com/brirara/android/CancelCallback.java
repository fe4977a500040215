/*
 * Handles the reply to a cardholder cancellation request. Whether the request returns a body or
 * fails, it hides the progress, reports what happened through the controller's error reporter,
 * tells the result callback the challenge was cancelled and closes the challenge activity.
 * Transport errors go to the inherited onError instead.
 */
package com.brirara.android;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

class CancelCallback extends ChallengeController.BaseCallback2 {
    final ChallengeController controller;

    CancelCallback(ChallengeController controller) {
        controller.super();
        this.controller = controller;
    }

    @Override
    public void onResult(String body, String contentType) {
        try {
            // The body is parsed only so its raw form can be reported. If parsing throws, the
            // unparsed body is reported and cancellation still completes.
            Response response = Response.parse(body, contentType, controller.transaction);
            controller.errorReporter.reportMessageWithDetail(response.rawBody, contentType, controller.transaction);
        } catch (Exception e) {
            LogInstrumentation.w(ChallengeController.TAG, "Parsing cancelation response error", e);
            controller.errorReporter.reportMessageWithDetail(body, contentType, controller.transaction);
        }

        controller.challengeActivity.scheduleHideProgress();
        controller.waitUntilMinimumDuration();

        finishCancellation();
    }

    @Override
    public void onFailure(Exception e) {
        controller.challengeActivity.scheduleHideProgress();

        controller.errorReporter.reportException(e, controller.transaction);

        finishCancellation();
    }

    private void finishCancellation() {
        controller.getResultCallback2().cancelled();
        controller.challengeActivity.finish();
    }
}
