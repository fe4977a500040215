/*
 * Drives a challenge flow. startChallenge sends the first request through TaskRunner, and
 * ResponseCallback parses and validates each reply. A reply then launches the challenge activity,
 * shows the next fragment chosen by UI type, or ends the flow through the result callback.
 * Fragment actions arrive through actionListener and become follow-up requests (data, no entry,
 * resend, add choice, cancel), all sent with responseCallback except cancel. The pieces share the
 * last parsed response, the current fragment, the progress dialog and the transaction's attempt
 * count. Ending paths report one outcome to the result callback and finish challengeActivity when
 * it exists.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brirara.ChallengeActivityHolder;
import com.brirara.ChallengeResultCallback;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

final class ChallengeController {
    static final String TAG = "j";
    
    /**
     * The activity passed at construction. It is either the challenge screen itself or the host
     * screen that starts the flow.
     */
    private Activity activity;
    /**
     * Set only when the constructing activity is a ChallengeActivity. When it is null, the
     * controller runs from the host activity and shows progress through progressDialog instead.
     */
    ChallengeActivity challengeActivity;
    /**
     * Shared transaction context carrying the attempt count, challenge deadline, keys, protocol
     * version and the stored ACS signed content.
     */
    TransactionContext transaction;
    ErrorReporter errorReporter;
    
    private ChallengeBaseFragment currentStep;
    /**
     * Last parsed reply, overwritten by onResult, restoreChallenge and continueChallenge.
     * submitData reads its UI type to decide which request fields to fill.
     */
    private Response response;
    private TimeoutHandler timeoutHandler;
    /**
     * One instance serves every challenge request except cancellation, so all replies pass through
     * the same parse and validate path.
     */
    private TaskRunner.TaskCallback responseCallback;
    /**
     * Assigned on the UI thread in startChallenge and used only while no challengeActivity is
     * present.
     */
    private ProgressDialog progressDialog;
    /**
     * Base timestamp for waitUntilMinimumDuration, set from outside through setTimeout.
     */
    private long timeout;

    /**
     * Resend and no-entry failures are caught here, ending the flow with a generic SDK error and
     * sending an error message. Data submission and add choice are not wrapped, so their
     * exceptions reach the fragment that called them.
     */
    private ChallengeBaseFragment.ActionListener actionListener = new ChallengeBaseFragment.ActionListener() {
        @Override
        public void onResendRequested() {
            try {
                resendChallenge();
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error during resend action: ", e);
                Error errId = Error.GENERIC_SDK_ERROR;
                finishWithError(errId.getCode(), errId.getDescription());
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e.getMessage());
                TaskRunner.execute(sendErrorMessage, null);
            }
        }

        @Override
        public void onNoEntrySubmitted(ChallengeBaseFragment.ChallengeResult result) {
            try {
                submitEmpty(result);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error when user submitted nothing: ", e);
                Error errId = Error.GENERIC_SDK_ERROR;
                finishWithError(errId.getCode(), errId.getDescription());
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e.getMessage());
                TaskRunner.execute(sendErrorMessage, null);
            }
        }

        @Override
        public void onDataSubmitted(ChallengeBaseFragment.ChallengeResult result) {
            submitData(result);
        }

        @Override
        public void onAddChoiceSelected(ChallengeBaseFragment.ChallengeResult result) {
            addChoice(result);
        }
    };

    /**
     * Registers a CustomizationApplier as the transaction timer only when running inside a
     * ChallengeActivity.
     */
    ChallengeController(Activity activity, TransactionContext transaction) {
        this.activity = activity;
        this.transaction = transaction;

        responseCallback = new ResponseCallback();
        timeoutHandler = new TimeoutHandler();
        errorReporter = new ErrorReporter(activity.getApplicationContext());

        if (activity instanceof ChallengeActivity) {
            challengeActivity = (ChallengeActivity) activity;
            transaction.setTransactionTimer(new CustomizationApplier(challengeActivity, transaction.getUiCustomization()));
        }
    }

    /**
     * Blocks the calling thread until timeout plus ChallengeActivity.ONE_SECOND_MILLIS. If that
     * moment has already passed, the sleep argument is negative and Thread.sleep throws
     * IllegalArgumentException. The empty catch swallows it, so there is no wait. Interruption is
     * swallowed the same way.
     */
    final void waitUntilMinimumDuration() {
        try {
            Thread.sleep(getTimeout() + ChallengeActivity.ONE_SECOND_MILLIS - System.currentTimeMillis());
        } catch (Exception e) {
        }
    }

    long getTimeout() {
        return timeout;
    }

    TransactionContext getTransaction() {
        return transaction;
    }

    /**
     * Needs currentStep to be set, since the fragment supplies the OOB app status.
     */
    void resendChallenge() {
        LogInstrumentation.d(TAG, "User requested resend challenge");
        challengeActivity.showProgress();
        ChallengeRequest request = ChallengeRequest.createChallengeRequest(transaction);
        request.setResendChallenge("Y");
        // From 2.3.1 the status goes in its own field. On older versions it is written through
        // setResendChallenge, replacing the "Y" set just above.
        if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
            request.setOobAppStatus(currentStep.getOobAppStatus());
        } else {
            request.setResendChallenge(currentStep.getOobAppStatus());
        }
        TaskRunner.execute(request, responseCallback);
        // The request is reported in serialized form after it has been queued.
        errorReporter.reportMessage(request.serialize(), transaction);
    }

    /**
     * Returns false in two cases: when the singleton or its result callback is gone, after telling
     * the activity the transaction was lost, or when the stored content can't be parsed. Returns
     * true after re-parsing the stored content into response. Unlike continueChallenge, it neither
     * checks the counter nor shows a fragment.
     */
    boolean restoreChallenge() {
        LogInstrumentation.d(TAG, "Restore challenging");

        if (TransactionImpl.getInstance() == null || TransactionImpl.getInstance().getResultCallback() == null) {
            Error errId = Error.TRANSIENT_SYSTEM_FAILURE;
            TaskRunner.execute(ErrorMessage2.createErrorMessage(transaction, errId, challengeActivity.getString(R.string.msg_app_lost_state)), null);
            LogInstrumentation.e(TAG, "Transaction state has been lost so there is not ability to continue transaction.");
            challengeActivity.onTransactionLost(getTransaction().getChallengeParameters().get3DSServerTransactionID());
            return false;
        }

        try {
            // Re-parses the body that handleResponseContent stored when the C_RES first arrived.
            response = Response.parse(transaction.getAcsSignedContent(), ResponseCallback.CONTENT_TYPE, transaction);

            if (transaction.getSdkKeys() == null || transaction.getAcsKeys() == null) {
                copyMissingFields((ChallengeResponse) response);
            }

            return true;
        } catch (Exception e1) {
            LogInstrumentation.e(TAG, "Unable to restore challenge: ", e1);
            Error errId = Error.GENERIC_SDK_ERROR;
            finishWithError(errId.getCode(), errId.getDescription());
            ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e1.getMessage());
            TaskRunner.execute(sendErrorMessage, null);

            // The error message sent above counts as an exchanged message, so the attempt count
            // advances as on every other error path.
            transaction.setAttemptCount(transaction.getAttemptCount() + 1);

            errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
            errorReporter.reportException(e1, transaction);

            return false;
        }
    }

    /**
     * Fills only keys that are still null on the transaction, so keys already set are never
     * overwritten by a later response.
     */
    private void copyMissingFields(ChallengeResponse response) {
        if (transaction.getSdkKeys() == null && response.getSdkKeys() != null) {
            transaction.setSdkKeys(response.getSdkKeys());
        }
        if (transaction.getAcsKeys() == null && response.getAcsKeys() != null) {
            transaction.setAcsKeys(response.getAcsKeys());
        }
    }

    /**
     * Clears the images held in static fields of ChallengeResponse, shared by all instances,
     * before a new challenge begins.
     */
    static void clearTransactionImages() {
        LogInstrumentation.d(TAG, "Cleaning up transaction images");
        
        ChallengeResponse.issuerImage = null;
        ChallengeResponse.psImage = null;
    }

    void handleTimeout() {
        timeoutHandler.onTimeout();
    }

    /**
     * Re-parses the stored signed content, then goes through processResponse. That applies the
     * deadline and counter checks before showing the step.
     */
    void continueChallenge() {
        LogInstrumentation.d(TAG, "Continue challenging");

        try {
            response = Response.parse(transaction.getAcsSignedContent(), ResponseCallback.CONTENT_TYPE, transaction);
            processResponse((ChallengeResponse) response);
        } catch (Exception e1) {
            LogInstrumentation.e(TAG, "Unable to continue challenge: ", e1);
            Error errId = Error.GENERIC_SDK_ERROR;
            finishWithError(errId.getCode(), errId.getDescription());
            ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e1.getMessage());
            TaskRunner.execute(sendErrorMessage, null);

            transaction.setAttemptCount(transaction.getAttemptCount() + 1);

            errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
            errorReporter.reportException(e1, transaction);
        }
    }

    ChallengeResponse getChallengeResponse() {
        return (ChallengeResponse) response;
    }

    /**
     * Looks up the singleton on every call. restoreChallenge checks it for null first, but other
     * callers rely on it being present.
     */
    ChallengeResultCallback getResultCallback2() {
        return TransactionImpl.getInstance().getResultCallback();
    }

    ChallengeBaseFragment.ActionListener getActionListener() {
        return actionListener;
    }

    /**
     * A NOT_COMPLETED reply fills any missing keys and opens the fragment for its UI type. Any
     * other completion indicator ends the flow. Only AUTHENTICATED and DECOUPLED_AUTHENTICATION
     * are passed on as they are; every other status, including null, is reported as
     * NOT_AUTHENTICATED.
     */
    private void handleResponse(ChallengeResponse response) {
        if (response.getCompletionIndicator() == ChallengeCompletionIndicator.NOT_COMPLETED) {
            if (transaction.getSdkKeys() == null || transaction.getAcsKeys() == null) {
                copyMissingFields(response);
            }

            currentStep = createChallengeView(response);
            challengeActivity.openFragment(currentStep);
        } else {
            TransactionStatus status = response.getTransactionStatus();

            if (status == TransactionStatus.AUTHENTICATED || status == TransactionStatus.DECOUPLED_AUTHENTICATION) {
                getResultCallback2().onCompleted(new ResultInfo(status));
            } else {
                getResultCallback2().onCompleted(new ResultInfo(TransactionStatus.NOT_AUTHENTICATED));
            }
            if (challengeActivity != null) {
                challengeActivity.finish();
            }
        }
    }

    /**
     * The deadline is checked before checkSequence, so an expired reply ends in a timeout without
     * advancing the attempt count.
     */
    private void processResponse(ChallengeResponse response) throws AcsCounterException {

        if (transaction.getChallengeTimeout() < System.currentTimeMillis()) {
            timeoutHandler.onTimeout();
        } else {
            checkSequence(response);

            handleResponse(response);
        }
    }

    /**
     * Checks the deadline first. In the timeout branch no progress is shown and nothing is sent
     * apart from the timeout error message.
     */
    void submitData(ChallengeBaseFragment.ChallengeResult result) {
        LogInstrumentation.d(TAG, "User submitted data");

        if (transaction.getChallengeTimeout() < System.currentTimeMillis()) {
            timeoutHandler.onTimeout();
        } else {
            challengeActivity.showProgress();

            final Error error;
            // On 2.3.1 or later, an HTML or HTML_OOB step with both data entry and OOB continue
            // empty is rejected. An error message typed as C_RES and naming acsHTML is sent, and
            // the protocol error is reported only once that send is done.
            if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0
                    && TextUtils.isEmpty(result.getDataEntry())
                    && TextUtils.isEmpty(result.getOobContinue())
                    && ((getChallengeResponse().getUiType() == UIType.HTML)
                    || getChallengeResponse().getUiType() == UIType.HTML_OOB)) {
                error = Error.INVALID_FORMAT_OF_ELEMENTS;
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, error, "acsHTML");
                sendErrorMessage.setErrorMessageType(MessageType.C_RES.getValue());
                TaskRunner.execute(sendErrorMessage, new TaskRunner.SimpleCallback() {
                    @Override
                    public void onDone() {
                        challengeActivity.scheduleHideProgress();
                        finishWithMessage(error.getCode(),
                                ErrorComponent.THREE_DS_SDK,
                                error.getDescription(),
                                "acsHTML",
                                response.parsedType);
                    }
                });
                return;
            }

            ChallengeRequest request = ChallengeRequest.createChallengeRequest(transaction);
            // Same version split as resendChallenge: older versions carry the OOB app status
            // through the resend field.
            if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
                request.setOobAppStatus(result.getOobAppStatus());
            } else {
                request.setResendChallenge(result.getOobAppStatus());
            }

            if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
                request.setDeviceBindingDataEntry(result.getDeviceBindingDataEntry());
            }

            // The UI type comes from the last reply held in response, which is the step the user
            // just answered.
            UIType uiType = ((ChallengeResponse) response).getUiType();
            // For OOB on 2.3.1 or later, the fragment's continue and status values are sent, and
            // the status replaces the app status set above. Older versions always send oobContinue
            // TRUE, and only 2.2.0 also copies the continue flag and status into sdkInfo.
            if (uiType == UIType.OOB) {
                if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
                    request.setOobContinue(result.getOobContinue());
                    request.setOobAppStatus(result.getOobStatus());
                } else {
                    request.setOobContinue(Boolean.TRUE);
                    if (transaction.getProtocolVersion() == MessageVersion.V2_2_0) {
                        request.sdkInfo.setContinueFlag(result.getOobContinue());
                        request.sdkInfo.setAppStatus(result.getOobStatus());
                    }
                }
            } else if (uiType == UIType.HTML) {
                request.setChallengeHtmlDataEntry(result.getDataEntry());
            } else if (uiType == UIType.HTML_OOB) {
                request.setChallengeHtmlDataEntry(result.getDataEntry());
                request.setOobContinue(result.getOobContinue());
                request.setOobAppStatus(result.getOobStatus());
            } else {
                request.setChallengeDataEntry(result.getDataEntry());
                if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
                    request.setChallengeDataEntryTwo(result.getDataEntryTwo());
                    request.setChallengeHtmlDataEntry(result.getHtmlDataEntry());
                }
            }
            TaskRunner.execute(request, responseCallback);
            errorReporter.reportMessage(request.serialize(), transaction);
        }
    }

    /**
     * The dialog is shown asynchronously on the UI thread, so the request may already be queued
     * before progressDialog is assigned.
     */
    void startChallenge(final UsdkProgressDialog dialog) {
        LogInstrumentation.d(TAG, "Challenging has been started");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = dialog;
                progressDialog.show();
            }
        });

        // Images are cleared before the first request so none carry over from an earlier
        // transaction.
        clearTransactionImages();

        ChallengeRequest challengeRequest = ChallengeRequest.createChallengeRequest(transaction);
        errorReporter.reportMessage(challengeRequest.serialize(), transaction);
        TaskRunner.execute(challengeRequest, responseCallback);
    }

    /**
     * Throws AcsCounterException on an unaccepted mismatch. Callers treat that like a decryption
     * failure.
     */
    private void checkSequence(ChallengeResponse response) throws AcsCounterException {

        // A counter mismatch is tolerated only when the activity was reopened through a URI with an authority
        if (transaction.getAttemptCount() != response.getAcsCounter().intValue()) {
            Intent intent = activity.getIntent();
            Uri uri = intent.getData();

            if ((uri == null) || TextUtils.isEmpty(uri.getAuthority())) {
                throw new AcsCounterException();
            }
        }

        // Advances after a successful check, so the next reply must carry the next value. For
        // example, a count of 2 and an acsCounter of 2 pass, and the count becomes 3.
        transaction.setAttemptCount(transaction.getAttemptCount() + 1);
    }

    /**
     * Sends a request flagged as no entry, with the same version split for OOB app status and
     * device binding data as submitData.
     */
    void submitEmpty(ChallengeBaseFragment.ChallengeResult result) {
        LogInstrumentation.d(TAG, "User submitted nothing");

        challengeActivity.showProgress();

        ChallengeRequest request = ChallengeRequest.createChallengeRequest(transaction);
        request.setChallengeNoEntry(true);

        if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
            request.setOobAppStatus(result.getOobAppStatus());
        } else {
            request.setResendChallenge(result.getOobAppStatus());
        }

        if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
            request.setDeviceBindingDataEntry(result.getDeviceBindingDataEntry());
        }

        TaskRunner.execute(request, responseCallback);
        errorReporter.reportMessage(request.serialize(), transaction);
    }

    /**
     * HTML and HTML_OOB share one fragment. Any type not listed, including null, falls back to
     * ChallengeInfoFragment.
     */
    private ChallengeBaseFragment createChallengeView(ChallengeResponse response) {
        UIType type = response.getUiType();

        if (type == UIType.TEXT) {
            return new TextEntryFragment();
        } else if (type == UIType.SINGLE_SELECT) {
            return new SingleSelectFragment();
        } else if (type == UIType.MULTI_SELECT) {
            return new MultiSelectFragment();
        } else if (type == UIType.OOB) {
            return new OobFragment();
        } else if (type == UIType.HTML || type == UIType.HTML_OOB) {
            return new HtmlChallengeFragment();
        } else {
            return new ChallengeInfoFragment();
        }
    }

    /**
     * Maps an ACS error response onto a protocol error, keeping its component and message type.
     */
    private void finishWithResult(ErrorResponse2 errorResponse) {
        finishWithMessage(errorResponse.getErrorCode(),
                errorResponse.errorComponent,
                errorResponse.getErrorDescription(),
                errorResponse.getErrorDetail(),
                errorResponse.errorMessageType);
    }

    /**
     * Reports a runtime error and closes the challenge screen if there is one. The result callback
     * must be present.
     */
    private void finishWithError(String code, String description) {
        getResultCallback2().onRuntimeError(new ResultInfo(code, description));
        if (challengeActivity != null) {
            challengeActivity.finish();
        }
    }

    /**
     * Reports a protocol error with component, detail and message type, then closes the challenge
     * screen if there is one.
     */
    private void finishWithMessage(String code, ErrorComponent component, String description, String detail, MessageType type) {
        getResultCallback2().onProtocolError(new ResultInfo(code, component, description, detail, type));
        if (challengeActivity != null) {
            challengeActivity.finish();
        }
    }

    /**
     * Joins values with ", ". For example, ["a", "b", "c"] gives "a, b, c", and an empty
     * collection gives "".
     */
    private String joinStrings(Collection<String> strings) {
        StringBuilder builder = new StringBuilder();

        Iterator<String> iterator = strings.iterator();

        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        return builder.toString();
    }

    /**
     * Unlike the other requests, this one sets OOB app status and device binding data without a
     * protocol version check.
     */
    void addChoice(ChallengeBaseFragment.ChallengeResult result) {
        LogInstrumentation.d(TAG, "User selected Add Choice button");
        challengeActivity.showProgress();

        ChallengeRequest request = ChallengeRequest.createChallengeRequest(transaction);
        request.setChallengeAddCode(true);
        request.setOobAppStatus(result.getOobAppStatus());
        request.setDeviceBindingDataEntry(result.getDeviceBindingDataEntry());

        TaskRunner.execute(request, responseCallback);
        errorReporter.reportMessage(request.serialize(), transaction);
    }

    void setCurrentStep(ChallengeBaseFragment currentStep) {
        this.currentStep = currentStep;
    }

    void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * Uses CancelCallback rather than responseCallback, so the reply ends the flow as cancelled
     * instead of being shown as a step. The request is not reported before sending, unlike the
     * others.
     */
    void cancelChallenge() {
        LogInstrumentation.d(TAG, "User canceled challenging");
        challengeActivity.showProgress();

        ChallengeRequest request = ChallengeRequest.createChallengeRequest(transaction);
        request.setChallengeCancel(ChallengeCancelEnumeration.CANCEL_BY_CARDHOLDER.getValue());
        TaskRunner.execute(request, new CancelCallback(this));
    }

    /**
     * Shared by both callbacks: any transport error is handled as a connection timeout.
     */
    abstract class BaseCallback2 implements TaskRunner.TaskCallback {
        @Override
        public void onError(Exception e) {
            timeoutHandler.onConnectionTimeout();
        }
    }

    /**
     * Both handlers dismiss the dialog, notify the result callback, send a timed-out error
     * message, advance the attempt count and close the challenge screen if there is one.
     */
    class TimeoutHandler {
        private void dismissProgress() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        public void onTimeout() {
            dismissProgress();
            getResultCallback2().onTimeout();
            notifyTimeout(Error.TRANSACTION_TIMED_OUT.getDescription());

            if (challengeActivity != null) {
                challengeActivity.finish();
            }
        }

        /**
         * Reports a runtime error with the SYSTEM_CONNECTION_FAILURE code, while the error message
         * sent still uses TRANSACTION_TIMED_OUT.
         */
        public void onConnectionTimeout() {
            dismissProgress();
            final Error errId = Error.SYSTEM_CONNECTION_FAILURE;
            getResultCallback2().onRuntimeError(new ResultInfo(errId.getCode(), "Timeout occurred!"));
            notifyTimeout("Timeout occurred!");

            if (challengeActivity != null) {
                challengeActivity.finish();
            }
        }

        /**
         * Both timeout kinds send the TRANSACTION_TIMED_OUT error and differ only in the detail
         * text.
         */
        private void notifyTimeout(String detail) {
            ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, Error.TRANSACTION_TIMED_OUT, detail);
            TaskRunner.execute(sendErrorMessage, null);

            transaction.setAttemptCount(transaction.getAttemptCount() + 1);

            errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
        }
    }

    class ResponseCallback extends BaseCallback2 {
        /**
         * Also used by restoreChallenge and continueChallenge to re-parse the stored body.
         */
        static final String CONTENT_TYPE = "application/jose; charset=UTF-8";

        ResponseCallback() {
        }

        /**
         * Checks the deadline, then retries every 1000 ms on the main looper. Once the app is in
         * the foreground, it dismisses the dialog and starts the challenge activity. Polling stops
         * once challengeActivity is set or the deadline passes.
         */
        private void waitForForeground() {
            if (transaction.getChallengeTimeout() < System.currentTimeMillis()) {
                LogInstrumentation.d(TAG, "Challenge timed out");
                timeoutHandler.onTimeout();
            } else {
                LogInstrumentation.d(TAG, "Waiting while app will be returned to foreground");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (challengeActivity == null) {
                            if (UsdkUtils.isAppInForeground(activity.getApplicationContext())) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                startChallengeActivity();
                            } else {
                                waitForForeground();
                            }
                        }
                    }
                }, 1000);
            }
        }

        private void startChallengeActivity() {
            LogInstrumentation.d(TAG, "Starting challenge activity");
            // The activity class comes from ChallengeActivityHolder, and the transaction travels
            // as an intent extra.
            Intent intent = new Intent(activity, ChallengeActivityHolder.activityClass);
            intent.putExtra("transactionContext", transaction);
            activity.startActivity(intent);
        }

        /**
         * Runs for each reply to a challenge request. When not yet inside the challenge activity
         * and a static image is set, handling waits for loadImages to call back; otherwise the
         * content is handled at once. Each error path reports the body, sends an error message and
         * advances the attempt count.
         */
        @Override
        public void onResult(String body, String contentType) {
            try {
                response = Response.parse(body, contentType, transaction);

                errorReporter.reportMessageWithDetail(response.rawBody, contentType, transaction);

                if (response instanceof ChallengeResponse && !(activity instanceof ChallengeActivity)
                        && (ChallengeResponse.issuerImage != null
                        || ChallengeResponse.psImage != null)) {
                    LogInstrumentation.d(TAG, "Getting images...");
                    ((ChallengeResponse) response).loadImages(transaction, new ChallengeResponse.ImageCallback() {
                        @Override
                        public void onImagesLoaded() {
                            LogInstrumentation.d(TAG, "Got images");
                            handleResponseContent(body);
                        }
                    });
                } else {
                    LogInstrumentation.d(TAG, "Images have been got already");
                    handleResponseContent(body);
                }
            } catch (DecryptionException | AcsCounterException e) {
                Error errId = Error.DATA_DECRYPTION_FAILURE;
                finishWithMessage(errId.getCode(),
                        ErrorComponent.THREE_DS_SDK, errId.getDescription(),
                        e.getMessage(),
                        response == null ? null : response.parsedType);
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e.getMessage());
                TaskRunner.execute(sendErrorMessage, null);

                errorReporter.reportMessageWithDetail(body, contentType, transaction);

                transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
                errorReporter.reportException(e, transaction);
                dismissProgress();
            } catch (WrappedException e) {
                Error errId;
                errId = Error.MESSAGE_NOT_RECOGNISED;
                finishWithError(errId.getCode(), errId.getDescription());
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, activity.getString(R.string.msg_invalid_formatted));
                TaskRunner.execute(sendErrorMessage, null);

                errorReporter.reportMessageWithDetail(body, contentType, transaction);

                transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
                errorReporter.reportException(e, transaction);
                dismissProgress();
            } catch (Exception e) {
                Error errId = Error.GENERIC_SDK_ERROR;
                finishWithError(errId.getCode(), errId.getDescription());
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e.getMessage());
                TaskRunner.execute(sendErrorMessage, null);

                errorReporter.reportMessageWithDetail(body, contentType, transaction);

                transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
                errorReporter.reportException(e, transaction);
                dismissProgress();
            }
        }

        /**
         * Progress is hidden before acting on the result. Inside the activity, the minimum display
         * time is also waited out.
         */
        private void handleResponseContent(String body) {
            try {
                MessageType type = response.getParsedType();

                ValidationResult validationResult = response.validate(activity, transaction);

                if(challengeActivity == null) {
                    progressDialog.dismiss();
                } else {
                    challengeActivity.scheduleHideProgress();
                    waitUntilMinimumDuration();
                }

                // When validation reports skipped, a C_RES continues the flow and any other type
                // is treated as an ACS error response.
                if (validationResult.isSkipped()) {
                    if (type == MessageType.C_RES) {
                        // Stored so the challenge activity can re-parse it through
                        // restoreChallenge or continueChallenge.
                        transaction.setAcsSignedContent(body);

                        if (challengeActivity == null) {
                            startChallengeActivity();

                            // On Android 10 and later, a launch while the app is in the background
                            // is followed by polling. The activity is then started again once the
                            // app returns to the foreground.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                    && !UsdkUtils.isAppInForeground(activity.getApplicationContext())) {
                                waitForForeground();
                            }
                        } else {
                            // Already inside the activity, the reply goes through the deadline and
                            // counter checks before its step is shown.
                            processResponse((ChallengeResponse) response);
                        }
                    } else {
                        finishWithResult((ErrorResponse2) response);
                    }
                } else {
                    // Otherwise validation failed, and the detail lists the offending values. The
                    // protocol error is always reported, but an error message goes to the ACS only
                    // when isResponseAcceptable allows it.
                    Error errId = validationResult.getError();
                    Collection<String> fields = validationResult.getValues();
                    String detail = joinStrings(fields);
                    finishWithMessage(errId.getCode(),
                            ErrorComponent.THREE_DS_SDK,
                            errId.getDescription(),
                            detail,
                            response.parsedType);
                    if (isResponseAcceptable(response, type)) {
                        ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, detail);
                        if (type != null) {
                            sendErrorMessage.setErrorMessageType(type.getValue());
                        }
                        TaskRunner.execute(sendErrorMessage, null);

                        transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                        errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
                    }
                }
            } catch (DecryptionException | AcsCounterException e) {
                Error errId = Error.DATA_DECRYPTION_FAILURE;
                finishWithMessage(errId.getCode(),
                        ErrorComponent.THREE_DS_SDK, errId.getDescription(),
                        e.getMessage(),
                        response == null ? null : response.parsedType);
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e.getMessage());
                TaskRunner.execute(sendErrorMessage, null);

                transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
                errorReporter.reportException(e, transaction);
            } catch (WrappedException e) {
                Error errId = Error.MESSAGE_NOT_RECOGNISED;
                finishWithError(errId.getCode(), errId.getDescription());
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, activity.getString(R.string.msg_invalid_formatted));
                TaskRunner.execute(sendErrorMessage, null);

                transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
                errorReporter.reportException(e, transaction);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error when user submitted nothing: ", e);
                Error errId = Error.GENERIC_SDK_ERROR;
                finishWithError(errId.getCode(), errId.getDescription());
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e.getMessage());
                TaskRunner.execute(sendErrorMessage, null);

                transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
                errorReporter.reportException(e, transaction);
            } finally {
                dismissProgress();
            }
        }

        /**
         * Errors while dismissing are only logged, so cleanup never replaces the outcome already
         * reported.
         */
        private void dismissProgress() {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (challengeActivity != null) {
                    challengeActivity.scheduleHideProgress();
                }
            } catch (Exception e) {
                LogInstrumentation.d(TAG, "Error during dismissing challenge progress", e);
            }
        }

        /**
         * Returns false for an ERROR reply. It also returns false for a completed C_RES that has
         * info text and a status not valid for a final C_RES under the transaction's version. Any
         * other type, including null, returns true.
         */
        private boolean isResponseAcceptable(Response response, MessageType type) {
            boolean result = true;

            if (type == MessageType.ERROR) {
                result = false;
            } else if (type == MessageType.C_RES) {
                ChallengeResponse cRes = (ChallengeResponse) response;

                if (cRes.getCompletionIndicator() == ChallengeCompletionIndicator.COMPLETED 
                        && StringUtils.isNotEmpty(cRes.challengeInfoText)
                        && !TransactionStatus.isValidStatusForFinalCRes(cRes.getTransactionStatus(), transaction.getProtocolVersion())) {
                    result = false;
                }
            }

            return result;
        }

        /**
         * Hides progress first, like handleResponseContent. An IOException ends as
         * SYSTEM_CONNECTION_FAILURE and anything else as a generic SDK error. Both send an error
         * message and advance the attempt count.
         */
        @Override
        public void onFailure(Exception e) {
            if (challengeActivity == null) {
                progressDialog.dismiss();
            } else {
                challengeActivity.scheduleHideProgress();
                waitUntilMinimumDuration();
            }

            if (e instanceof IOException) {
                final Error errId = Error.SYSTEM_CONNECTION_FAILURE;
                finishWithError(errId.getCode(), errId.getDescription());
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e.getMessage());
                TaskRunner.execute(sendErrorMessage, null);

                transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
            } else {
                final Error errId = Error.GENERIC_SDK_ERROR;
                finishWithError(errId.getCode(), errId.getDescription());
                ErrorMessage2 sendErrorMessage = ErrorMessage2.createErrorMessage(transaction, errId, e.getMessage());
                TaskRunner.execute(sendErrorMessage, null);

                transaction.setAttemptCount(transaction.getAttemptCount() + 1);

                errorReporter.reportMessage(sendErrorMessage.serialize(), transaction);
            }
            errorReporter.reportException(e, transaction);
        }
    }
}
