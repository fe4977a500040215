/*
 * Holds typed references to the 36 views of the fragment_transfer_request layout and offers static
 * factories that produce a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding helper that takes this layout id. The helper returns a binding whose constructor
 * receives each view already found and cast, in one fixed parameter order. Fields are final and
 * set once in that constructor, so callers read views straight off the binding instead of
 * searching the tree by id. The non-deprecated overloads differ from the deprecated ones only in
 * passing DataBindingUtil.getDefaultComponent() as the component.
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
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract so that callers depend only on the public view fields.
 * FragmentTransferRequestBindingImpl finds the views, supplies them to the constructor and keeps
 * the rebind state.
 */
public abstract class FragmentTransferRequestBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarTransferRequest;

  /**
   * A plain TextView rather than a BaseButtonView, so only TextView APIs are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnCancelTransferRequest;

  @NonNull
  public final BaseButtonView btnRequestAnotherLeaseTransfer;

  @NonNull
  public final BaseButtonView btnSendTransferRequest;

  /**
   * The four clChild containers and the form scroll view all sit inside the root
   * clTransferRequest. This class only exposes them and sets no visibility or content on any of
   * them.
   */
  @NonNull
  public final ConstraintLayout clChildCancelTransferRequestSubmitted;

  @NonNull
  public final ConstraintLayout clChildTransferRequestAccepted;

  @NonNull
  public final ConstraintLayout clChildTransferRequestRejected;

  @NonNull
  public final ConstraintLayout clChildTransferRequestSubmitted;

  /**
   * Root of the inflated layout. The implementation takes it from slot 0 of the mapped view array,
   * which is the root view passed to mapBindings.
   */
  @NonNull
  public final ConstraintLayout clTransferRequest;

  @NonNull
  public final ExpandedEdittext edtTransferRequestForm;

  @NonNull
  public final FrameLayout flLoaderContainerTransferRequest;

  /**
   * Guidelines come in left/right pairs, one pair for each section: form, rejected, submitted,
   * cancel submitted and accepted. They are exposed like any other view but draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline gdlLeftCancelTransferRequestSubmitted;

  @NonNull
  public final Guideline gdlLeftTransferRequestAccepted;

  @NonNull
  public final Guideline gdlLeftTransferRequestForm;

  @NonNull
  public final Guideline gdlLeftTransferRequestRejected;

  @NonNull
  public final Guideline gdlLeftTransferRequestSubmitted;

  @NonNull
  public final Guideline gdlRightCancelTransferRequestSubmitted;

  @NonNull
  public final Guideline gdlRightTransferRequestAccepted;

  @NonNull
  public final Guideline gdlRightTransferRequestForm;

  @NonNull
  public final Guideline gdlRightTransferRequestRejected;

  @NonNull
  public final Guideline gdlRightTransferRequestSubmitted;

  /**
   * Typed as ErrorBannerView, a view and not a nested binding, despite the inc prefix. The
   * implementation maps it by id to slot 6 and registers no included layouts.
   */
  @NonNull
  public final ErrorBannerView incErrorBannerTransferRequestForm;

  @NonNull
  public final ScrollView svTransferRequestForm;

  /**
   * TextViewBlackPrimary fields keep their custom type, so that component's own methods can be
   * called without a cast.
   */
  @NonNull
  public final TextViewBlackPrimary txtCancelMessageTransferRequestSubmitted;

  @NonNull
  public final TextView txtMessageRequestTransferAccepted;

  @NonNull
  public final TextView txtMessageRequestTransferForm;

  @NonNull
  public final TextView txtMessageRequestTransferRejected;

  @NonNull
  public final TextView txtMessageRequestTransferSubmitted;

  @NonNull
  public final TextViewBlackPrimary txtMoveInDateRequestTransferAcceptedLabel;

  @NonNull
  public final TextViewBlackPrimary txtMoveInDateRequestTransferAcceptedValue;

  @NonNull
  public final TextViewBlackPrimary txtNewUnitRequestTransferAcceptedLabel;

  @NonNull
  public final TextViewBlackPrimary txtNewUnitRequestTransferAcceptedValue;

  /**
   * The four section titles are BackButtonWithText components, one title per section.
   */
  @NonNull
  public final BackButtonWithText txtTransferRequestAcceptedTitle;

  @NonNull
  public final BackButtonWithText txtTransferRequestFormTitle;

  @NonNull
  public final BackButtonWithText txtTransferRequestRejectedTitle;

  @NonNull
  public final BackButtonWithText txtTransferRequestSubmittedTitle;

  /**
   * Only subclasses call this, passing views already found and cast. The argument order must match
   * the field order exactly: swapping two arguments of the same type, such as two Guidelines,
   * still compiles but wires the wrong view to the field.
   */
  protected FragmentTransferRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarTransferRequest, TextView btnCancelTransferRequest,
      BaseButtonView btnRequestAnotherLeaseTransfer, BaseButtonView btnSendTransferRequest,
      ConstraintLayout clChildCancelTransferRequestSubmitted,
      ConstraintLayout clChildTransferRequestAccepted,
      ConstraintLayout clChildTransferRequestRejected,
      ConstraintLayout clChildTransferRequestSubmitted, ConstraintLayout clTransferRequest,
      ExpandedEdittext edtTransferRequestForm, FrameLayout flLoaderContainerTransferRequest,
      Guideline gdlLeftCancelTransferRequestSubmitted, Guideline gdlLeftTransferRequestAccepted,
      Guideline gdlLeftTransferRequestForm, Guideline gdlLeftTransferRequestRejected,
      Guideline gdlLeftTransferRequestSubmitted, Guideline gdlRightCancelTransferRequestSubmitted,
      Guideline gdlRightTransferRequestAccepted, Guideline gdlRightTransferRequestForm,
      Guideline gdlRightTransferRequestRejected, Guideline gdlRightTransferRequestSubmitted,
      ErrorBannerView incErrorBannerTransferRequestForm, ScrollView svTransferRequestForm,
      TextViewBlackPrimary txtCancelMessageTransferRequestSubmitted,
      TextView txtMessageRequestTransferAccepted, TextView txtMessageRequestTransferForm,
      TextView txtMessageRequestTransferRejected, TextView txtMessageRequestTransferSubmitted,
      TextViewBlackPrimary txtMoveInDateRequestTransferAcceptedLabel,
      TextViewBlackPrimary txtMoveInDateRequestTransferAcceptedValue,
      TextViewBlackPrimary txtNewUnitRequestTransferAcceptedLabel,
      TextViewBlackPrimary txtNewUnitRequestTransferAcceptedValue,
      BackButtonWithText txtTransferRequestAcceptedTitle,
      BackButtonWithText txtTransferRequestFormTitle,
      BackButtonWithText txtTransferRequestRejectedTitle,
      BackButtonWithText txtTransferRequestSubmittedTitle) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track. The
    // implementation passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTransferRequest = actionBarTransferRequest;
    this.btnCancelTransferRequest = btnCancelTransferRequest;
    this.btnRequestAnotherLeaseTransfer = btnRequestAnotherLeaseTransfer;
    this.btnSendTransferRequest = btnSendTransferRequest;
    this.clChildCancelTransferRequestSubmitted = clChildCancelTransferRequestSubmitted;
    this.clChildTransferRequestAccepted = clChildTransferRequestAccepted;
    this.clChildTransferRequestRejected = clChildTransferRequestRejected;
    this.clChildTransferRequestSubmitted = clChildTransferRequestSubmitted;
    this.clTransferRequest = clTransferRequest;
    this.edtTransferRequestForm = edtTransferRequestForm;
    this.flLoaderContainerTransferRequest = flLoaderContainerTransferRequest;
    this.gdlLeftCancelTransferRequestSubmitted = gdlLeftCancelTransferRequestSubmitted;
    this.gdlLeftTransferRequestAccepted = gdlLeftTransferRequestAccepted;
    this.gdlLeftTransferRequestForm = gdlLeftTransferRequestForm;
    this.gdlLeftTransferRequestRejected = gdlLeftTransferRequestRejected;
    this.gdlLeftTransferRequestSubmitted = gdlLeftTransferRequestSubmitted;
    this.gdlRightCancelTransferRequestSubmitted = gdlRightCancelTransferRequestSubmitted;
    this.gdlRightTransferRequestAccepted = gdlRightTransferRequestAccepted;
    this.gdlRightTransferRequestForm = gdlRightTransferRequestForm;
    this.gdlRightTransferRequestRejected = gdlRightTransferRequestRejected;
    this.gdlRightTransferRequestSubmitted = gdlRightTransferRequestSubmitted;
    this.incErrorBannerTransferRequestForm = incErrorBannerTransferRequestForm;
    this.svTransferRequestForm = svTransferRequestForm;
    this.txtCancelMessageTransferRequestSubmitted = txtCancelMessageTransferRequestSubmitted;
    this.txtMessageRequestTransferAccepted = txtMessageRequestTransferAccepted;
    this.txtMessageRequestTransferForm = txtMessageRequestTransferForm;
    this.txtMessageRequestTransferRejected = txtMessageRequestTransferRejected;
    this.txtMessageRequestTransferSubmitted = txtMessageRequestTransferSubmitted;
    this.txtMoveInDateRequestTransferAcceptedLabel = txtMoveInDateRequestTransferAcceptedLabel;
    this.txtMoveInDateRequestTransferAcceptedValue = txtMoveInDateRequestTransferAcceptedValue;
    this.txtNewUnitRequestTransferAcceptedLabel = txtNewUnitRequestTransferAcceptedLabel;
    this.txtNewUnitRequestTransferAcceptedValue = txtNewUnitRequestTransferAcceptedValue;
    this.txtTransferRequestAcceptedTitle = txtTransferRequestAcceptedTitle;
    this.txtTransferRequestFormTitle = txtTransferRequestFormTitle;
    this.txtTransferRequestRejectedTitle = txtTransferRequestRejectedTitle;
    this.txtTransferRequestSubmittedTitle = txtTransferRequestSubmittedTitle;
  }

  @NonNull
  public static FragmentTransferRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one. With
    // attachToRoot true the inflated tree is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_transfer_request through DataBindingUtil and returns its
    // binding. The type argument lets that result be returned as this abstract type.
    return ViewDataBinding.<FragmentTransferRequestBinding>inflateInternal(inflater, R.layout.fragment_transfer_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes therefore get
    // no parent parameters until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<FragmentTransferRequestBinding>inflateInternal(inflater, R.layout.fragment_transfer_request, null, false, component);
  }

  public static FragmentTransferRequestBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps the view against fragment_transfer_request. The cast throws
    // ClassCastException if the binding it returns is of another type.
    return (FragmentTransferRequestBinding)bind(component, view, R.layout.fragment_transfer_request);
  }
}
