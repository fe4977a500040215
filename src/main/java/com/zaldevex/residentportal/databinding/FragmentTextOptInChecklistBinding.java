/*
 * Declares a typed handle to every id-carrying view of the text opt-in checklist layout, from the
 * action bar and error banner down to the notification list, terms component, save button and
 * loader frame. Subclasses find the views and pass them to the protected constructor, which stores
 * each in a final field, so the fields stay fixed for the life of the binding. The static inflate
 * overloads create a new view tree from the layout resource, while the bind overloads wrap a tree
 * that already exists. The overloads without a component argument fill in the default component
 * from DataBindingUtil.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentTextOptInChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abTextOptIn;

  @NonNull
  public final BaseButtonView btnSavePreferenceTextOptIn;

  @NonNull
  public final ConstraintLayout clRootLayoutTextOptIn;

  @NonNull
  public final FrameLayout flTextOptInMoveInLoader;

  @NonNull
  public final Guideline gdlLeftTextOptIn;

  @NonNull
  public final Guideline gdlRightTextOptIn;

  @NonNull
  public final RecyclerView rvNotificationTextOptIn;

  @NonNull
  public final TermsAndConditionPayments termsAndConditionTextOptIn;

  @NonNull
  public final TextView txtDividerTextOptIn;

  @NonNull
  public final TextViewBlackPrimary txtTexNotifications;

  @NonNull
  public final TextViewBlackPrimary txtTexNotificationsToRecieve;

  @NonNull
  public final TextViewBlackPrimary txtTextOptInTitle;

  @NonNull
  public final ErrorBannerView viewErrorTextOptIn;

  @NonNull
  public final SegmentWithTwoOption viewYesNoSegmentTextOptIn;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of watched observable fields; the
   * remaining arguments are assigned in the same order to the fields of the same name.
   */
  protected FragmentTextOptInChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abTextOptIn, BaseButtonView btnSavePreferenceTextOptIn,
      ConstraintLayout clRootLayoutTextOptIn, FrameLayout flTextOptInMoveInLoader,
      Guideline gdlLeftTextOptIn, Guideline gdlRightTextOptIn, RecyclerView rvNotificationTextOptIn,
      TermsAndConditionPayments termsAndConditionTextOptIn, TextView txtDividerTextOptIn,
      TextViewBlackPrimary txtTexNotifications, TextViewBlackPrimary txtTexNotificationsToRecieve,
      TextViewBlackPrimary txtTextOptInTitle, ErrorBannerView viewErrorTextOptIn,
      SegmentWithTwoOption viewYesNoSegmentTextOptIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abTextOptIn = abTextOptIn;
    this.btnSavePreferenceTextOptIn = btnSavePreferenceTextOptIn;
    this.clRootLayoutTextOptIn = clRootLayoutTextOptIn;
    this.flTextOptInMoveInLoader = flTextOptInMoveInLoader;
    this.gdlLeftTextOptIn = gdlLeftTextOptIn;
    this.gdlRightTextOptIn = gdlRightTextOptIn;
    this.rvNotificationTextOptIn = rvNotificationTextOptIn;
    this.termsAndConditionTextOptIn = termsAndConditionTextOptIn;
    this.txtDividerTextOptIn = txtDividerTextOptIn;
    this.txtTexNotifications = txtTexNotifications;
    this.txtTexNotificationsToRecieve = txtTexNotificationsToRecieve;
    this.txtTextOptInTitle = txtTextOptInTitle;
    this.viewErrorTextOptIn = viewErrorTextOptIn;
    this.viewYesNoSegmentTextOptIn = viewYesNoSegmentTextOptIn;
  }

  @NonNull
  public static FragmentTextOptInChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so the call behaves like the component
    // overload below.
    return FragmentTextOptInChecklistBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextOptInChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new root gets no layout params from a parent
    // and is not added to any view group; the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentTextOptInChecklistBinding>inflateInternal(inflater, R.layout.fragment_text_opt_in_checklist, null, false, component);
  }

  @NonNull
  public static FragmentTextOptInChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentTextOptInChecklistBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextOptInChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent; with false,
    // the parent only supplies layout params.
    return ViewDataBinding.<FragmentTextOptInChecklistBinding>inflateInternal(inflater, R.layout.fragment_text_opt_in_checklist, root, attachToRoot, component);
  }

  public static FragmentTextOptInChecklistBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_text_opt_in_checklist rather than
    // creating one.
    return FragmentTextOptInChecklistBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextOptInChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // narrows its ViewDataBinding result to this type.
    return (FragmentTextOptInChecklistBinding)bind(component, view, R.layout.fragment_text_opt_in_checklist);
  }
}
