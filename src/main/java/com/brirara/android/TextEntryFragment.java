/*
 * Renders a text-entry challenge with one or two inputs. It picks a layout and styles the resend
 * and submit buttons. For 2.3.1 and later it configures each input from its data-entry
 * description: label, masking with an optional show/hide icon, keyboard, autofill and maximum
 * length. Older versions hide the second input, and 2.2.0 takes masking of the first input from
 * the challenge extension. Submit sends the answers with empty ones turned into null, and resend
 * calls onResend. An empty submission is refused with a message in 2.1.0 and sent as empty
 * otherwise.
 */
package com.brirara.android;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.garmeza.threeds.core.ui.ButtonType;

/**
 * Challenge fragment that lets the user enter text answers.
 */

public class TextEntryFragment extends ChallengeBaseFragment {
    /**
     * Looked up here rather than by bindViews, and styled twice: first with the RESEND button
     * type, then by styleResendButton.
     */
    protected Button resendButton;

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
            root = inflater.inflate(R.layout.fragment_three_ds_text, container, false);
        } else {
            root = inflater.inflate(R.layout.fragment_2_2_styled_three_ds_text, container, false);
        }

        // Unlike the other challenge fragments, the base onCreateView runs here before the views
        // are bound and configured.
        super.onCreateView(inflater, container, savedInstanceState);

        resendButton = (Button) root.findViewById(R.id.resend_btn);
        uiStyler.styleButton(resendButton, ButtonType.RESEND);

        bindViews(root);
        setupHeader();
        styleResendButton(resendButton);
        styleSubmitButton(submitButton);
        setupFooter();
        setupToggles();
        initToolbar(root);

        ChallengeDataEntry first = challengeResponse.firstDataEntry;
        ChallengeDataEntry second = challengeResponse.secondDataEntry;
        MessageVersion mv = sessionInfo.getMessageVersion();
        ChallengeDataEntryMasking masking = null;

        // For 2.3.1+ each input is configured from its entry. For older versions only the first
        // input is shown, and it keeps its layout settings.
        if (mv.compareTo(MessageVersion.V2_3_1) >= 0) {
            bindField(first, firstInput, firstInputLabel);
            bindField(second, secondInput, secondInputLabel);
        } else {
            secondInput.setVisibility(View.GONE);
            secondInputLabel.setVisibility(View.GONE);
        }

        // Version 2.2.0 takes masking from the challenge extension and applies it only to the
        // first input. masking stays null for other versions, so the block below does nothing
        // there.
        if (sessionInfo.getMessageVersion() == MessageVersion.V2_2_0 && challengeResponse.getChallengeExtension() != null) {
            masking = challengeResponse.getChallengeExtension().getMasking();
        }
        if (masking == ChallengeDataEntryMasking.YES) {
            firstInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswer();
            }
        });

        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                challengeListener.onResend();
            }
        });

        return root;
    }

    private void
    bindField(ChallengeDataEntry field, final EditText input, TextView entryLabel) {
        // A missing entry hides both the input and its label, so only described inputs appear.
        if (field == null) {
            input.setVisibility(View.GONE);
            entryLabel.setVisibility(View.GONE);
            return;
        }

        setLabelText(entryLabel, field.label);

        ChallengeDataEntryMasking masking = field.maskingEnum;
        // Unmasked inputs get the single-line transformation explicitly, which also replaces any
        // earlier password transformation.
        if (masking == ChallengeDataEntryMasking.YES) {
            input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            input.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        }

        // The show/hide icon is added only when the entry allows toggling, and its first icon
        // matches the initial masking.
        if (field.toggleEnum == YesNoEnum.YES) {
            applyMasking(input, masking == ChallengeDataEntryMasking.YES);
            input.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    final int DRAWABLE_RIGHT = 2;
                    if(event.getAction() == MotionEvent.ACTION_UP) {
                        // a tap on the right-hand icon toggles masking
                        if(event.getRawX() >= (input.getRight() - input.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            if (input.getTransformationMethod() instanceof PasswordTransformationMethod) {
                                input.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                                applyMasking(input, false);
                            } else {
                                input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                applyMasking(input, true);
                            }
                            // Returning true consumes the tap, so the EditText's own touch
                            // handling does not run for it.
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        ChallengeKeyboardType keyboardType = field.keyboardTypeEnum;
        // Other keyboard types leave the layout's input type unchanged.
        if (keyboardType == ChallengeKeyboardType.NUMERIC) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (keyboardType == ChallengeKeyboardType.ALPHANUMERIC) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Autofill is enabled only when requested, with a hint for SMS OTP or password. A NO value
        // sets a notApplicable hint, and a missing value leaves autofill as the layout has it.
        if (field.autofillEnum == YesNoEnum.YES) {
            input.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);

            ChallengeAutofillType type = field.autofillTypeEnum;
            if (type == ChallengeAutofillType.SMS_OTP) {
                input.setAutofillHints("smsOTPCode");
            } else if (type == ChallengeAutofillType.PASSWORD) {
                input.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
            }
        } else if (field.autofillEnum == YesNoEnum.NO) {
            input.setAutofillHints("notApplicable");
        }

        // Replaces any existing filters with a single length filter; for example, a lengthMaxValue
        // of 6 stops input after six characters.
        if (field.lengthMaxValue != null) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(field.lengthMaxValue);
            input.setFilters(FilterArray);
        }
    }

    private void applyMasking(EditText input, boolean masking) {
        // measure(0,0) measures with no constraints, which yields a height even before layout. The
        // icon is sized to 60% of that height, so a 100 px input gets a 60 px square icon.
        input.measure(0,0);
        int size = (int)(input.getMeasuredHeight() * 0.6);
        Drawable icon;
        if (masking) {
            icon = getResources().getDrawable(R.drawable.masking_on);
        } else {
            icon = getResources().getDrawable(R.drawable.masking_off);
        }
        // Bounds must be set here because setCompoundDrawables uses the drawable's existing
        // bounds.
        icon.setBounds( 0, 0, size, size);
        // An alpha of 150 out of 255 draws the icon partly transparent.
        icon.setAlpha(150);
        input.setCompoundDrawables(null, null, icon, null);
    }

    private void submitAnswer() {
        String answer = firstInput.getText().toString();
        String answer2 = "";

        // A null secondInput leaves the second answer empty.
        if (secondInput != null) {
            answer2 = secondInput.getText().toString();
        }

        Boolean messageExtensionResponse = isFirstToggleChecked();
        Boolean cancel = isSecondToggleChecked();

        // if no answer was entered then the user has made no choice
        if( answer.isEmpty() && answer2.isEmpty() ){
            // Only 2.1.0 blocks the submit with a no-answer message; other versions send an empty
            // response with just the toggles.
            if(MessageVersion.V2_1_0 == sessionInfo.getMessageVersion()){
                showMessage(getString(R.string.threeds_no_answer_msg), null);
                return;
            }
            // submit an empty challenge response
            challengeListener.onEmptySubmit(new ChallengeBaseFragment.ChallengeResult().withFirstToggle(messageExtensionResponse).withSecondToggle(cancel));
            return;
        }

        // The keyboard is hidden only on a real submission. Each empty answer is then sent as
        // null, so a filled second input alone gives a null answer and a set secondAnswer.
        hideKeyboard();

        // submit responses
        challengeListener.onSubmit(new ChallengeBaseFragment.ChallengeResult()
                .withAnswer(answer.isEmpty() ? null : answer)
                .withSecondAnswer(answer2.isEmpty() ? null : answer2)
                .withFirstToggle(messageExtensionResponse)
                .withSecondToggle(cancel));
    }

    /**
     * Uses the first input's window token, so that input must be attached to the activity's
     * window.
     */
    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(firstInput.getWindowToken(), 0);
    }

}
