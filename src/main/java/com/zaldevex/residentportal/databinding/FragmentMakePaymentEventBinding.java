/*
 * Declares the view fields of the make-payment-event layout and the static ways to get a binding
 * for it. The protected constructor receives each view already resolved by a subclass and stores
 * it in a public final field. The inflate and bind factories go through ViewDataBinding, which
 * creates the concrete class for R.layout.fragment_make_payment_event. Callers reach the screen's
 * views through these fields instead of looking them up by id.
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
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.SecureCodeEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract base Binding class for layout/fragment_make_payment_event
 */
public abstract class FragmentMakePaymentEventBinding  extends ViewDataBinding {

    // views
    @NonNull
    public final ActionBarView actionBarPaymentEvent;

    @NonNull
    public final BaseButtonView btnEventNext;

    /**
     * Root of the layout; FragmentMakePaymentEventBindingImpl fills it from slot 0, the only view
     * not listed in its id table.
     */
    @NonNull
    public final ConstraintLayout cMakePaymentEventRoot;

    @NonNull
    public final ConstraintLayout clInnerChargesPaymentEvent;

    @NonNull
    public final ConstraintLayout clPaymentEvent;

    @NonNull
    public final SecureCodeEditText edtCvvCode;

    @NonNull
    public final TextFieldWithRightIcon edtEventPaymentAmount;

    @NonNull
    public final TextFieldWithRightIcon edtEventPaymentMethod;

    @NonNull
    public final ExpandableEditText edtEventPaymentNote;

    @NonNull
    public final AutoPaymentEstimatedCharges estimatedChargesPaymentEvent;

    @NonNull
    public final FrameLayout flEventPayment;

    @NonNull
    public final Guideline gdlLeft;

    @NonNull
    public final Guideline gdlRight;

    @NonNull
    public final RPErrorBanner incErrorBanner;

    @NonNull
    public final LinearLayout llErrorBanner;

    @NonNull
    public final NestedScrollView nsPaymentEvent;

    @NonNull
    public final ConfirmationAndRelinkAccountBanner relinkBanner;

    @NonNull
    public final TextViewBlackPrimary txtEventAmountVerbiage;

    @NonNull
    public final TextViewBlackPrimary txtProcessVerbiage;

    /**
     * Arguments arrive in a fixed order that a subclass must match when it casts its bindings
     * array. _localFieldCount tells the base class how many observed child fields to track, and
     * FragmentMakePaymentEventBindingImpl passes 0.
     */
    protected FragmentMakePaymentEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView actionBarPaymentEvent
        , BaseButtonView btnEventNext
        , ConstraintLayout cMakePaymentEventRoot
        , ConstraintLayout clInnerChargesPaymentEvent
        , ConstraintLayout clPaymentEvent
        , SecureCodeEditText edtCvvCode
        , TextFieldWithRightIcon edtEventPaymentAmount
        , TextFieldWithRightIcon edtEventPaymentMethod
        , ExpandableEditText edtEventPaymentNote
        , AutoPaymentEstimatedCharges estimatedChargesPaymentEvent
        , FrameLayout flEventPayment
        , Guideline gdlLeft
        , Guideline gdlRight
        , RPErrorBanner incErrorBanner
        , LinearLayout llErrorBanner
        , NestedScrollView nsPaymentEvent
        , ConfirmationAndRelinkAccountBanner relinkBanner
        , TextViewBlackPrimary txtEventAmountVerbiage
        , TextViewBlackPrimary txtProcessVerbiage
    ) {
        // The base constructor must run first; the fields are final, so this is the only place
        // they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarPaymentEvent = actionBarPaymentEvent;
        this.btnEventNext = btnEventNext;
        this.cMakePaymentEventRoot = cMakePaymentEventRoot;
        this.clInnerChargesPaymentEvent = clInnerChargesPaymentEvent;
        this.clPaymentEvent = clPaymentEvent;
        this.edtCvvCode = edtCvvCode;
        this.edtEventPaymentAmount = edtEventPaymentAmount;
        this.edtEventPaymentMethod = edtEventPaymentMethod;
        this.edtEventPaymentNote = edtEventPaymentNote;
        this.estimatedChargesPaymentEvent = estimatedChargesPaymentEvent;
        this.flEventPayment = flEventPayment;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.incErrorBanner = incErrorBanner;
        this.llErrorBanner = llErrorBanner;
        this.nsPaymentEvent = nsPaymentEvent;
        this.relinkBanner = relinkBanner;
        this.txtEventAmountVerbiage = txtEventAmountVerbiage;
        this.txtProcessVerbiage = txtProcessVerbiage;
    }

    /**
     * Inflates under the given parent with the default DataBindingComponent; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static FragmentMakePaymentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMakePaymentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_make_payment_event and returns the binding
        // created for it, cast to this type.
        return ViewDataBinding.<FragmentMakePaymentEventBinding>inflateInternal(inflater, R.layout.fragment_make_payment_event, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root is not added anywhere.
     */
    @NonNull
    public static FragmentMakePaymentEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMakePaymentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent layout parameters are applied to the root; the
        // caller must add the view itself.
        return ViewDataBinding.<FragmentMakePaymentEventBinding>inflateInternal(inflater, R.layout.fragment_make_payment_event, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentMakePaymentEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMakePaymentEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (FragmentMakePaymentEventBinding)bind(component, view, R.layout.fragment_make_payment_event);
    }
}
