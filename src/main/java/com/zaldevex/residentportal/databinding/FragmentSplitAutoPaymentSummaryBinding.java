/*
 * Declares the typed view fields of the split auto-payment summary screen and the static factories
 * that build them from fragment_split_auto_payment_summary. The inflate overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * Those counterparts call ViewDataBinding.inflateInternal with the layout id. bind follows the
 * same pattern for a view that is already inflated. The abstract constructor only stores views
 * that a concrete subclass resolves. The ItemSplitPaymentSummaryBinding fields are nested bindings
 * for summary rows, so each row's own views are reached through that nested object.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;

/**
 * A concrete subclass locates the views and passes them up; callers read them through the public
 * final fields.
 */
public abstract class FragmentSplitAutoPaymentSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView actionBarView;
    @NonNull
    public final BackButtonWithText btnBackWithTextTitle;
    @NonNull
    public final BaseButtonView btnFinalizeAutoPayment;
    @NonNull
    public final FrameLayout flLoaderView;
    @NonNull
    public final Guideline gdlLeft;
    @NonNull
    public final Guideline gdlRight;
    @NonNull
    public final LinearLayout llRoommateContainer;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView svRootLayout;
    @NonNull
    public final SubtitleTextview txtRoommatePayment;
    @NonNull
    public final SubtitleTextview txtYourPayment;
    /**
     * Like the other ItemSplitPaymentSummaryBinding fields, this is a whole nested binding rather
     * than a single view.
     */
    @NonNull
    public final ItemSplitPaymentSummaryBinding viewConvenienceFee;
    @NonNull
    public final ItemSplitPaymentSummaryBinding viewEndMonth;
    @NonNull
    public final ItemSplitPaymentSummaryBinding viewEstimatedPayment;
    @NonNull
    public final ItemSplitPaymentSummaryBinding viewPaymentDay;
    @NonNull
    public final ItemSplitPaymentSummaryBinding viewPaymentMethod;
    @NonNull
    public final TermsAndConditionPayments viewPaymentTermsAndCondition;
    @NonNull
    public final ItemSplitPaymentSummaryBinding viewStartMonth;
    @NonNull
    public final ItemSplitPaymentSummaryBinding viewTotalEstimatedPayment;

    /**
     * Called by a subclass with each view already cast. _localFieldCount goes straight to
     * ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected FragmentSplitAutoPaymentSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionBarView actionBarView, BackButtonWithText btnBackWithTextTitle,
        BaseButtonView btnFinalizeAutoPayment, FrameLayout flLoaderView, Guideline gdlLeft,
        Guideline gdlRight, LinearLayout llRoommateContainer, ConstraintLayout root,
        ConstraintLayout rootLayout, NestedScrollView svRootLayout,
        SubtitleTextview txtRoommatePayment, SubtitleTextview txtYourPayment,
        ItemSplitPaymentSummaryBinding viewConvenienceFee,
        ItemSplitPaymentSummaryBinding viewEndMonth,
        ItemSplitPaymentSummaryBinding viewEstimatedPayment,
        ItemSplitPaymentSummaryBinding viewPaymentDay,
        ItemSplitPaymentSummaryBinding viewPaymentMethod,
        TermsAndConditionPayments viewPaymentTermsAndCondition,
        ItemSplitPaymentSummaryBinding viewStartMonth,
        ItemSplitPaymentSummaryBinding viewTotalEstimatedPayment) {
        // The superclass has to be set up before the fields are assigned. The assignments only
        // copy references and do no lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarView = actionBarView;
        this.btnBackWithTextTitle = btnBackWithTextTitle;
        this.btnFinalizeAutoPayment = btnFinalizeAutoPayment;
        this.flLoaderView = flLoaderView;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.llRoommateContainer = llRoommateContainer;
        this.root = root;
        this.rootLayout = rootLayout;
        this.svRootLayout = svRootLayout;
        this.txtRoommatePayment = txtRoommatePayment;
        this.txtYourPayment = txtYourPayment;
        this.viewConvenienceFee = viewConvenienceFee;
        this.viewEndMonth = viewEndMonth;
        this.viewEstimatedPayment = viewEstimatedPayment;
        this.viewPaymentDay = viewPaymentDay;
        this.viewPaymentMethod = viewPaymentMethod;
        this.viewPaymentTermsAndCondition = viewPaymentTermsAndCondition;
        this.viewStartMonth = viewStartMonth;
        this.viewTotalEstimatedPayment = viewTotalEstimatedPayment;
    }

    @NonNull
    public static FragmentSplitAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplitAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters. The type argument fixes the return type, so no cast is needed.
        return ViewDataBinding.<FragmentSplitAutoPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_split_auto_payment_summary, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplitAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root gets no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplitAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as the parent and false for attaching, so the result is a detached tree.
        return ViewDataBinding.<FragmentSplitAutoPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_split_auto_payment_summary, null, false, component);
    }

    public static FragmentSplitAutoPaymentSummaryBinding bind(@NonNull View view) {
        // The view is expected to be the root of a fragment_split_auto_payment_summary tree; the
        // default component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplitAutoPaymentSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls the static ViewDataBinding.bind overload, selected by the component-first argument
        // order, with this layout id. The cast narrows its result to this class.
        return (FragmentSplitAutoPaymentSummaryBinding)bind(component, view, R.layout.fragment_split_auto_payment_summary);
    }
}
