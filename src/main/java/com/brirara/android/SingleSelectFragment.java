/*
 * Renders a single-choice challenge. It inflates one of two layouts and fills a RadioGroup with
 * one button per option from the challenge response. On submit it sends the option key of the
 * checked button. Base-class setup runs before the buttons are built, and the base onCreateView
 * only after they exist. With nothing checked, 2.1.0 shows a no-choice message, while later
 * versions send an empty submission carrying the two toggle states.
 */
package com.brirara.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Map;

/**
 * Challenge fragment that lets the user pick one of the offered options.
 */

public class SingleSelectFragment extends ChallengeBaseFragment {
    /**
     * Holds the generated buttons. The group keeps at most one of them checked, and the submit
     * listener reads that one.
     */
    protected RadioGroup radioGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;

        // The newer layout is used only for 2.3.1+, with the toggles not above the buttons and at
        // least one toggle text plus one toggle label non-empty.
        if(
                sessionInfo.getMessageVersion().compareTo(MessageVersion.V2_3_1) >= 0
                        && challengeResponse.togglePosition != TogglePositionInd.ABOVE_BUTTONS
                        && (
                        !TextUtils.isEmpty(challengeResponse.firstToggleText)
                                || !TextUtils.isEmpty(challengeResponse.secondToggleText)
                )
                        && (
                        !TextUtils.isEmpty(challengeResponse.firstToggleLabel)
                                || !TextUtils.isEmpty(challengeResponse.secondToggleLabel)
                )
        ) {
            root = inflater.inflate(R.layout.fragment_three_ds_single_select, container, false);
        } else {
            root = inflater.inflate(R.layout.fragment_2_2_styled_three_ds_single_select, container, false);
        }

        bindViews(root);
        setupHeader();
        styleSubmitButton(submitButton);
        setupFooter();
        setupToggles();
        initToolbar(root);

        radioGroup = (RadioGroup) root.findViewById(R.id.radio_group);

        Map<String,String> selectData = challengeResponse.getSelectOptions();

        // With no options map the group stays empty, so every submit takes the no-choice path.
        if( selectData != null) {
            for (Map.Entry<String, String> entry : selectData.entrySet()) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(entry.getValue());
                // The id comes from the absolute key hash so the group can report the checked
                // button by id; the key itself goes in the tag.
                radioButton.setId(Math.abs(entry.getKey().hashCode()));
                radioButton.setTag(entry.getKey());
                radioGroup.addView(radioButton);
                uiStyler.styleSelectionButton(radioButton);
            }
        }

        // the base class is called once all challenge views exist
        super.onCreateView(inflater, container, savedInstanceState);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked. findViewById then
                // yields null, which is the no-choice case below.
                RadioButton checked = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                // Toggle states are read at click time, so they match what the user last set.
                Boolean messageExtensionResponse = isFirstToggleChecked();
                Boolean cancel = isSecondToggleChecked();
                // if no answer was entered then the user has made no choice
                if( checked == null ){
                    // Only 2.1.0 blocks the submission with a message; other versions submit an
                    // empty response.
                    if(MessageVersion.V2_1_0 == sessionInfo.getMessageVersion()){
                        showMessage(getString(R.string.threeds_no_choice_msg), null);
                        return;
                    }
                    // submit an empty challenge response
                    challengeListener.onEmptySubmit(new ChallengeBaseFragment.ChallengeResult()
                            .withFirstToggle(messageExtensionResponse)
                            .withSecondToggle(cancel));
                    return;
                }

                // submit responses
                challengeListener.onSubmit(new ChallengeBaseFragment.ChallengeResult()
                        .withAnswer(checked.getTag().toString())
                        .withFirstToggle(messageExtensionResponse)
                        .withSecondToggle(cancel));
            }
        };

        submitButton.setOnClickListener(clickListener);

        return root;
    }

}
