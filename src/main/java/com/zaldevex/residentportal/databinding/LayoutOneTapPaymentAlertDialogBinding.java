/*
 * Presents the one-tap payment alert dialog layout as typed fields: a root ConstraintLayout, a
 * nested ConstraintLayout, two ReSkinGenericTextView instances, a plain View and a BaseButtonView.
 * Static inflate and bind factories all end in ViewDataBinding with
 * R.layout.layout_one_tap_payment_alert_dialog. The concrete subclass fills the fields through the
 * protected constructor. The binding holds no variables, so the fields are its whole interface.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutOneTapPaymentAlertDialogBinding extends ViewDataBinding {

    public final BaseButtonView btnOneTapPaymentDialogCancel;

    public final ConstraintLayout clOneTapPaymentAlertDialogRoot;

    public final ConstraintLayout clPaymentDashboardBalance;

    public final ReSkinGenericTextView reSkinGenericTextViewPaymentDialogTitle;

    public final ReSkinGenericTextView reSkinPaymentAlertTextView;

    public final View viewPaymentDashboardBalance;

    /**
     * Parameters follow the fields' alphabetical order, not the slot order of the view map. Both
     * ReSkinGenericTextView arguments share a type, so passing them in the wrong order would still
     * compile and swap the two text fields.
     */
    protected LayoutOneTapPaymentAlertDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BaseButtonView btnOneTapPaymentDialogCancel,
            ConstraintLayout clOneTapPaymentAlertDialogRoot, ConstraintLayout clPaymentDashboardBalance,
            ReSkinGenericTextView reSkinGenericTextViewPaymentDialogTitle,
            ReSkinGenericTextView reSkinPaymentAlertTextView, View viewPaymentDashboardBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOneTapPaymentDialogCancel = btnOneTapPaymentDialogCancel;
        this.clOneTapPaymentAlertDialogRoot = clOneTapPaymentAlertDialogRoot;
        this.clPaymentDashboardBalance = clPaymentDashboardBalance;
        this.reSkinGenericTextViewPaymentDialogTitle = reSkinGenericTextViewPaymentDialogTitle;
        this.reSkinPaymentAlertTextView = reSkinPaymentAlertTextView;
        this.viewPaymentDashboardBalance = viewPaymentDashboardBalance;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself. With true, the tree is added to root during inflation.
     */
    @NonNull
    public static LayoutOneTapPaymentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOneTapPaymentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOneTapPaymentAlertDialogBinding>inflateInternal(inflater, R.layout.layout_one_tap_payment_alert_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout parameters the root declares are not applied until
     * the view is placed in a container.
     */
    @NonNull
    public static LayoutOneTapPaymentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOneTapPaymentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutOneTapPaymentAlertDialogBinding>inflateInternal(inflater, R.layout.layout_one_tap_payment_alert_dialog, null, false, component);
    }

    /**
     * Expects a view already inflated from this layout and uses the default component to wrap it.
     */
    @NonNull
    public static LayoutOneTapPaymentAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOneTapPaymentAlertDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutOneTapPaymentAlertDialogBinding)bind(component, view, R.layout.layout_one_tap_payment_alert_dialog);
    }
}
