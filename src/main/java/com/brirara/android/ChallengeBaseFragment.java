package com.brirara.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import org.garmeza.threeds.core.ui.ButtonType;

/**
 * Base of the challenge screens. On attach it takes the current challenge response, the
 * transaction and the controller's listener from the hosting ChallengeActivity, and registers
 * itself as the controller's current step. Subclasses inflate their layout, then bind and fill the
 * shared views (header, info text, images, inputs, toggles, footer) through the helpers here. Views
 * a layout lacks stay null and are skipped.
 */
public abstract class ChallengeBaseFragment extends Fragment {
    private static final String TAG = "ChallengeBaseFragment";
    private static final String KEY_OOB_APP_STATUS = "oobAppStatus";
    /** oobAppStatus once the OOB authentication app has been opened. */
    private static final String OOB_APP_OPENED = "01";

    ChallengeResponse challengeResponse;
    SessionInfo sessionInfo;
    /** The same session; the HTML screen and its web view clients read it under this name. */
    SessionInfo transaction;
    UIType uiType;
    UiStyler uiStyler;
    final ChallengeListener challengeListener = new ChallengeListener();
    /** The same listener; the web view clients report HTML results through it. */
    final ChallengeListener resultListener = challengeListener;

    TextView headerView;
    TextView infoTextView;
    View additionalInfoView;
    ImageView warningIcon;
    ImageView issuerImageView;
    ImageView paymentSystemImageView;
    TextView firstInputLabel;
    TextView secondInputLabel;
    EditText firstInput;
    EditText secondInput;
    Button submitButton;
    CheckBox firstToggle;
    CheckBox secondToggle;
    private View root;

