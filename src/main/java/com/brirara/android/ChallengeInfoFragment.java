/*
 * Builds the information screen of a challenge from challengeResponse. It picks one of two layouts
 * from the toggle settings and fills the header, text, images and toggles through base-class
 * helpers. A click on the continue button reports a submitted result to challengeListener.
 */
package com.brirara.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.garmeza.threeds.core.ui.ButtonType;

public class ChallengeInfoFragment extends ChallengeBaseFragment {
    Button continueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_three_ds_information layout is used only when togglePosition is not
        // ABOVE_BUTTONS and both toggles have a text or a label. Any other combination, such as
        // one toggle with neither, gets the styled layout.
        View view = (challengeResponse.togglePosition != TogglePositionInd.ABOVE_BUTTONS &&
                (!TextUtils.isEmpty(challengeResponse.firstToggleText) || !TextUtils.isEmpty(challengeResponse.firstToggleLabel)) &&
                (!TextUtils.isEmpty(challengeResponse.secondToggleText) || !TextUtils.isEmpty(challengeResponse.secondToggleLabel))) ?
                inflater.inflate(R.layout.fragment_three_ds_information, container, false) :
                inflater.inflate(R.layout.fragment_2_2_styled_three_ds_information, container, false);
        // The view the base class returns is ignored; the layout inflated above is what this
        // method returns.
        super.onCreateView(inflater, container, savedInstanceState);

        initViews(view);
        setupHeader();
        setupChallengeInfo();
        setupImages();

        setupToggles(view);

        continueButton = view.findViewById(R.id.info_continue_btn);

        uiStyler.styleButton(continueButton, ButtonType.SUBMIT);
        setButtonText(continueButton, challengeResponse.submitLabel);

        continueButton.setOnClickListener(continueClickListener);

        return view;
    }

    private View.OnClickListener continueClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Boolean shouldResendChallenge = shouldResendChallenge();
            Boolean shouldContinue = shouldContinue();

            // Every click reports submitted=true, with the resend and continue flags taken from
            // the base-class checks.
            challengeListener.onChallengeResult(new ChallengeResult().setSubmitted(true).setResendChallenge(shouldResendChallenge).setContinue(shouldContinue));
        }
    };
}
