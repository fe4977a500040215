package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment;

public abstract class DialogFragmentTermsAndPolicyBinding extends ViewDataBinding {

    public final BaseButtonView btnTermsAndConditionAccept;
    public final BaseButtonView btnTermsAndConditionDecline;
    public final ConstraintLayout clInstructionDialogParent;
    public final ErrorBannerView errViewErrorBanner;
    public final FrameLayout flForLoader;
    public final BaseImageView ivDialogInstructionClose;
    public final RecyclerView rvPdfView;
    public final View separatedView;
    public final TextView txtInstructionDialogTitle;
    public final View viewDialogClose;
    public final WebView wvInstruction;
 @Bindable
 protected TermsAndPrivacyPolicyDialogFragment mTermsAndPolicyBinder;

    protected DialogFragmentTermsAndPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseButtonView btnTermsAndConditionAccept, BaseButtonView btnTermsAndConditionDecline, ConstraintLayout clInstructionDialogParent, ErrorBannerView errViewErrorBanner, FrameLayout flForLoader, BaseImageView ivDialogInstructionClose, RecyclerView rvPdfView, View separatedView, TextView txtInstructionDialogTitle, View viewDialogClose, WebView wvInstruction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTermsAndConditionAccept = btnTermsAndConditionAccept;
        this.btnTermsAndConditionDecline = btnTermsAndConditionDecline;
        this.clInstructionDialogParent = clInstructionDialogParent;
        this.errViewErrorBanner = errViewErrorBanner;
        this.flForLoader = flForLoader;
        this.ivDialogInstructionClose = ivDialogInstructionClose;
        this.rvPdfView = rvPdfView;
        this.separatedView = separatedView;
        this.txtInstructionDialogTitle = txtInstructionDialogTitle;
        this.viewDialogClose = viewDialogClose;
        this.wvInstruction = wvInstruction;
    }

    public abstract void setTermsAndPolicyBinder(@Nullable TermsAndPrivacyPolicyDialogFragment TermsAndPolicyBinder);

    @Nullable
    public TermsAndPrivacyPolicyDialogFragment getTermsAndPolicyBinder() {
        return mTermsAndPolicyBinder;
    }

    @NonNull
    public static DialogFragmentTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_terms_and_policy, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogFragmentTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentTermsAndPolicyBinding>inflateInternal(inflater, R.layout.dialog_fragment_terms_and_policy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_terms_and_policy, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogFragmentTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentTermsAndPolicyBinding>inflateInternal(inflater, R.layout.dialog_fragment_terms_and_policy, null, false, component);
    }

    public static DialogFragmentTermsAndPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogFragmentTermsAndPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentTermsAndPolicyBinding)bind(component, view, R.layout.dialog_fragment_terms_and_policy);
    }
}
