/*
 * Shows an out-of-band challenge. It picks a layout, labels the continue and open-app buttons from
 * the challenge response, and keeps the app URL for the open-app button. Tapping continue submits
 * with oobContinue "01". If the fragment was stopped for a reason other than a configuration
 * change, and it resumes while the progress bar is hidden, it auto-submits with "02" for 2.2.0 and
 * later. The static stopped and configChanging flags carry this state across onStop, onCreateView
 * and onResume, including into an instance recreated after a configuration change.
 */
package com.brirara.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import org.garmeza.threeds.core.ui.ButtonType;

public class OobFragment extends ChallengeBaseFragment {
    private static final String TAG = "I";

    /**
     * Set in onCreateView from the 2.3.1+ response field or from the 2.2.0 challenge extension. It
     * stays null otherwise and is passed as it is to openOobApp.
     */
    private String oobAppUrl;
    /**
     * Static so the value survives fragment recreation; stopped means the screen was left.
     * configChanging marks a stop caused by a configuration change, so the next onCreateView does
     * not treat the restored state as a return.
     */
    private static boolean stopped = false;
    private static boolean configChanging = false;
    private View challengeInfoView;

    Button continueButton;
    Button appLabelButton;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;

        MessageVersion mv = sessionInfo.getMessageVersion();
        // Same layout rule as the other challenge fragments: the newer layout is used for 2.3.1+
        // when the toggles are not above the buttons and at least one toggle text and one toggle
        // label are present.
        if (mv.compareTo(MessageVersion.V2_3_1) >= 0 && challengeResponse.togglePosition != TogglePositionInd.ABOVE_BUTTONS && (!TextUtils.isEmpty(challengeResponse.firstToggleText) || !TextUtils.isEmpty(challengeResponse.secondToggleText)) && (!TextUtils.isEmpty(challengeResponse.firstToggleLabel) || !TextUtils.isEmpty(challengeResponse.secondToggleLabel))) {
            root = inflater.inflate(R.layout.fragment_three_ds_oob, container, false);
        } else {
            root = inflater.inflate(R.layout.fragment_2_2_styled_three_ds_oob, container, false);
        }

        // Captured so onStop can hide it for 2.1.0 when the additional info view is shown instead.
        challengeInfoView = root.findViewById(R.id.challenge_info_text_part);
        bindViews(root);
        setupHeader();
        setupFooter();
        setupToggles();
        initToolbar(root);

        continueButton = (Button) root.findViewById(R.id.continue_btn);
        uiStyler.styleButton(continueButton, ButtonType.CONTINUE);
        appLabelButton = (Button) root.findViewById(R.id.app_label_btn);
        uiStyler.styleButton(appLabelButton, ButtonType.OPEN_OOB_APP);


        // set oob app label on button
        String appLabel = null;
        // The label source depends on the version. 2.3.1+ reads oobAppLabel from the response, and
        // 2.2.0 reads it from the challenge extension. For 2.1.0 the open-app button keeps
        // whatever visibility the layout gives it.
        if (sessionInfo.getMessageVersion().compareTo(MessageVersion.V2_3_1) >= 0 && !TextUtils.isEmpty(challengeResponse.getOobAppLabel())) {
            appLabel = challengeResponse.getOobAppLabel();
        }
        if (sessionInfo.getMessageVersion() == MessageVersion.V2_2_0 && challengeResponse.getChallengeExtension() != null && !TextUtils.isEmpty(challengeResponse.getChallengeExtension().getOobAppLabel())) {
            appLabel = challengeResponse.getChallengeExtension().getOobAppLabel();
        }
        // set button label (if not there, disregard)
        if(appLabel != null) {
            appLabelButton.setVisibility(View.VISIBLE);

            setButtonText(appLabelButton, appLabel);
        }

        // The continue button is shown only when a continue label is supplied; an empty but
        // non-null label still shows it.
        if (challengeResponse.getOobContinueLabel() != null) {
            continueButton.setVisibility(View.VISIBLE);

            setButtonText(continueButton, challengeResponse.getOobContinueLabel());
        }

        if (sessionInfo.getMessageVersion().compareTo(MessageVersion.V2_3_1) >= 0 && !TextUtils.isEmpty(challengeResponse.getOobAppUrl())) {
            // save oob app URL for event
            oobAppUrl = challengeResponse.getOobAppUrl();
        }
        if (sessionInfo.getMessageVersion() == MessageVersion.V2_2_0 && challengeResponse.getChallengeExtension() != null && !TextUtils.isEmpty(challengeResponse.getChallengeExtension().getOobAppUrl())) {
            oobAppUrl = challengeResponse.getChallengeExtension().getOobAppUrl();
        }

        // the base class is called once all challenge views exist
        super.onCreateView(inflater, container, savedInstanceState);

        //continue button
        continueButton.setOnClickListener(continueClickListener);
        // oob app button
        appLabelButton.setOnClickListener(oobAppClickListener);

        // A restored state that was not caused by a configuration change counts as stopped, so
        // onResume auto-submits. Otherwise this is a fresh view or a recreation after rotation,
        // and both flags are cleared.
        if (savedInstanceState != null && !configChanging) {
            LogInstrumentation.d(TAG, "OOB state has been restored");
            stopped = true;
        } else {
            configChanging = false;
            stopped = false;
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The progress bar is looked up on the hosting activity, and no auto-submit happens while
        // it is visible.
        View progressBar = getActivity().findViewById(R.id.progress_bar);
        // Autosubmit only if spinner is not visible
        if (progressBar.getVisibility() != View.VISIBLE) {
            // auto-submit after the fragment has been stopped (2.2.0 and later)
            if (stopped && sessionInfo.getMessageVersion().compareTo(MessageVersion.V2_2_0) >= 0) {
                LogInstrumentation.d(TAG, "Automatically submitted OOB challenge");

                Boolean messageExtensionResponse = isFirstToggleChecked();
                Boolean cancel = isSecondToggleChecked();
                // "02" marks this automatic submission, while the continue button sends "01".
                challengeListener.onSubmit(new ChallengeBaseFragment.ChallengeResult().withFirstToggle(messageExtensionResponse).withSecondToggle(cancel).withOobContinue("02"));
            }
        }
    }

    @Override
    public void onStop(){
        super.onStop();

        // check if configuration changing
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            configChanging = true;
            return;
        }

        stopped = true;
        // in case of 2_1_0 hide the challenge info text and show the additional info view
        if (sessionInfo.getMessageVersion() == MessageVersion.V2_1_0 && !TextUtils.isEmpty(challengeResponse.getAdditionalInfoText())) {
            challengeInfoView.setVisibility(View.GONE);
            additionalInfoView.setVisibility(View.VISIBLE);
        }
    }

    private View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LogInstrumentation.d(TAG, "Continue button has been pressed");

            Boolean messageExtensionResponse = isFirstToggleChecked();
            Boolean cancel = isSecondToggleChecked();
            challengeListener.onSubmit(new ChallengeBaseFragment.ChallengeResult().withFirstToggle(messageExtensionResponse).withSecondToggle(cancel).withOobContinue("01"));
        }
    };

    private View.OnClickListener oobAppClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LogInstrumentation.d(TAG, "oobApp button has been pressed");

            openOobApp(oobAppUrl);
        }
    };
}
