/*
 * Declares the view handles and the bindable fragment variable for the select-payment-amount
 * screen, along with static factories that inflate its layout or bind an existing root view. The
 * protected constructor receives every view object and assigns each to a public final field once
 * the superclass is set up. A subclass implements setSelectPaymentAmountBinder, and the getter
 * returns the value last stored in mSelectPaymentAmountBinder, which is null until set. Each
 * factory without a component argument forwards to its counterpart with DataBindingUtil's default
 * component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaldevex.residentportal.R;

@SuppressWarnings("unchecked")
public abstract class FragmentRpSelectPaymentAmountBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.zaldevex.residentportal.common.components.BaseButtonView btnSavePaymentAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectPaymentRootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlVerticalLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlVerticalRight;
    @NonNull
    public final android.widget.TextView txtBiMonthlyPaymentAmountNote;
    @NonNull
    public final com.zaldevex.residentportal.common.components.BackButtonWithText txtSelectPaymentAmount;
    @NonNull
    public final com.zaldevex.residentportal.common.components.TotalAmountSelection viewTotalBalance;
    @Bindable
    protected com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPSelectPaymentAmountFragment mSelectPaymentAmountBinder;

    /**
     * The view arguments are stored by position, so a subclass must pass each view in its declared
     * place.
     */
    protected FragmentRpSelectPaymentAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaldevex.residentportal.common.components.BaseButtonView btnSavePaymentAmount
        , androidx.constraintlayout.widget.ConstraintLayout clSelectPaymentRootLayout
        , androidx.constraintlayout.widget.Guideline gdlVerticalLeft
        , androidx.constraintlayout.widget.Guideline gdlVerticalRight
        , android.widget.TextView txtBiMonthlyPaymentAmountNote
        , com.zaldevex.residentportal.common.components.BackButtonWithText txtSelectPaymentAmount
        , com.zaldevex.residentportal.common.components.TotalAmountSelection viewTotalBalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSavePaymentAmount = btnSavePaymentAmount;
        this.clSelectPaymentRootLayout = clSelectPaymentRootLayout;
        this.gdlVerticalLeft = gdlVerticalLeft;
        this.gdlVerticalRight = gdlVerticalRight;
        this.txtBiMonthlyPaymentAmountNote = txtBiMonthlyPaymentAmountNote;
        this.txtSelectPaymentAmount = txtSelectPaymentAmount;
        this.viewTotalBalance = viewTotalBalance;
    }
    /**
     * Left abstract so the concrete binding decides how storing the fragment leads to a rebind.
     */
    public abstract void setSelectPaymentAmountBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPSelectPaymentAmountFragment SelectPaymentAmountBinder);
    @Nullable
    public com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPSelectPaymentAmountFragment getSelectPaymentAmountBinder() {
        return mSelectPaymentAmountBinder;
    }
    @NonNull
    public static FragmentRpSelectPaymentAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRpSelectPaymentAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal always inflates fragment_rp_select_payment_amount, whatever component is
        // given.
        return androidx.databinding.ViewDataBinding.<FragmentRpSelectPaymentAmountBinding>inflateInternal(inflater, R.layout.fragment_rp_select_payment_amount, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRpSelectPaymentAmountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRpSelectPaymentAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is returned detached, for callers that attach it
        // themselves.
        return androidx.databinding.ViewDataBinding.<FragmentRpSelectPaymentAmountBinding>inflateInternal(inflater, R.layout.fragment_rp_select_payment_amount, null, false, component);
    }
    public static FragmentRpSelectPaymentAmountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRpSelectPaymentAmountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of fragment_rp_select_payment_amount, because the cast assumes
        // bind returns this layout's binding.
        return (FragmentRpSelectPaymentAmountBinding)bind(component, view, R.layout.fragment_rp_select_payment_amount);
    }
}
