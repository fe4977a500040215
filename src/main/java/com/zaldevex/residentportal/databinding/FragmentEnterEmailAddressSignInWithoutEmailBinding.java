/*
 * Declares the typed handle for the enter-email-address sign-in layout: nine public final view
 * references set by the constructor, plus static inflate and bind entry points. Each
 * non-deprecated entry point fills in DataBindingUtil's default component and forwards to a
 * deprecated overload that takes an explicit component. That overload calls
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. A subclass locates the
 * views and passes them in, so callers reach widgets through the fields instead of looking them up
 * by id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentEnterEmailAddressSignInWithoutEmailBinding extends ViewDataBinding {
    /**
     * Fields are assigned only in the constructor and are final, so a held binding points at the
     * same widgets for its whole lifetime.
     */
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.GenericTextView bodyEnterEmailAddress;
    @NonNull
    public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnCancelEnterEmailAddress;
    @NonNull
    public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnSendCodeEnterEmailAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInnerRootEnterEmailAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootEnterEmailAddress;
    @NonNull
    public final com.zaldevex.residentportal.common.components.EmailEditText edtEnterEmailAddress;
    @NonNull
    public final com.zaldevex.residentportal.common.components.ErrorBannerView errorBannerEnterEmailAddress;
    @NonNull
    public final android.widget.FrameLayout flViewEnterEmailAddress;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.GenericTextView txtHeaderEnterEmailAddress;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views must be
     * given in this parameter order, which is sorted by field name, and the subclass's casts
     * follow it.
     */
    protected FragmentEnterEmailAddressSignInWithoutEmailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.zaldevex.residentportal.common.components.textview.GenericTextView bodyEnterEmailAddress,
            com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnCancelEnterEmailAddress,
            com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnSendCodeEnterEmailAddress,
            androidx.constraintlayout.widget.ConstraintLayout clInnerRootEnterEmailAddress,
            androidx.constraintlayout.widget.ConstraintLayout clRootEnterEmailAddress,
            com.zaldevex.residentportal.common.components.EmailEditText edtEnterEmailAddress,
            com.zaldevex.residentportal.common.components.ErrorBannerView errorBannerEnterEmailAddress,
            android.widget.FrameLayout flViewEnterEmailAddress,
            com.zaldevex.residentportal.common.components.textview.GenericTextView txtHeaderEnterEmailAddress) {
        // Passes the component, root and field count on to ViewDataBinding before any view field
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyEnterEmailAddress = bodyEnterEmailAddress;
        this.btnCancelEnterEmailAddress = btnCancelEnterEmailAddress;
        this.btnSendCodeEnterEmailAddress = btnSendCodeEnterEmailAddress;
        this.clInnerRootEnterEmailAddress = clInnerRootEnterEmailAddress;
        this.clRootEnterEmailAddress = clRootEnterEmailAddress;
        this.edtEnterEmailAddress = edtEnterEmailAddress;
        this.errorBannerEnterEmailAddress = errorBannerEnterEmailAddress;
        this.flViewEnterEmailAddress = flViewEnterEmailAddress;
        this.txtHeaderEnterEmailAddress = txtHeaderEnterEmailAddress;
    }

    @NonNull
    public static FragmentEnterEmailAddressSignInWithoutEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEnterEmailAddressSignInWithoutEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnterEmailAddressSignInWithoutEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the layout that is inflated and the binding type the generic
        // call returns.
        return ViewDataBinding.<FragmentEnterEmailAddressSignInWithoutEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email_address_sign_in_without_email, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentEnterEmailAddressSignInWithoutEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentEnterEmailAddressSignInWithoutEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email_address_sign_in_without_email, null, false, component);
    }
    @NonNull
    public static FragmentEnterEmailAddressSignInWithoutEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnterEmailAddressSignInWithoutEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from
        // fragment_enter_email_address_sign_in_without_email.
        return (FragmentEnterEmailAddressSignInWithoutEmailBinding)bind(component, view, R.layout.fragment_enter_email_address_sign_in_without_email);
    }
}
