/*
 * Declares typed references to every view of the split auto-payment summary layout, along with the
 * static ways to obtain one. The inflate overloads create the layout and return its binding, and
 * bind attaches to a view already inflated from that layout. Both paths end in ViewDataBinding,
 * which builds the concrete subclass and passes the views to the protected constructor. Callers
 * then read the public fields directly.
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
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;

public abstract class FragmentRpSplitAutoPaymentSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarView actionBarView;
    @NonNull
    public final BackButtonWithText btnBackWithTextTitle;
    @NonNull
    public final BaseButtonView btnFinalizeAutoPayment;
    @NonNull
    public final ErrorBannerView errorViewPanel;
    @NonNull
    public final FrameLayout flLoaderView;
    @NonNull
    public final Guideline gdlLeft;
    @NonNull
    public final Guideline gdlRight;
    @NonNull
    public final LinearLayout llRoommateContainer;
    /**
     * This root is a view of the layout itself, distinct from the parent ViewGroup parameter that
     * the inflate methods also name root.
     */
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
     * Each ItemSplitPaymentSummaryBinding field is the binding of one included summary row rather
     * than a plain view, so that row's own views are reached through it.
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
     * _localFieldCount tells the base class how many observed objects this binding tracks; the
     * subclass passes 7, one for each nested row binding.
     */
    protected FragmentRpSplitAutoPaymentSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionBarView actionBarView, BackButtonWithText btnBackWithTextTitle,
        BaseButtonView btnFinalizeAutoPayment, ErrorBannerView errorViewPanel,
        FrameLayout flLoaderView, Guideline gdlLeft, Guideline gdlRight,
        LinearLayout llRoommateContainer, ConstraintLayout root, ConstraintLayout rootLayout,
        NestedScrollView svRootLayout, SubtitleTextview txtRoommatePayment,
        SubtitleTextview txtYourPayment, ItemSplitPaymentSummaryBinding viewConvenienceFee,
        ItemSplitPaymentSummaryBinding viewEndMonth,
        ItemSplitPaymentSummaryBinding viewEstimatedPayment,
        ItemSplitPaymentSummaryBinding viewPaymentDay,
        ItemSplitPaymentSummaryBinding viewPaymentMethod,
        TermsAndConditionPayments viewPaymentTermsAndCondition,
        ItemSplitPaymentSummaryBinding viewStartMonth,
        ItemSplitPaymentSummaryBinding viewTotalEstimatedPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarView = actionBarView;
        this.btnBackWithTextTitle = btnBackWithTextTitle;
        this.btnFinalizeAutoPayment = btnFinalizeAutoPayment;
        this.errorViewPanel = errorViewPanel;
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
    public static FragmentRpSplitAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application-wide default component; attachToRoot decides whether the
        // new view is added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRpSplitAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the layout id fixed here, so the returned binding type always
        // matches this layout.
        return ViewDataBinding.<FragmentRpSplitAutoPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_rp_split_auto_payment_summary, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentRpSplitAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRpSplitAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRpSplitAutoPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_rp_split_auto_payment_summary, null, false, component);
    }
    public static FragmentRpSplitAutoPaymentSummaryBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRpSplitAutoPaymentSummaryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding that the base class resolves for this layout id to this class.
        return (FragmentRpSplitAutoPaymentSummaryBinding)bind(component, view, R.layout.fragment_rp_split_auto_payment_summary);
    }
}
