/*
 * Renders a multi-choice challenge. It inflates one of two layouts and adds one checkbox per
 * option from the challenge response. On submit it sends the keys of the checked boxes as one
 * comma-joined answer. The shared base setup (binding, header, footer, toggles, toolbar) runs
 * before the checkboxes are built, and the base onCreateView runs only after they exist. An empty
 * selection is refused with a message for 2.1.0 and sent as an empty submission for other
 * versions, in both submit cases together with both toggle states.
 */
package com.brirara.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Challenge fragment that lets the user pick several of the offered options.
 */

public class MultiSelectFragment extends ChallengeBaseFragment {
    /**
     * Raw list of every CheckBox created in onCreateView, in option order; the submit listener
     * scans it to find the checked keys.
     */
    protected List checkBoxes;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;

        // The newer layout is used only for 2.3.1 and later, when the toggles are not placed above
        // the buttons and at least one toggle text and at least one toggle label are non-empty.
        // For example, 2.3.1 with firstToggleText set but no labels falls back to the 2.2 layout.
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
            root = inflater.inflate(R.layout.fragment_three_ds_multi_select, container, false);
        } else {
            root = inflater.inflate(R.layout.fragment_2_2_styled_three_ds_multi_select, container, false);
        }

        // These base-class helpers run against the freshly inflated root before any option views
        // are added.
        bindViews(root);
        setupHeader();
        styleSubmitButton(submitButton);
        setupFooter();
        setupToggles();
        initToolbar(root);

        ViewGroup selectionContainer = root.findViewById(R.id.selection_container);
        // A new list is created on every onCreateView, so a recreated view does not keep
        // checkboxes from an earlier one.
        checkBoxes = new ArrayList();

        Map<String,String> selectData = challengeResponse.getSelectOptions();

        // With no options map, no checkboxes are added and every submit takes the empty-selection
        // path.
        if( selectData != null) {
            for (Map.Entry<String, String> entry : selectData.entrySet()) {
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setText(entry.getValue());
                // The view id is derived from the absolute value of the key's hashCode, while the
                // key itself is kept in the tag and is what gets submitted.
                checkBox.setId(Math.abs(entry.getKey().hashCode()));
                checkBox.setTag(entry.getKey());
                selectionContainer.addView(checkBox);
                checkBoxes.add(checkBox);
                uiStyler.styleSelectionButton(checkBox);
            }
        }

        // the base class is called once all challenge views exist
        super.onCreateView(inflater, container, savedInstanceState);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle states are read at click time, so they reflect the user's latest choice.
                Boolean messageExtensionResponse = isFirstToggleChecked();
                Boolean cancel = isSecondToggleChecked();
                List checked = new ArrayList();
                for (Iterator it = checkBoxes.iterator(); it.hasNext();) {
                    CheckBox checkBox = (CheckBox) it.next();
                    // if the current checkbox is checked append its value to the list
                    if( checkBox.isChecked() ) {
                        // The tag holds the option key, not the displayed label, so keys are what
                        // the answer contains.
                        checked.add(checkBox.getTag().toString());
                    }
                }
                // if no answer was entered then the user has made no choice
                if( checked.isEmpty() ){
                    // Only 2.1.0 blocks the submission with a no-choice message; every other
                    // version sends an empty response that carries just the toggles.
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
                        .withAnswer(joinValues(checked))
                        .withFirstToggle(messageExtensionResponse)
                        .withSecondToggle(cancel));
            }
        };

        submitButton.setOnClickListener(clickListener);

        return root;
    }

    /**
     * Joins the selected keys with commas and no spaces or trailing separator. For example, [a, b,
     * c] gives "a,b,c" and [a] gives "a". The list must hold Strings.
     */
    private String joinValues(List selected) {
        StringBuilder sb = new StringBuilder();
        for(Iterator item = selected.iterator(); item.hasNext();){
            sb.append((String) item.next());
            if(item.hasNext() == true){
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
