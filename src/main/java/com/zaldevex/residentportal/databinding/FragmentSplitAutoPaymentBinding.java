/*
 * Gives typed access to the fragment_split_auto_payment layout: one public final reference per
 * named view, plus two bindable fragment references that receive the screen's clicks. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, and the data binding library
 * then builds the concrete subclass and hands the located views to the protected constructor. The
 * two setters are abstract so the subclass decides what each one triggers; the getters only return
 * the stored fragments. In the subclass, clicks that arrive before the phone fragment is set are
 * dropped.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PaymentDayComponentTablet;
import com.zaldevex.residentportal.common.components.SegmentComponent;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.AddEditSplitAutoPaymentFragment;
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment;

/**
 * Abstract so the layout-specific subclass can supply setMBinder, setSplitAutoPaymentBinder and
 * the binding logic, while callers only see this type.
 */
public abstract class FragmentSplitAutoPaymentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the subclass's slot array; in
     * FragmentSplitAutoPaymentBindingImpl, fields that have no slot there are passed null.
     */
    @NonNull
    public final BaseButtonView btnContinue;
    @NonNull
    public final ConstraintLayout clRootLayout;
    @NonNull
    public final ConstraintLayout clSplitPayment;
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final FrameLayout flLoading;
    @NonNull
    public final FrameLayout flPaymentMethod;
    /**
     * Guidelines are ConstraintLayout anchors with no content; they are exposed only so code can
     * read or move them.
     */
    @NonNull
    public final Guideline gdlLeft;
    @NonNull
    public final Guideline gdlRight;
    @NonNull
    public final Guideline gdlVerticalCenterHorizontal;
    @NonNull
    public final Guideline gdlVerticalLeft;
    @NonNull
    public final Guideline gdlVerticalRight;
    @NonNull
    public final TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition;
    @NonNull
    public final ErrorBannerView incErrorBanner;
    /**
     * Typed as plain View, so callers must cast it before using anything specific to the included
     * content.
     */
    @NonNull
    public final View incEstimatedCharges;
    @NonNull
    public final NestedScrollView nsvAddEditSplitAutoPayment;
    @NonNull
    public final PaymentDayComponentTablet rvPaymentDay;
    @NonNull
    public final RecyclerView rvPaymentMethod;
    @NonNull
    public final RecyclerView rvPercentage;
    @NonNull
    public final RecyclerView rvSpecificAmount;
    @NonNull
    public final SegmentWithTwoOption segmentWithTwoOption;
    @NonNull
    public final ScrollView svAddEditSplitAutoPayment;
    @NonNull
    public final TextViewBlackPrimary textView4;
    @NonNull
    public final TextViewBlackPrimary txtEstimatedCharges;
    @NonNull
    public final AppCompatTextView txtPaymentDay;
    @NonNull
    public final AppCompatTextView txtPaymentMethodLabel;
    @NonNull
    public final AppCompatTextView txtPaymentSplit;
    @NonNull
    public final AppCompatTextView txtPaymentStartEndMonthsLabel;
    @NonNull
    public final AppCompatTextView txtPaymentType;
    @NonNull
    public final View vDivider;
    /**
     * These five text fields are the tap targets that the subclass wires to click callbacks on the
     * phone fragment.
     */
    @NonNull
    public final TextFieldWithRightIcon viewPaymentDay;
    @NonNull
    public final TextFieldWithRightIcon viewPaymentEndMonth;
    @NonNull
    public final TextFieldWithRightIcon viewPaymentMethod;
    @NonNull
    public final TextFieldWithRightIcon viewPaymentSplit;
    @NonNull
    public final TextFieldWithRightIcon viewPaymentStartMonth;
    @NonNull
    public final SegmentComponent viewPaymentTypes;
    /**
     * Holds the tablet fragment given through setMBinder; the subclass stores it without
     * scheduling a rebind, and no click callback reads it.
     */
    @Bindable
    protected AddEditSplitAutoPaymentTabletFragment mMBinder;
    /**
     * Holds the phone fragment that every click callback reads at tap time, so replacing it
     * redirects later clicks without rewiring listeners.
     */
    @Bindable
    protected AddEditSplitAutoPaymentFragment mSplitAutoPaymentBinder;

    /**
     * Views arrive in the same fixed order as the field declarations; the subclass passes them by
     * slot index, so reordering parameters here means changing every call site's argument order
     * too.
     */
    protected FragmentSplitAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              BaseButtonView btnContinue, ConstraintLayout clRootLayout,
                                              ConstraintLayout clSplitPayment, FrameLayout flFragmentContainer,
                                              FrameLayout flLoading, FrameLayout flPaymentMethod, Guideline gdlLeft,
                                              Guideline gdlRight, Guideline gdlVerticalCenterHorizontal,
                                              Guideline gdlVerticalLeft, Guideline gdlVerticalRight,
                                              TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition,
                                              ErrorBannerView incErrorBanner, View incEstimatedCharges,
                                              NestedScrollView nsvAddEditSplitAutoPayment,
                                              PaymentDayComponentTablet rvPaymentDay, RecyclerView rvPaymentMethod,
                                              RecyclerView rvPercentage, RecyclerView rvSpecificAmount,
                                              SegmentWithTwoOption segmentWithTwoOption,
                                              ScrollView svAddEditSplitAutoPayment, TextViewBlackPrimary textView4,
                                              TextViewBlackPrimary txtEstimatedCharges,
                                              AppCompatTextView txtPaymentDay,
                                              AppCompatTextView txtPaymentMethodLabel,
                                              AppCompatTextView txtPaymentSplit,
                                              AppCompatTextView txtPaymentStartEndMonthsLabel,
                                              AppCompatTextView txtPaymentType, View vDivider,
                                              TextFieldWithRightIcon viewPaymentDay,
                                              TextFieldWithRightIcon viewPaymentEndMonth,
                                              TextFieldWithRightIcon viewPaymentMethod,
                                              TextFieldWithRightIcon viewPaymentSplit,
                                              TextFieldWithRightIcon viewPaymentStartMonth,
                                              SegmentComponent viewPaymentTypes) {
        // The base class takes the binding component, the root view and the count of observable
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clRootLayout = clRootLayout;
        this.clSplitPayment = clSplitPayment;
        this.flFragmentContainer = flFragmentContainer;
        this.flLoading = flLoading;
        this.flPaymentMethod = flPaymentMethod;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.gdlVerticalCenterHorizontal = gdlVerticalCenterHorizontal;
        this.gdlVerticalLeft = gdlVerticalLeft;
        this.gdlVerticalRight = gdlVerticalRight;
        this.incBiMonthlyPaymentTermsAndCondition = incBiMonthlyPaymentTermsAndCondition;
        this.incErrorBanner = incErrorBanner;
        this.incEstimatedCharges = incEstimatedCharges;
        this.nsvAddEditSplitAutoPayment = nsvAddEditSplitAutoPayment;
        this.rvPaymentDay = rvPaymentDay;
        this.rvPaymentMethod = rvPaymentMethod;
        this.rvPercentage = rvPercentage;
        this.rvSpecificAmount = rvSpecificAmount;
        this.segmentWithTwoOption = segmentWithTwoOption;
        this.svAddEditSplitAutoPayment = svAddEditSplitAutoPayment;
        this.textView4 = textView4;
        this.txtEstimatedCharges = txtEstimatedCharges;
        this.txtPaymentDay = txtPaymentDay;
        this.txtPaymentMethodLabel = txtPaymentMethodLabel;
        this.txtPaymentSplit = txtPaymentSplit;
        this.txtPaymentStartEndMonthsLabel = txtPaymentStartEndMonthsLabel;
        this.txtPaymentType = txtPaymentType;
        this.vDivider = vDivider;
        this.viewPaymentDay = viewPaymentDay;
        this.viewPaymentEndMonth = viewPaymentEndMonth;
        this.viewPaymentMethod = viewPaymentMethod;
        this.viewPaymentSplit = viewPaymentSplit;
        this.viewPaymentStartMonth = viewPaymentStartMonth;
        this.viewPaymentTypes = viewPaymentTypes;
    }

    /**
     * Uses whatever DataBindingUtil.setDefaultComponent registered, which can be null when none
     * was set.
     */
    public static FragmentSplitAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container; the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentSplitAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_split_auto_payment
                , null, false, component);
    }

    /**
     * Preferred overload for fragments: pass the container and false so layout params are resolved
     * against the parent while the fragment manager does the attaching.
     */
    @NonNull
    public static FragmentSplitAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, as the no-parent
        // overload does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // The same layout id is used in every factory; if the XML file is renamed, each of these
        // calls must follow it.
        return ViewDataBinding.<FragmentSplitAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_split_auto_payment, root,
                attachToRoot, component);
    }

    /**
     * Wraps a view that was inflated from this layout without data binding, for example by a plain
     * LayoutInflater.
     */
    public static FragmentSplitAutoPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplitAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the layout id and returns the existing or a
        // new binding, and the cast narrows it to this type.
        return (FragmentSplitAutoPaymentBinding)bind(component, view, R.layout.fragment_split_auto_payment);
    }

    /**
     * Null until setMBinder has been called with a fragment.
     */
    @Nullable
    public AddEditSplitAutoPaymentTabletFragment getMBinder() {
        return mMBinder;
    }

    /**
     * The subclass's version only stores the value; unlike setSplitAutoPaymentBinder it does not
     * mark anything dirty.
     */
    public abstract void setMBinder(@Nullable AddEditSplitAutoPaymentTabletFragment MBinder);

    /**
     * Null until set; while it is null the subclass ignores every click.
     */
    @Nullable
    public AddEditSplitAutoPaymentFragment getSplitAutoPaymentBinder() {
        return mSplitAutoPaymentBinder;
    }

    /**
     * The subclass stores the fragment, raises a property change and requests a rebind.
     */
    public abstract void setSplitAutoPaymentBinder(@Nullable AddEditSplitAutoPaymentFragment SplitAutoPaymentBinder);
}
