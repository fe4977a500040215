/*
 * Declares the typed binding for the auto-payment screen layout: it keeps one final reference per
 * view in R.layout.fragment_rp_auto_payment, plus one bindable fragment variable. Static factories
 * either inflate that layout or wrap a view already inflated from it. The subclass constructor
 * hands in the views it located, so each field is assigned once and never replaced. The fragment
 * variable is written through the abstract setter, whose implementation flags the change and
 * schedules a rebind, and is read back through the getter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentRpAutoPaymentBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView actionBarView;

    @NonNull
    public final BaseButtonView btnAddNewPayment;

    @NonNull
    public final ConstraintLayout clAutoPayment;

    @NonNull
    public final ConstraintLayout clInnerAutoPayment;

    @NonNull
    public final FrameLayout flAutoPayment;

    @NonNull
    public final Guideline gdlAutoPaymentHorizontalTop;

    @NonNull
    public final Guideline gdlAutoPaymentVerticalLeft;

    @NonNull
    public final Guideline gdlAutoPaymentVerticalRight;

    @NonNull
    public final Guideline gdlVerticalLeft;

    @NonNull
    public final Guideline gdlVerticalRight;

    @NonNull
    public final ErrorBannerView incErrorBanner;

    /**
     * Held only as a plain View, so code that needs a more specific type must cast it.
     */
    @NonNull
    public final View incPropertySetupError;

    @NonNull
    public final LinearLayout llAlertsContainer;

    @NonNull
    public final NestedScrollView nstView;

    @NonNull
    public final ConfirmationAndRelinkAccountBanner relinkBanner;

    @NonNull
    public final RecyclerView rvAutoPayment;

    @NonNull
    public final TextViewWhitePrimary txtCustom;

    @NonNull
    public final TextViewWhitePrimary txtNoAutoPayments;

    @Bindable
    protected RPAutoPaymentFragment mAutoPaymentBinder;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and the subclass passes
     * 0. Each view argument must be the layout's view for that role, because the final fields
     * cannot be corrected later.
     */
    protected FragmentRpAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarView actionBarView, BaseButtonView btnAddNewPayment, ConstraintLayout clAutoPayment,
        ConstraintLayout clInnerAutoPayment, FrameLayout flAutoPayment, Guideline gdlAutoPaymentHorizontalTop,
        Guideline gdlAutoPaymentVerticalLeft, Guideline gdlAutoPaymentVerticalRight, Guideline gdlVerticalLeft,
        Guideline gdlVerticalRight, ErrorBannerView incErrorBanner, View incPropertySetupError,
        LinearLayout llAlertsContainer, NestedScrollView nstView, ConfirmationAndRelinkAccountBanner relinkBanner,
        RecyclerView rvAutoPayment, TextViewWhitePrimary txtCustom, TextViewWhitePrimary txtNoAutoPayments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarView = actionBarView;
        this.btnAddNewPayment = btnAddNewPayment;
        this.clAutoPayment = clAutoPayment;
        this.clInnerAutoPayment = clInnerAutoPayment;
        this.flAutoPayment = flAutoPayment;
        this.gdlAutoPaymentHorizontalTop = gdlAutoPaymentHorizontalTop;
        this.gdlAutoPaymentVerticalLeft = gdlAutoPaymentVerticalLeft;
        this.gdlAutoPaymentVerticalRight = gdlAutoPaymentVerticalRight;
        this.gdlVerticalLeft = gdlVerticalLeft;
        this.gdlVerticalRight = gdlVerticalRight;
        this.incErrorBanner = incErrorBanner;
        this.incPropertySetupError = incPropertySetupError;
        this.llAlertsContainer = llAlertsContainer;
        this.nstView = nstView;
        this.relinkBanner = relinkBanner;
        this.rvAutoPayment = rvAutoPayment;
        this.txtCustom = txtCustom;
        this.txtNoAutoPayments = txtNoAutoPayments;
    }

    /**
     * Implementations store the fragment, flag it as changed and request a rebind; passing null
     * makes clicks on the add button do nothing.
     */
    public abstract void setAutoPaymentBinder(@Nullable RPAutoPaymentFragment autoPaymentBinder);

    @Nullable
    public RPAutoPaymentFragment getAutoPaymentBinder() {
        // Returns the fragment last passed to the setter, or null if none was ever set.
        return mAutoPaymentBinder;
    }

    @NonNull
    public static FragmentRpAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
        // layout parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRpAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the parent-less variant below; the layout id fixes
        // which XML is inflated, and component is handed on to the new binding.
        return ViewDataBinding.<FragmentRpAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_auto_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRpAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRpAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRpAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_auto_payment, null, false, component);
    }

    public static FragmentRpAutoPaymentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRpAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (FragmentRpAutoPaymentBinding)bind(component, view, R.layout.fragment_rp_auto_payment);
    }
}
