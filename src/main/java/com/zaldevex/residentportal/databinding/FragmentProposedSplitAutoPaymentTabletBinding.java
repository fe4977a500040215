/*
 * Declares the typed view references for the tablet split-autopay proposal layout, plus the static
 * inflate and bind entry points for fragment_proposed_split_auto_payment_tablet. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with that single layout id and casts the result.
 * That result is the layout's concrete subclass, which fills the final fields through the
 * protected constructor. Only the container is held as an included binding; the roommate details
 * and the three labelled payment fields are custom views held directly. The fragment reference
 * mMBinder is bindable, and setting it is left to the subclass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.LayoutRoommatesDetailsTablet;
import com.zaldevex.residentportal.common.components.TextWithLabel;
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment;

/**
 * Abstract, so instances come only from the factories below, and the subclass supplies setMBinder
 * and dirty tracking.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentProposedSplitAutoPaymentTabletBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView actionBarProposedSplitAutoPaymentTablet;
    @NonNull
    public final ConstraintLayout clRootProposedSplitAutoPaymentTablet;
    @NonNull
    public final Guideline gdlLeft;
    @NonNull
    public final Guideline gdlRight;
    /**
     * An included layout exposed as a binding of its own, so its variables are set through this
     * object rather than on a view.
     */
    @NonNull
    public final LayoutProposedSplitAutoPaymentContainerTabletBinding incContainerProposedSplitAutopayment;
    /**
     * These are views, not bindings, so this class passes them no variables.
     */
    @NonNull
    public final LayoutRoommatesDetailsTablet layoutRoommateDetailsView;
    @NonNull
    public final TextWithLabel txtWithLabelPaymentDay;
    @NonNull
    public final TextWithLabel txtWithLabelPaymentsBegin;
    @NonNull
    public final TextWithLabel txtWithLabelPaymentsEnd;
    @Bindable
    protected ProposedSplitAutoPaymentTabletFragment mMBinder;

    /**
     * The view arguments arrive already cast from the subclass's bindings array, so their order
     * must match the subclass's constructor call.
     */
    protected FragmentProposedSplitAutoPaymentTabletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView actionBarProposedSplitAutoPaymentTablet
        , ConstraintLayout clRootProposedSplitAutoPaymentTablet
        , Guideline gdlLeft
        , Guideline gdlRight
        , LayoutProposedSplitAutoPaymentContainerTabletBinding incContainerProposedSplitAutopayment
        , LayoutRoommatesDetailsTablet layoutRoommateDetailsView
        , TextWithLabel txtWithLabelPaymentDay
        , TextWithLabel txtWithLabelPaymentsBegin
        , TextWithLabel txtWithLabelPaymentsEnd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarProposedSplitAutoPaymentTablet = actionBarProposedSplitAutoPaymentTablet;
        this.clRootProposedSplitAutoPaymentTablet = clRootProposedSplitAutoPaymentTablet;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.incContainerProposedSplitAutopayment = incContainerProposedSplitAutopayment;
        this.layoutRoommateDetailsView = layoutRoommateDetailsView;
        this.txtWithLabelPaymentDay = txtWithLabelPaymentDay;
        this.txtWithLabelPaymentsBegin = txtWithLabelPaymentsBegin;
        this.txtWithLabelPaymentsEnd = txtWithLabelPaymentsEnd;
    }
    /**
     * Implemented by the subclass, which decides how a new fragment value is flagged and reaches
     * the views.
     */
    public abstract void setMBinder(@Nullable ProposedSplitAutoPaymentTabletFragment MBinder);
    @Nullable
    public ProposedSplitAutoPaymentTabletFragment getMBinder() {
        return mMBinder;
    }

    @NonNull
    public static FragmentProposedSplitAutoPaymentTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProposedSplitAutoPaymentTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return (FragmentProposedSplitAutoPaymentTabletBinding) ViewDataBinding.inflateInternal(inflater, com.zaldevex.residentportal.R.layout.fragment_proposed_split_auto_payment_tablet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProposedSplitAutoPaymentTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProposedSplitAutoPaymentTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is created detached from any hierarchy.
        return (FragmentProposedSplitAutoPaymentTabletBinding) ViewDataBinding.inflateInternal(inflater, com.zaldevex.residentportal.R.layout.fragment_proposed_split_auto_payment_tablet, null, false, component);
    }
    @NonNull
    public static FragmentProposedSplitAutoPaymentTabletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProposedSplitAutoPaymentTabletBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from the tablet layout; the result is cast to this type.
        return (FragmentProposedSplitAutoPaymentTabletBinding)bind(component, view, com.zaldevex.residentportal.R.layout.fragment_proposed_split_auto_payment_tablet);
    }
}
