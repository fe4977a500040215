/*
 * Declares the view handles and the bindable fragment variable for the proposed split auto-payment
 * screen, plus static factories that inflate or bind its layout. A subclass supplies the view
 * objects through the protected constructor and implements setMBinder, while getMBinder returns
 * whatever mMBinder holds at the time. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those call
 * inflateInternal with this layout's resource, and the bind overloads follow the same chain
 * through ViewDataBinding's bind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaldevex.residentportal.R;

@SuppressWarnings("unchecked")
public abstract class FragmentRpProposedSplitAutoPaymentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each public final field is assigned once in the constructor and keeps the same view object
     * for the life of the binding.
     */
    @NonNull
    public final com.zaldevex.residentportal.common.components.ActionBarView actionBarProposedSplitAutoPayment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootProposedSplitAutoPayment;
    @NonNull
    public final android.widget.FrameLayout flProposedSplitAutoPayment;
    @NonNull
    public final android.widget.FrameLayout flProposedSplitAutoPaymentScheduledCharges;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlRight;
    /**
     * incContainer and incRoommates are bindings for included layouts, not views, so the views
     * inside those layouts are reached through them.
     */
    @NonNull
    public final com.zaldevex.residentportal.databinding.LayoutRpProposedSplitAutoPaymentContainerBinding incContainer;
    @NonNull
    public final com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBinding incRoommates;
    @NonNull
    public final com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges yourPaymentAmountView;
    @Bindable
    protected com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment mMBinder;

    /**
     * _localFieldCount sizes the superclass's tracking of observed fields;
     * FragmentRpProposedSplitAutoPaymentBindingImpl passes 2, one per included binding.
     */
    protected FragmentRpProposedSplitAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaldevex.residentportal.common.components.ActionBarView actionBarProposedSplitAutoPayment
        , androidx.constraintlayout.widget.ConstraintLayout clRootProposedSplitAutoPayment
        , android.widget.FrameLayout flProposedSplitAutoPayment
        , android.widget.FrameLayout flProposedSplitAutoPaymentScheduledCharges
        , androidx.constraintlayout.widget.Guideline gdlLeft
        , androidx.constraintlayout.widget.Guideline gdlRight
        , com.zaldevex.residentportal.databinding.LayoutRpProposedSplitAutoPaymentContainerBinding incContainer
        , com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBinding incRoommates
        , com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges yourPaymentAmountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarProposedSplitAutoPayment = actionBarProposedSplitAutoPayment;
        this.clRootProposedSplitAutoPayment = clRootProposedSplitAutoPayment;
        this.flProposedSplitAutoPayment = flProposedSplitAutoPayment;
        this.flProposedSplitAutoPaymentScheduledCharges = flProposedSplitAutoPaymentScheduledCharges;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.incContainer = incContainer;
        this.incRoommates = incRoommates;
        this.yourPaymentAmountView = yourPaymentAmountView;
    }
    /**
     * In FragmentRpProposedSplitAutoPaymentBindingImpl this stores the fragment, marks it dirty
     * and requests a rebind; passing null stores null.
     */
    public abstract void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment MBinder);
    @Nullable
    public com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment getMBinder() {
        return mMBinder;
    }
    @NonNull
    public static FragmentRpProposedSplitAutoPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. For example, inflate(inflater, parent, false) inflates the
        // layout without attaching it, leaving the caller to add the root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRpProposedSplitAutoPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so the returned binding always belongs to
        // fragment_rp_proposed_split_auto_payment.
        return androidx.databinding.ViewDataBinding.<FragmentRpProposedSplitAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_proposed_split_auto_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRpProposedSplitAutoPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRpProposedSplitAutoPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so no parent supplies layout params and the root view
        // comes back detached.
        return androidx.databinding.ViewDataBinding.<FragmentRpProposedSplitAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_proposed_split_auto_payment, null, false, component);
    }
    public static FragmentRpProposedSplitAutoPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRpProposedSplitAutoPaymentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout, since bind resolves the binding
        // class from the layout resource id.
        return (FragmentRpProposedSplitAutoPaymentBinding)bind(component, view, R.layout.fragment_rp_proposed_split_auto_payment);
    }
}
