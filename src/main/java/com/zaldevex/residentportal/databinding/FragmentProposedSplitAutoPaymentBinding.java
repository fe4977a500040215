/*
 * Declares the typed view references for the phone split-autopay proposal screen, plus the entry
 * points that create or attach a binding for the fragment_proposed_split_auto_payment layout. Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with that one
 * layout id. The object returned is the concrete subclass, which fills the final fields through
 * the protected constructor. The two included sub-layouts are exposed as bindings of their own.
 * The bindable fragment reference mMBinder is changed only through the abstract setMBinder, so the
 * subclass can flag it and schedule the rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment;

/**
 * Abstract, so the layout-specific subclass supplies dirty tracking and setMBinder; callers get
 * instances only from the static factories below.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentProposedSplitAutoPaymentBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView actionBarProposedSplitAutoPayment;
    @NonNull
    public final ConstraintLayout clRootProposedSplitAutoPayment;
    @NonNull
    public final FrameLayout flProposedSplitAutoPayment;
    @NonNull
    public final FrameLayout flProposedSplitAutoPaymentScheduledCharges;
    @NonNull
    public final Guideline gdlLeft;
    @NonNull
    public final Guideline gdlRight;
    /**
     * Included sub-layouts are held as bindings rather than views, so their variables and rebinds
     * are reached through these objects.
     */
    @NonNull
    public final LayoutProposedSplitAutoPaymentContainerBinding incContainer;
    @NonNull
    public final LayoutProposedSplitAutoPaymentRoommatesBinding incRoommates;
    @NonNull
    public final AutoPaymentEstimatedCharges yourPaymentAmountView;
    @Bindable
    protected ProposedSplitAutoPaymentFragment mMBinder;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves for change
     * tracking; the view arguments arrive already cast from the bindings array and are stored as
     * given.
     */
    protected FragmentProposedSplitAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView actionBarProposedSplitAutoPayment
        , ConstraintLayout clRootProposedSplitAutoPayment
        , FrameLayout flProposedSplitAutoPayment
        , FrameLayout flProposedSplitAutoPaymentScheduledCharges
        , Guideline gdlLeft
        , Guideline gdlRight
        , LayoutProposedSplitAutoPaymentContainerBinding incContainer
        , LayoutProposedSplitAutoPaymentRoommatesBinding incRoommates
        , AutoPaymentEstimatedCharges yourPaymentAmountView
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
     * The subclass stores the value and marks it dirty, so the next executeBindings passes it on.
     */
    public abstract void setMBinder(@Nullable ProposedSplitAutoPaymentFragment MBinder);
    @Nullable
    public ProposedSplitAutoPaymentFragment getMBinder() {
        return mMBinder;
    }

    @NonNull
    public static FragmentProposedSplitAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProposedSplitAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return (FragmentProposedSplitAutoPaymentBinding) ViewDataBinding.inflateInternal(inflater, com.zaldevex.residentportal.R.layout.fragment_proposed_split_auto_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProposedSplitAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProposedSplitAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so the caller must add the returned root view to a
        // hierarchy itself.
        return (FragmentProposedSplitAutoPaymentBinding) ViewDataBinding.inflateInternal(inflater, com.zaldevex.residentportal.R.layout.fragment_proposed_split_auto_payment, null, false, component);
    }
    @NonNull
    public static FragmentProposedSplitAutoPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProposedSplitAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the view must come from
        // fragment_proposed_split_auto_payment for the cast to this type to hold.
        return (FragmentProposedSplitAutoPaymentBinding)bind(component, view, com.zaldevex.residentportal.R.layout.fragment_proposed_split_auto_payment);
    }
}
