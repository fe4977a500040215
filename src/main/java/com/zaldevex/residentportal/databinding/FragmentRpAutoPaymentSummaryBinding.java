/*
 * Typed binding for the auto-payment summary layout: it holds a final reference to each view with
 * an id in R.layout.fragment_rp_auto_payment_summary. Static factories either inflate that layout
 * or wrap an existing view of it. It declares no bindable variable, so any text, list content and
 * button handlers must be applied through these fields directly. Each field is assigned once in
 * the constructor, which a subclass calls with the views it located.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

@SuppressWarnings("unchecked")
public abstract class FragmentRpAutoPaymentSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView actionBarView;

    @NonNull
    public final BackButtonWithText btnBackWithTextTitle;

    @NonNull
    public final BaseButtonView btnEditAutoPayment;

    @NonNull
    public final BaseButtonView btnFinilizePayment;

    @NonNull
    public final ErrorBannerView errorView;

    @NonNull
    public final Guideline gdlLeft;

    @NonNull
    public final Guideline gdlRight;

    /**
     * Declared as a RecyclerView, so its rows depend on an adapter the caller supplies.
     */
    @NonNull
    public final RecyclerView llPaymentSummary;

    /**
     * Filled from slot 0, the layout's outermost view, which is the same view the base class
     * returns from getRoot(); rootLayout is a separate inner layout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView svRootLayout;

    @NonNull
    public final TextViewBlackSecondary txtConvenienceFees;

    @NonNull
    public final TextViewBlackPrimary txtConvenienceFeesHeading;

    @NonNull
    public final TextView txtPaymentAmountDivider;

    @NonNull
    public final TextView txtPaymentsDetailsDivider;

    @NonNull
    public final TextViewBlackSecondary txtPaymentsNote;

    @NonNull
    public final TextViewBlackPrimary txtPaymentsNoteHeading;

    @NonNull
    public final TextViewBlackPrimary txtTotalPayment;

    @NonNull
    public final TextViewBlackPrimary txtTotalPaymentAmount;

    @NonNull
    public final TermsAndConditionPayments viewPaymentTermsAndCondition;

    /**
     * Each view argument is stored unchanged into its final field. The subclass passes 0 for
     * _localFieldCount because nothing in this layout is observed.
     */
    protected FragmentRpAutoPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarView actionBarView, BackButtonWithText btnBackWithTextTitle, BaseButtonView btnEditAutoPayment,
        BaseButtonView btnFinilizePayment, ErrorBannerView errorView, Guideline gdlLeft, Guideline gdlRight,
        RecyclerView llPaymentSummary, ConstraintLayout root, ConstraintLayout rootLayout,
        NestedScrollView svRootLayout, TextViewBlackSecondary txtConvenienceFees,
        TextViewBlackPrimary txtConvenienceFeesHeading, TextView txtPaymentAmountDivider,
        TextView txtPaymentsDetailsDivider, TextViewBlackSecondary txtPaymentsNote,
        TextViewBlackPrimary txtPaymentsNoteHeading, TextViewBlackPrimary txtTotalPayment,
        TextViewBlackPrimary txtTotalPaymentAmount, TermsAndConditionPayments viewPaymentTermsAndCondition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarView = actionBarView;
        this.btnBackWithTextTitle = btnBackWithTextTitle;
        this.btnEditAutoPayment = btnEditAutoPayment;
        this.btnFinilizePayment = btnFinilizePayment;
        this.errorView = errorView;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.llPaymentSummary = llPaymentSummary;
        this.root = root;
        this.rootLayout = rootLayout;
        this.svRootLayout = svRootLayout;
        this.txtConvenienceFees = txtConvenienceFees;
        this.txtConvenienceFeesHeading = txtConvenienceFeesHeading;
        this.txtPaymentAmountDivider = txtPaymentAmountDivider;
        this.txtPaymentsDetailsDivider = txtPaymentsDetailsDivider;
        this.txtPaymentsNote = txtPaymentsNote;
        this.txtPaymentsNoteHeading = txtPaymentsNoteHeading;
        this.txtTotalPayment = txtTotalPayment;
        this.txtTotalPaymentAmount = txtTotalPaymentAmount;
        this.viewPaymentTermsAndCondition = viewPaymentTermsAndCondition;
    }

    @NonNull
    public static FragmentRpAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; when attachToRoot is false, the
        // caller adds the view to root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRpAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the actual inflation of the summary layout, and every other inflate overload
        // ends here or in the parent-less variant.
        return ViewDataBinding.<FragmentRpAutoPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_rp_auto_payment_summary, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRpAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place getRoot() into a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRpAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null root and false mirrors the two-argument overload, with an explicit
        // component handed to the new binding.
        return ViewDataBinding.<FragmentRpAutoPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_rp_auto_payment_summary, null, false, component);
    }

    public static FragmentRpAutoPaymentSummaryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the summary layout, using the default component,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRpAutoPaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class to create for the view, and the result is cast
        // to this type.
        return (FragmentRpAutoPaymentSummaryBinding)bind(component, view, R.layout.fragment_rp_auto_payment_summary);
    }
}
