/*
 * Holds final references to the 35 views of the renewal request layout, plus the static entry
 * points that inflate or attach it. The names group the views by suffix (Form, Submitted,
 * Accepted, Rejected and CancelTransferRequestSubmitted), and each group has its own left and
 * right Guideline pair. Each inflate path uses inflateInternal with
 * R.layout.fragment_request_renewal, and bind casts the library's result for that same layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseTextView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so instances come only from a subclass, which inflate or bind obtain through the
 * library.
 */
public abstract class FragmentRequestRenewalBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView actionBarRequestRenewal;

    /**
     * Typed as BaseTextView rather than BaseButtonView, unlike the other btn fields. A click
     * listener still works on it as on any View.
     */
    @NonNull
    public final BaseTextView btnCancelRequestRenewal;

    @NonNull
    public final BaseButtonView btnRequestRenewal;

    @NonNull
    public final BaseButtonView btnSendRequestRenewal;

    @NonNull
    public final BaseButtonView btnViewRenewalOffer;

    /**
     * Five ConstraintLayout containers. Changing a container's visibility hides or shows all of
     * its children in one call.
     */
    @NonNull
    public final ConstraintLayout clChildCancelTransferRequestSubmitted;

    @NonNull
    public final ConstraintLayout clChildRequestRenewalAccepted;

    @NonNull
    public final ConstraintLayout clChildRequestRenewalRejected;

    @NonNull
    public final ConstraintLayout clChildRequestRenewalSubmitted;

    @NonNull
    public final ConstraintLayout clRequestRenewal;

    /**
     * ExpandedEdittext is used as it stands, and any text reads go through whatever API that class
     * exposes.
     */
    @NonNull
    public final ExpandedEdittext edtRequestRenewalForm;

    /**
     * A plain FrameLayout, so any child added at runtime stacks over the earlier children in
     * drawing order.
     */
    @NonNull
    public final FrameLayout flLoaderContainerRequestRenewal;

    /**
     * A Guideline is a zero-size ConstraintLayout helper. Moving one in code, for example with
     * setGuidelinePercent, shifts every view constrained to it, so change a pair together to keep
     * a section symmetric.
     */
    @NonNull
    public final Guideline gdlLeftCancelTransferRequestSubmitted;

    @NonNull
    public final Guideline gdlLeftRequestRenewalAccepted;

    @NonNull
    public final Guideline gdlLeftRequestRenewalForm;

    @NonNull
    public final Guideline gdlLeftRequestRenewalRejected;

    @NonNull
    public final Guideline gdlLeftRequestRenewalSubmitted;

    @NonNull
    public final Guideline gdlRightCancelTransferRequestSubmitted;

    @NonNull
    public final Guideline gdlRightRequestRenewalAccepted;

    @NonNull
    public final Guideline gdlRightRequestRenewalForm;

    @NonNull
    public final Guideline gdlRightRequestRenewalRejected;

    @NonNull
    public final Guideline gdlRightRequestRenewalSubmitted;

    @NonNull
    public final ErrorBannerView incErrorBannerRequestRenewalForm;

    /**
     * An Android ScrollView can hold only one direct child, so add new form views inside that
     * child, not beside it.
     */
    @NonNull
    public final ScrollView svRequestRenewalForm;

    @NonNull
    public final TextViewBlackPrimary txtCancelMessageTransferRequestSubmitted;

    /**
     * Four plain TextView message fields, each paired by suffix with one of the sections above.
     */
    @NonNull
    public final TextView txtMessageRequestRenewalAccepted;

    @NonNull
    public final TextView txtMessageRequestRenewalForm;

    @NonNull
    public final TextView txtMessageRequestRenewalRejected;

    @NonNull
    public final TextView txtMessageRequestRenewalSubmitted;

    /**
     * Five title or status fields typed as BackButtonWithText despite their txt prefix. Callers
     * get that custom type, not a TextView.
     */
    @NonNull
    public final BackButtonWithText txtRequestRenewalAcceptedTitle;

    @NonNull
    public final BackButtonWithText txtRequestRenewalFormTitle;

    @NonNull
    public final BackButtonWithText txtRequestRenewalRejectedStatus;

    @NonNull
    public final BackButtonWithText txtRequestRenewalRejectedTitle;

    @NonNull
    public final BackButtonWithText txtRequestRenewalSubmittedTitle;

    /**
     * The lowercase r in txtrenewal sorts after every uppercase txtR name, which is why this
     * parameter comes last in the constructor.
     */
    @NonNull
    public final TextViewBlackPrimary txtrenewalOfferStaredLabel;

  /**
   * The 35 view parameters follow the ASCII order of the field names. A subclass passing arguments
   * in any other order would compile wherever the types match, for example between two Guidelines,
   * yet bind the wrong views.
   */
  protected FragmentRequestRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarView actionBarRequestRenewal, BaseTextView btnCancelRequestRenewal,
        BaseButtonView btnRequestRenewal, BaseButtonView btnSendRequestRenewal,
        BaseButtonView btnViewRenewalOffer, ConstraintLayout clChildCancelTransferRequestSubmitted,
        ConstraintLayout clChildRequestRenewalAccepted, ConstraintLayout clChildRequestRenewalRejected,
        ConstraintLayout clChildRequestRenewalSubmitted, ConstraintLayout clRequestRenewal,
        ExpandedEdittext edtRequestRenewalForm, FrameLayout flLoaderContainerRequestRenewal,
        Guideline gdlLeftCancelTransferRequestSubmitted, Guideline gdlLeftRequestRenewalAccepted,
        Guideline gdlLeftRequestRenewalForm, Guideline gdlLeftRequestRenewalRejected,
        Guideline gdlLeftRequestRenewalSubmitted, Guideline gdlRightCancelTransferRequestSubmitted,
        Guideline gdlRightRequestRenewalAccepted, Guideline gdlRightRequestRenewalForm,
        Guideline gdlRightRequestRenewalRejected, Guideline gdlRightRequestRenewalSubmitted,
        ErrorBannerView incErrorBannerRequestRenewalForm, ScrollView svRequestRenewalForm,
        TextViewBlackPrimary txtCancelMessageTransferRequestSubmitted,
        TextView txtMessageRequestRenewalAccepted, TextView txtMessageRequestRenewalForm,
        TextView txtMessageRequestRenewalRejected, TextView txtMessageRequestRenewalSubmitted,
        BackButtonWithText txtRequestRenewalAcceptedTitle, BackButtonWithText txtRequestRenewalFormTitle,
        BackButtonWithText txtRequestRenewalRejectedStatus,
        BackButtonWithText txtRequestRenewalRejectedTitle,
        BackButtonWithText txtRequestRenewalSubmittedTitle, TextViewBlackPrimary txtrenewalOfferStaredLabel) {
    // Passed straight to ViewDataBinding, where it sizes the table of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment happens once, and the final modifier stops any later reassignment, so a
    // caller holding a field reference never sees it change.
    this.actionBarRequestRenewal = actionBarRequestRenewal;
    this.btnCancelRequestRenewal = btnCancelRequestRenewal;
    this.btnRequestRenewal = btnRequestRenewal;
    this.btnSendRequestRenewal = btnSendRequestRenewal;
    this.btnViewRenewalOffer = btnViewRenewalOffer;
    this.clChildCancelTransferRequestSubmitted = clChildCancelTransferRequestSubmitted;
    this.clChildRequestRenewalAccepted = clChildRequestRenewalAccepted;
    this.clChildRequestRenewalRejected = clChildRequestRenewalRejected;
    this.clChildRequestRenewalSubmitted = clChildRequestRenewalSubmitted;
    this.clRequestRenewal = clRequestRenewal;
    this.edtRequestRenewalForm = edtRequestRenewalForm;
    this.flLoaderContainerRequestRenewal = flLoaderContainerRequestRenewal;
    this.gdlLeftCancelTransferRequestSubmitted = gdlLeftCancelTransferRequestSubmitted;
    this.gdlLeftRequestRenewalAccepted = gdlLeftRequestRenewalAccepted;
    this.gdlLeftRequestRenewalForm = gdlLeftRequestRenewalForm;
    this.gdlLeftRequestRenewalRejected = gdlLeftRequestRenewalRejected;
    this.gdlLeftRequestRenewalSubmitted = gdlLeftRequestRenewalSubmitted;
    this.gdlRightCancelTransferRequestSubmitted = gdlRightCancelTransferRequestSubmitted;
    this.gdlRightRequestRenewalAccepted = gdlRightRequestRenewalAccepted;
    this.gdlRightRequestRenewalForm = gdlRightRequestRenewalForm;
    this.gdlRightRequestRenewalRejected = gdlRightRequestRenewalRejected;
    this.gdlRightRequestRenewalSubmitted = gdlRightRequestRenewalSubmitted;
    this.incErrorBannerRequestRenewalForm = incErrorBannerRequestRenewalForm;
    this.svRequestRenewalForm = svRequestRenewalForm;
    this.txtCancelMessageTransferRequestSubmitted = txtCancelMessageTransferRequestSubmitted;
    this.txtMessageRequestRenewalAccepted = txtMessageRequestRenewalAccepted;
    this.txtMessageRequestRenewalForm = txtMessageRequestRenewalForm;
    this.txtMessageRequestRenewalRejected = txtMessageRequestRenewalRejected;
    this.txtMessageRequestRenewalSubmitted = txtMessageRequestRenewalSubmitted;
    this.txtRequestRenewalAcceptedTitle = txtRequestRenewalAcceptedTitle;
    this.txtRequestRenewalFormTitle = txtRequestRenewalFormTitle;
    this.txtRequestRenewalRejectedStatus = txtRequestRenewalRejectedStatus;
    this.txtRequestRenewalRejectedTitle = txtRequestRenewalRejectedTitle;
    this.txtRequestRenewalSubmittedTitle = txtRequestRenewalSubmittedTitle;
    this.txtrenewalOfferStaredLabel = txtrenewalOfferStaredLabel;
  }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params. Fragments
     * usually pass false and let the framework attach the view.
     */
    @NonNull
  public static FragmentRequestRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static FragmentRequestRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<FragmentRequestRenewalBinding>inflateInternal(inflater, R.layout.fragment_request_renewal, root, attachToRoot, bindingComponent);
  }

    @NonNull
  public static FragmentRequestRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the layout's root params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static FragmentRequestRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRequestRenewalBinding>inflateInternal(inflater, R.layout.fragment_request_renewal, null, false, bindingComponent);
  }

    /**
     * view must be the root of a fragment_request_renewal inflation. It attaches a binding and
     * creates no new views.
     */
    @NonNull
  public static FragmentRequestRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static FragmentRequestRenewalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FragmentRequestRenewalBinding)bind(bindingComponent, view, R.layout.fragment_request_renewal);
  }
}
