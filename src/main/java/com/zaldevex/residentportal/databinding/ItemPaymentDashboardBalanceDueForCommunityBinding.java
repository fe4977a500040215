/*
 * Declares typed, non-null references to the views of the community balance-due layout, plus
 * static factories that inflate or bind that layout. The views come in two parallel groups, one
 * with a WithMakePayment suffix and one without. Each group has verbiage text, an info image, an
 * amount text, a progress indicator and repayment text. A subclass passes every view through the
 * protected constructor, and the factories without a component argument pass DataBindingUtil's
 * default component. Every factory resolves against
 * R.layout.item_payment_dashboard_balance_due_for_community.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

/**
 * Abstract because a subclass must supply the views and the rebind logic that ViewDataBinding
 * requires.
 */
public abstract class ItemPaymentDashboardBalanceDueForCommunityBinding extends ViewDataBinding {

    @NonNull
    public final BaseButtonView btnCommunityFullMakePayment;

    @NonNull
    public final BaseButtonView btnCommunityFullRequestMaintenance;

    @NonNull
    public final ConstraintLayout clBalanceDueWithMakePayment;

    /**
     * In the concrete subclass this is slot 0 of the bindings array, the root container of the
     * layout.
     */
    @NonNull
    public final ConstraintLayout clCommunityPaymentDashboardBanner;

    @NonNull
    public final ConstraintLayout clPaymentBalanceDue;

    @NonNull
    public final Guideline gdlCommunityBalanceDueWithMakePayment;

    @NonNull
    public final AppCompatImageView imgInfoOnBalanceDue;

    @NonNull
    public final AppCompatImageView imgInfoOnBalanceDueWithMakePayment;

    /**
     * Both progress fields are ToolDotProgress, so code that toggles loading state must choose the
     * instance that matches the visible group.
     */
    @NonNull
    public final ToolDotProgress pbarCommunityBalanceDue;

    @NonNull
    public final ToolDotProgress pbarCommunityBalanceDueWithMakePayment;

    @NonNull
    public final TextViewWhitePrimary txtCommunityAmountBalanceDue;

    @NonNull
    public final TextViewWhitePrimary txtCommunityAmountBalanceDueWithMakePayment;

    @NonNull
    public final TextViewWhitePrimary txtCommunityBalanceDueVerbiage;

    @NonNull
    public final TextViewWhitePrimary txtCommunityBalanceDueVerbiageWithMakePayment;

    /**
     * Typed as a MidSmallMiniButtonView despite the txt prefix, so text-view calls on it depend on
     * that class.
     */
    @NonNull
    public final MidSmallMiniButtonView txtCommunityMakePaymentBalanceDueButton;

    @NonNull
    public final TextViewWhitePrimary txtCommunityRepaymentBalanceDue;

    @NonNull
    public final TextViewWhitePrimary txtCommunityRepaymentBalanceDueWithMakePayment;

    /**
     * Argument order must match the subclass's super call exactly. A swap of two views of the same
     * type compiles but binds the wrong view.
     */
    protected ItemPaymentDashboardBalanceDueForCommunityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BaseButtonView btnCommunityFullMakePayment,
            BaseButtonView btnCommunityFullRequestMaintenance,
            ConstraintLayout clBalanceDueWithMakePayment,
            ConstraintLayout clCommunityPaymentDashboardBanner,
            ConstraintLayout clPaymentBalanceDue, Guideline gdlCommunityBalanceDueWithMakePayment,
            AppCompatImageView imgInfoOnBalanceDue,
            AppCompatImageView imgInfoOnBalanceDueWithMakePayment,
            ToolDotProgress pbarCommunityBalanceDue,
            ToolDotProgress pbarCommunityBalanceDueWithMakePayment,
            TextViewWhitePrimary txtCommunityAmountBalanceDue,
            TextViewWhitePrimary txtCommunityAmountBalanceDueWithMakePayment,
            TextViewWhitePrimary txtCommunityBalanceDueVerbiage,
            TextViewWhitePrimary txtCommunityBalanceDueVerbiageWithMakePayment,
            MidSmallMiniButtonView txtCommunityMakePaymentBalanceDueButton,
            TextViewWhitePrimary txtCommunityRepaymentBalanceDue,
            TextViewWhitePrimary txtCommunityRepaymentBalanceDueWithMakePayment) {
        // Passes the local field count through to ViewDataBinding, which sizes its field-tracking
        // state from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommunityFullMakePayment = btnCommunityFullMakePayment;
        this.btnCommunityFullRequestMaintenance = btnCommunityFullRequestMaintenance;
        this.clBalanceDueWithMakePayment = clBalanceDueWithMakePayment;
        this.clCommunityPaymentDashboardBanner = clCommunityPaymentDashboardBanner;
        this.clPaymentBalanceDue = clPaymentBalanceDue;
        this.gdlCommunityBalanceDueWithMakePayment = gdlCommunityBalanceDueWithMakePayment;
        this.imgInfoOnBalanceDue = imgInfoOnBalanceDue;
        this.imgInfoOnBalanceDueWithMakePayment = imgInfoOnBalanceDueWithMakePayment;
        this.pbarCommunityBalanceDue = pbarCommunityBalanceDue;
        this.pbarCommunityBalanceDueWithMakePayment = pbarCommunityBalanceDueWithMakePayment;
        this.txtCommunityAmountBalanceDue = txtCommunityAmountBalanceDue;
        this.txtCommunityAmountBalanceDueWithMakePayment = txtCommunityAmountBalanceDueWithMakePayment;
        this.txtCommunityBalanceDueVerbiage = txtCommunityBalanceDueVerbiage;
        this.txtCommunityBalanceDueVerbiageWithMakePayment = txtCommunityBalanceDueVerbiageWithMakePayment;
        this.txtCommunityMakePaymentBalanceDueButton = txtCommunityMakePaymentBalanceDueButton;
        this.txtCommunityRepaymentBalanceDue = txtCommunityRepaymentBalanceDue;
        this.txtCommunityRepaymentBalanceDueWithMakePayment = txtCommunityRepaymentBalanceDueWithMakePayment;
    }

    @NonNull
    public static ItemPaymentDashboardBalanceDueForCommunityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the component overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentDashboardBalanceDueForCommunityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout into the given parent. With attachToRoot false, the parent is used
        // for layout parameters only.
        return ViewDataBinding.<ItemPaymentDashboardBalanceDueForCommunityBinding>inflateInternal(
                inflater, R.layout.item_payment_dashboard_balance_due_for_community, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemPaymentDashboardBalanceDueForCommunityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentDashboardBalanceDueForCommunityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<ItemPaymentDashboardBalanceDueForCommunityBinding>inflateInternal(
                inflater, R.layout.item_payment_dashboard_balance_due_for_community, null, false,
                component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static ItemPaymentDashboardBalanceDueForCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentDashboardBalanceDueForCommunityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, since the layout id is what
        // selects the binding class.
        return (ItemPaymentDashboardBalanceDueForCommunityBinding) bind(component, view, R.layout.item_payment_dashboard_balance_due_for_community);
    }
}
