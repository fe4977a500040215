/*
 * Holds typed references to every view of the edit_echeck_payment_method_fragment layout and
 * provides the entry points that produce a binding for it. Callers either inflate the layout
 * through one of four inflate overloads, all ending in inflateInternal with that layout id, or
 * attach to an existing view with bind. The subclass locates each view and calls the protected
 * constructor, which only stores the references. Nested layouts arrive as binding objects of their
 * own, so their inner views are reached through those fields rather than directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.OfacScreeningFormView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class EditEcheckPaymentMethodFragmentBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor, so the set of views stays fixed
     * for the life of the binding.
     */
    @NonNull
    public final ActionBarView actionBarView;
    @NonNull
    public final BackButtonWithText bckBtnWIthTextId;
    @NonNull
    public final BaseButtonView btnDeleteAccount;
    @NonNull
    public final BaseButtonView btnSaveAccount;
    @NonNull
    public final com.zaldevex.residentportal.common.components.CheckBoxWithTextview chkIAgreeToFees;
    /**
     * This is the parent view of the four included LayoutDotsInBetweenTextsBinding layouts, as the
     * subclass's include table shows.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContentParent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;
    @NonNull
    public final com.zaldevex.residentportal.common.components.CommonEditText edtAccountHolderName;
    @NonNull
    public final com.zaldevex.residentportal.common.components.CommonEditText edtBankAccountNickName;
    @NonNull
    public final FrameLayout flLoading;
    /**
     * The four Guideline fields are ConstraintLayout reference lines: they hold positions for
     * constraints and draw nothing.
     */
    @NonNull
    public final Guideline gdlBottom;
    @NonNull
    public final Guideline gdlEnd;
    @NonNull
    public final Guideline gdlStart;
    @NonNull
    public final Guideline gdlTop;
    /**
     * Included layouts appear here as bindings rather than views. Each
     * LayoutDotsInBetweenTextsBinding has its own views and pending-binding state, and the
     * subclass drives that state from this binding.
     */
    @NonNull
    public final com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding incAccountNo;
    @NonNull
    public final com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding incAccountType;
    @NonNull
    public final com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding incBankName;
    /**
     * Unlike the four include fields around it, this one is a custom view rather than a binding,
     * so there is no binding state to forward to it.
     */
    @NonNull
    public final ErrorBannerView incErrorBanner;
    @NonNull
    public final com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding incRoutingNo;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvEditEcheckPaymentMethod;
    @NonNull
    public final OfacScreeningFormView ofacScreeningEditFormView;
    @NonNull
    public final ConfirmationAndRelinkAccountBanner relinkBanner;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary tvAccountInfoLabel;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary tvAccountTypeLabel;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtBankInstructionLabel;
    @NonNull
    public final LinkTextView txtTermsAndCondition;
    @NonNull
    public final SegmentWithTwoOption viewAccountTypeSegment;

    /**
     * The parameter order must match the subclass's argument list exactly. Several neighbouring
     * parameters share a type, such as the four Guidelines or the four included bindings, so a
     * swap would still compile but would put views in the wrong fields.
     */
    protected EditEcheckPaymentMethodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarView actionBarView, BackButtonWithText bckBtnWIthTextId
            , BaseButtonView btnDeleteAccount, BaseButtonView btnSaveAccount
            , CheckBoxWithTextview chkIAgreeToFees, ConstraintLayout clContentParent
            , ConstraintLayout clRootLayout, CommonEditText edtAccountHolderName
            , CommonEditText edtBankAccountNickName, FrameLayout flLoading
            , Guideline gdlBottom, Guideline gdlEnd, Guideline gdlStart, Guideline gdlTop
            , LayoutDotsInBetweenTextsBinding incAccountNo
            , LayoutDotsInBetweenTextsBinding incAccountType
            , LayoutDotsInBetweenTextsBinding incBankName, ErrorBannerView incErrorBanner
            , LayoutDotsInBetweenTextsBinding incRoutingNo, NestedScrollView nsvEditEcheckPaymentMethod
            , OfacScreeningFormView ofacScreeningEditFormView, ConfirmationAndRelinkAccountBanner relinkBanner
            , TextViewBlackPrimary tvAccountInfoLabel, TextViewBlackPrimary tvAccountTypeLabel
            , TextViewBlackPrimary txtBankInstructionLabel, LinkTextView txtTermsAndCondition
            , SegmentWithTwoOption viewAccountTypeSegment
    ) {
        // The local field count sizes the base class's table of observed objects; the subclass
        // passes 4, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarView = actionBarView;
        this.bckBtnWIthTextId = bckBtnWIthTextId;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnSaveAccount = btnSaveAccount;
        this.chkIAgreeToFees = chkIAgreeToFees;
        this.clContentParent = clContentParent;
        this.clRootLayout = clRootLayout;
        this.edtAccountHolderName = edtAccountHolderName;
        this.edtBankAccountNickName = edtBankAccountNickName;
        this.flLoading = flLoading;
        this.gdlBottom = gdlBottom;
        this.gdlEnd = gdlEnd;
        this.gdlStart = gdlStart;
        this.gdlTop = gdlTop;
        this.incAccountNo = incAccountNo;
        this.incAccountType = incAccountType;
        this.incBankName = incBankName;
        this.incErrorBanner = incErrorBanner;
        this.incRoutingNo = incRoutingNo;
        this.nsvEditEcheckPaymentMethod = nsvEditEcheckPaymentMethod;
        this.ofacScreeningEditFormView = ofacScreeningEditFormView;
        this.relinkBanner = relinkBanner;
        this.tvAccountInfoLabel = tvAccountInfoLabel;
        this.tvAccountTypeLabel = tvAccountTypeLabel;
        this.txtBankInstructionLabel = txtBankInstructionLabel;
        this.txtTermsAndCondition = txtTermsAndCondition;
        this.viewAccountTypeSegment = viewAccountTypeSegment;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static EditEcheckPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed on untyped; the overloads without this argument use
     * DataBindingUtil's default component instead.
     */
    @NonNull
    @Deprecated
    public static EditEcheckPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<EditEcheckPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.edit_echeck_payment_method_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are produced, and the caller must
     * attach the view itself.
     */
    @NonNull
    public static EditEcheckPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditEcheckPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<EditEcheckPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.edit_echeck_payment_method_fragment, null, false, component);
    }

    /**
     * Expects the root of an already inflated edit_echeck_payment_method_fragment layout, and
     * casts the returned binding to this type.
     */
    @NonNull
    public static EditEcheckPaymentMethodFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base class with the layout id, which it uses to choose the matching
     * concrete binding for the view.
     */
    @Deprecated
    public static EditEcheckPaymentMethodFragmentBinding bind(@NonNull View view, Object component) {
        return (EditEcheckPaymentMethodFragmentBinding) bind(component, view, R.layout.edit_echeck_payment_method_fragment);
    }
}