    private ActionListener actionListener;
    private String oobAppStatus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ChallengeController controller = ((ChallengeActivity) context).controller;
        TransactionContext transactionContext = controller.getTransaction();
        challengeResponse = controller.getChallengeResponse();
        uiType = challengeResponse.getUiType();
        sessionInfo = transaction = new SessionInfo(transactionContext.getProtocolVersion(), uiType);
        uiStyler = new UiStyler(transactionContext.getTransactionTimer());
        actionListener = controller.getActionListener();
        // A step restored after recreation must be the one resend reads its status from.
        controller.setCurrentStep(this);
    }

    /**
     * Subclasses call this around building their views; it only restores the step's own state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            oobAppStatus = savedInstanceState.getString(KEY_OOB_APP_STATUS);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_OOB_APP_STATUS, oobAppStatus);
    }

    void bindViews(View root) {
        this.root = root;
        headerView = root.findViewById(R.id.info_header);
        infoTextView = root.findViewById(R.id.info_text);
        additionalInfoView = root.findViewById(R.id.add_info_text);
        warningIcon = root.findViewById(R.id.warning_icon);
        issuerImageView = root.findViewById(R.id.issuer_img);
        paymentSystemImageView = root.findViewById(R.id.payment_system_img);
        firstInputLabel = root.findViewById(R.id.info_label);
        secondInputLabel = root.findViewById(R.id.info_label_two);
        firstInput = root.findViewById(R.id.challenge_edit_text);
        secondInput = root.findViewById(R.id.challenge_edit_text_two);
        submitButton = root.findViewById(R.id.submit_btn);
        bindToggles(root);
    }

    /**
     * Toggles above the buttons use the top pair of checkboxes, any other position the bottom
     * pair; the unused pair is hidden.
     */
    private void bindToggles(View root) {
        boolean above = challengeResponse.togglePosition == TogglePositionInd.ABOVE_BUTTONS;
        firstToggle = root.findViewById(above ? R.id.top_device_binding_checkbox : R.id.bottom_device_binding_checkbox);
        secondToggle = root.findViewById(above ? R.id.top_trust_list_checkbox : R.id.bottom_trust_list_checkbox);
        setVisible(root.findViewById(above ? R.id.bottom_device_binding_checkbox : R.id.top_device_binding_checkbox), false);
        setVisible(root.findViewById(above ? R.id.bottom_trust_list_checkbox : R.id.top_trust_list_checkbox), false);
    }

    void initViews(View root) {
        bindViews(root);
        initViews();
    }

    /**
     * Applies the label and text box customization to the bound views.
     */
    void initViews() {
        uiStyler.styleHeading(headerView);
        uiStyler.styleText(infoTextView, firstInputLabel, secondInputLabel,
                additionalInfoView instanceof TextView ? (TextView) additionalInfoView : null);
        uiStyler.styleTextBox(firstInput);
        uiStyler.styleTextBox(secondInput);
    }

    /**
     * Header, challenge info and images.
     */
    void setupHeader() {
        if (headerView != null && !TextUtils.isEmpty(challengeResponse.challengeInfoHeader)) {
            headerView.setText(challengeResponse.challengeInfoHeader);
            uiStyler.styleHeading(headerView);
        } else {
            setVisible(headerView, false);
        }
        setupChallengeInfo();
        setupImages();
    }

    /**
     * The info label above the first input, the info text with its warning icon, and the
     * additional info text, which starts hidden (the 2.1.0 OOB screen shows it after a stop).
     */
    void setupChallengeInfo() {
        setLabelText(firstInputLabel, challengeResponse.challengeInfoLabel);
        setLabelText(infoTextView, challengeResponse.challengeInfoText);
        setVisible(warningIcon, challengeResponse.challengeInfoTextIndicator == ChallengeInfoTextIndicator.DISPLAY);
        if (additionalInfoView instanceof TextView) {
            setLabelText((TextView) additionalInfoView, challengeResponse.getAdditionalInfoText());
            additionalInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Issuer and payment system logos loaded with the response; a missing one is hidden.
     */
    void setupImages() {
        showImage(issuerImageView, ChallengeResponse.issuerImage);
        showImage(paymentSystemImageView, ChallengeResponse.psImage);
    }

    private void showImage(ImageView view, ImageSelector image) {
        Bitmap bitmap = image == null ? null : image.getBitmap();
        if (view != null && bitmap != null) {
            view.setImageBitmap(bitmap);
        }
        setVisible(view, bitmap != null);
    }

    /**
     * The why and expand sections: each label opens and closes its text.
     */
    void setupFooter() {
        setupExpandable(R.id.why_info_label1_area, R.id.why_info_label, R.id.why_info_label1_expandability_indicator,
                R.id.why_info_text, challengeResponse.whyInfoLabel, challengeResponse.whyInfoText);
        setupExpandable(R.id.expand_info_label1_area, R.id.expand_info_label, R.id.expand_info_label1_expandability_indicator,
                R.id.expand_info_text, challengeResponse.expandInfoLabel, challengeResponse.expandInfoText);
    }

    private void setupExpandable(int areaId, int labelId, int indicatorId, int textId, String label, String text) {
        if (root == null) {
            return;
        }
        View area = root.findViewById(areaId);
        final TextView indicator = root.findViewById(indicatorId);
        final TextView textView = root.findViewById(textId);
        setLabelText((TextView) root.findViewById(labelId), label);
        setLabelText(textView, text);
        setVisible(textView, false);
        if (TextUtils.isEmpty(label)) {
            setVisible(area, false);
            return;
        }
        if (indicator != null) {
            indicator.setText(R.string.down_arrow);
        }
        if (area != null && textView != null) {
            area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean open = textView.getVisibility() != View.VISIBLE;
                    textView.setVisibility(open ? View.VISIBLE : View.GONE);
                    if (indicator != null) {
                        indicator.setText(open ? R.string.up_arrow : R.string.down_arrow);
                    }
                }
            });
        }
    }

    void setupToggles(View root) {
        bindToggles(root);
        setupToggles();
    }

    /**
     * The first toggle is device binding, the second trust listing. A toggle with neither label
     * nor text is hidden; otherwise it shows its label, or its text when there is no label.
     */
    void setupToggles() {
        setupToggle(firstToggle, challengeResponse.firstToggleLabel, challengeResponse.firstToggleText);
        setupToggle(secondToggle, challengeResponse.secondToggleLabel, challengeResponse.secondToggleText);
    }

    private void setupToggle(CheckBox toggle, String label, String text) {
        if (toggle == null) {
            return;
        }
        String shown = TextUtils.isEmpty(label) ? text : label;
        setLabelText(toggle, shown);
        uiStyler.styleSelectionButton(toggle);
    }

    /**
     * Applies the toolbar customization once the step's views are laid out, when the toolbar has
     * its title view.
     */
    void initToolbar(View root) {
        root.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof ChallengeActivity) {
                    uiStyler.applier.applyToolbarStyle((ChallengeActivity) getActivity());
                }
            }
        });
    }

    /**
     * Null when the toggle is not shown, so the request leaves the field out.
     */
    Boolean isFirstToggleChecked() {
        return isChecked(firstToggle);
    }

    Boolean isSecondToggleChecked() {
        return isChecked(secondToggle);
    }

    private Boolean isChecked(CheckBox toggle) {
        return toggle == null || toggle.getVisibility() != View.VISIBLE ? null : toggle.isChecked();
    }

    void styleSubmitButton(Button button) {
        uiStyler.styleButton(button, ButtonType.SUBMIT);
        setButtonText(button, challengeResponse.submitLabel);
    }

    /**
     * The resend button shows only when the response offers a resend label.
     */
    void styleResendButton(Button button) {
        uiStyler.styleButton(button, ButtonType.RESEND);
        setLabelText(button, challengeResponse.resendInformationLabel);
    }

    /**
     * An empty label keeps the layout's text.
     */
    void setButtonText(Button button, String label) {
        if (button != null && !TextUtils.isEmpty(label)) {
            button.setText(label);
        }
    }

    /**
     * Shows the text, or hides the view when the text is empty.
     */
    void setLabelText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        setVisible(view, !TextUtils.isEmpty(text));
    }

    /**
     * An information screen has only its continue button: it never asks for a resend and always
     * continues.
     */
    Boolean shouldResendChallenge() {
        return Boolean.FALSE;
    }

    Boolean shouldContinue() {
        return Boolean.TRUE;
    }

    void showMessage(String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.threeds_ok_label, onOk)
                .show();
    }

    /**
     * Opens the OOB authentication app; when it opened, later results of this step carry
     * oobAppStatus "01". A null URL or no app to handle it shows the launch failure message.
     */
    void openOobApp(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                throw new ActivityNotFoundException("No OOB app URL");
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            oobAppStatus = OOB_APP_OPENED;
        } catch (ActivityNotFoundException e) {
            LogInstrumentation.e(TAG, "OOB app could not be opened", e);
            showMessage(getString(R.string.threeds_oob_auth_app_launch_failure_msg), null);
        }
    }

    String getOobAppStatus() {
        return oobAppStatus;
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The controller's handling of what the user did on a step.
     */
    interface ActionListener {
        void onResendRequested();

        void onNoEntrySubmitted(ChallengeResult result);

        void onDataSubmitted(ChallengeResult result);

        void onAddChoiceSelected(ChallengeResult result);
    }

    /**
     * What the screens call; it adds the step's oobAppStatus to a result that has none and passes
     * it on to the controller.
     */
    final class ChallengeListener {
        void onSubmit(ChallengeResult result) {
            actionListener.onDataSubmitted(withStepStatus(result));
        }

        void onEmptySubmit(ChallengeResult result) {
            actionListener.onNoEntrySubmitted(withStepStatus(result));
        }

        void onResend() {
            actionListener.onResendRequested();
        }

        void submitChallenge(ChallengeResult result) {
            onSubmit(result);
        }

        void onResult(ChallengeResult result) {
            onSubmit(result);
        }

        void onChallengeResult(ChallengeResult result) {
            if (Boolean.TRUE.equals(result.resendChallenge)) {
                onResend();
            } else {
                onSubmit(result);
            }
        }

        private ChallengeResult withStepStatus(ChallengeResult result) {
            if (result.oobAppStatus == null) {
                result.oobAppStatus = oobAppStatus;
            }
            return result;
        }
    }

    /**
     * The user's answer on one step. For an HTML step the HTML data entry is also the data entry.
     */
    static class ChallengeResult {
        private String dataEntry;
        private String dataEntryTwo;
        private String htmlDataEntry;
        private String oobContinue;
        private String oobAppStatus;
        private Boolean firstToggle;
        private Boolean secondToggle;
        private Boolean resendChallenge;
        private Boolean continueChallenge;
        private boolean submitted;

        ChallengeResult withAnswer(String answer) {
            dataEntry = answer;
            return this;
        }

        ChallengeResult withSecondAnswer(String answer) {
            dataEntryTwo = answer;
            return this;
        }

        ChallengeResult withFirstToggle(Boolean checked) {
            firstToggle = checked;
            return this;
        }

        ChallengeResult withSecondToggle(Boolean checked) {
            secondToggle = checked;
            return this;
        }

        ChallengeResult withOobContinue(String oobContinue) {
            this.oobContinue = oobContinue;
            return this;
        }

        ChallengeResult setOobContinue(String oobContinue) {
            return withOobContinue(oobContinue);
        }

        ChallengeResult setHtmlDataEntry(String htmlDataEntry) {
            this.htmlDataEntry = htmlDataEntry;
            return this;
        }

        ChallengeResult setOobAppStatus(String oobAppStatus) {
            this.oobAppStatus = oobAppStatus;
            return this;
        }

        ChallengeResult setSubmitted(boolean submitted) {
            this.submitted = submitted;
            return this;
        }

        ChallengeResult setResendChallenge(Boolean resendChallenge) {
            this.resendChallenge = resendChallenge;
            return this;
        }

        ChallengeResult setContinue(Boolean continueChallenge) {
            this.continueChallenge = continueChallenge;
            return this;
        }

        String getDataEntry() {
            return dataEntry != null ? dataEntry : htmlDataEntry;
        }

        String getDataEntryTwo() {
            return dataEntryTwo;
        }

        String getHtmlDataEntry() {
            return htmlDataEntry;
        }

        String getOobContinue() {
            return oobContinue;
        }

        String getOobAppStatus() {
            return oobAppStatus;
        }

        /**
         * The same status, under the name the OOB request fields use.
         */
        String getOobStatus() {
            return oobAppStatus;
        }

        Boolean getDeviceBindingDataEntry() {
            return firstToggle;
        }
    }

    /**
     * The protocol version of the transaction and the UI type of the step.
     */
    static final class SessionInfo {
        private final MessageVersion messageVersion;
        final UIType uiType;

        SessionInfo(MessageVersion messageVersion, UIType uiType) {
            this.messageVersion = messageVersion;
            this.uiType = uiType;
        }

        MessageVersion getMessageVersion() {
            return messageVersion;
        }

        MessageVersion getProtocolVersion() {
            return messageVersion;
        }
    }

    /**
     * Applies the transaction's UI customization to a step's views; null views are skipped.
     */
    static final class UiStyler {
        final CustomizationApplier applier;

        UiStyler(CustomizationApplier applier) {
            this.applier = applier;
        }

        void styleButton(Button button, ButtonType type) {
            if (button != null) {
                applier.applyButtonStyle(button, type);
            }
        }

        void styleSelectionButton(CompoundButton button) {
            styleText(button);
        }

        void styleHeading(TextView view) {
            if (view != null) {
                applier.applyHeadingStyle(view);
            }
        }

        void styleText(TextView... views) {
            for (TextView view : views) {
                if (view != null) {
                    applier.applyTextStyle(view);
                }
            }
        }

        void styleTextBox(EditText view) {
            if (view != null) {
                applier.applyTextBoxStyle(view);
            }
        }
    }
}
