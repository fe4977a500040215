/*
 * Declares the typed view holder for the activity-log filter dialogue layout. It exposes the
 * layout's twelve identified views as final fields and offers static factories that either inflate
 * R.layout.activitylog_filter_dialogue_lay or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick the concrete subclass, so
 * callers receive this abstract type and never construct it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.DateComponentEditTextFilter;

public abstract class ActivitylogFilterDialogueLayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilterCancel;

  @NonNull
  public final BaseButtonView btnSaveFilter;

  @NonNull
  public final DateComponentEditTextFilter edtGuestAccessEndDate;

  @NonNull
  public final DateComponentEditTextFilter edtGuestAccessStartDate;

  @NonNull
  public final FrameLayout flFilterContainer;

  @NonNull
  public final LinearLayout linearBottomView;

  @NonNull
  public final LinearLayout llExplanationView;

  @NonNull
  public final ConstraintLayout rlParentLayout;

  @NonNull
  public final TextView txtClearFilter;

  @NonNull
  public final TextView txtViewEndDateError;

  @NonNull
  public final TextView txtViewGuestDialogueHeader;

  @NonNull
  public final TextView txtViewStartDateError;

  /**
   * Only subclasses call this. _localFieldCount goes unchanged to ViewDataBinding as the count of
   * fields it may observe, and the remaining arguments are stored in declaration order, so a
   * subclass must pass the views in exactly this sequence.
   */
  protected ActivitylogFilterDialogueLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFilterCancel, BaseButtonView btnSaveFilter,
      DateComponentEditTextFilter edtGuestAccessEndDate,
      DateComponentEditTextFilter edtGuestAccessStartDate, FrameLayout flFilterContainer,
      LinearLayout linearBottomView, LinearLayout llExplanationView,
      ConstraintLayout rlParentLayout, TextView txtClearFilter, TextView txtViewEndDateError,
      TextView txtViewGuestDialogueHeader, TextView txtViewStartDateError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterCancel = btnFilterCancel;
    this.btnSaveFilter = btnSaveFilter;
    this.edtGuestAccessEndDate = edtGuestAccessEndDate;
    this.edtGuestAccessStartDate = edtGuestAccessStartDate;
    this.flFilterContainer = flFilterContainer;
    this.linearBottomView = linearBottomView;
    this.llExplanationView = llExplanationView;
    this.rlParentLayout = rlParentLayout;
    this.txtClearFilter = txtClearFilter;
    this.txtViewEndDateError = txtViewEndDateError;
    this.txtViewGuestDialogueHeader = txtViewGuestDialogueHeader;
    this.txtViewStartDateError = txtViewStartDateError;
  }

  @NonNull
  public static ActivitylogFilterDialogueLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the process-wide default binding component, which is null unless one was set, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitylogFilterDialogueLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivitylogFilterDialogueLayBinding>inflateInternal(inflater, R.layout.activitylog_filter_dialogue_lay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitylogFilterDialogueLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitylogFilterDialogueLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivitylogFilterDialogueLayBinding>inflateInternal(inflater, R.layout.activitylog_filter_dialogue_lay, null, false, component);
  }

  public static ActivitylogFilterDialogueLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitylogFilterDialogueLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding class registered for this layout id over view; the cast
    // holds because that id resolves to a subclass of this type.
    return (ActivitylogFilterDialogueLayBinding)bind(component, view, R.layout.activitylog_filter_dialogue_lay);
  }
}
