/*
 * Holds typed references to the views of the dialog_fragment_event_attending layout and offers
 * static entry points that either inflate that layout or wrap a view tree that was already
 * inflated. Every inflate and bind overload ends in ViewDataBinding or DataBindingUtil with
 * R.layout.dialog_fragment_event_attending. The data binding library then builds the concrete
 * subclass, which passes the views it found into the protected constructor. The view fields are
 * final and assigned only there, so callers read them directly once inflate or bind returns.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;

/**
 * Abstract, so instances come only from the static inflate and bind methods below, which let the
 * data binding library pick the concrete class for this layout.
 */
public abstract class DialogFragmentEventAttendingBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSaveEventAttendingLayout;

  @NonNull
  public final ConstraintLayout clEventAttendingLayout;

  @NonNull
  public final ConstraintLayout clRootEventAttending;

  @NonNull
  public final SegmentWithTwoOption segAttendingNotAttending;

  @NonNull
  public final TextView txtCancelEventAttendingLayout;

  @NonNull
  public final AppCompatTextView txtEventTitleAttending;

  @NonNull
  public final View viewEventTitleAttending;

  /**
   * Called by the concrete subclass once it has located every view, and each argument should be
   * non-null to match the field annotations. _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  protected DialogFragmentEventAttendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSaveEventAttendingLayout,
      ConstraintLayout clEventAttendingLayout, ConstraintLayout clRootEventAttending,
      SegmentWithTwoOption segAttendingNotAttending, TextView txtCancelEventAttendingLayout,
      AppCompatTextView txtEventTitleAttending, View viewEventTitleAttending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveEventAttendingLayout = btnSaveEventAttendingLayout;
    this.clEventAttendingLayout = clEventAttendingLayout;
    this.clRootEventAttending = clRootEventAttending;
    this.segAttendingNotAttending = segAttendingNotAttending;
    this.txtCancelEventAttendingLayout = txtCancelEventAttendingLayout;
    this.txtEventTitleAttending = txtEventTitleAttending;
    this.viewEventTitleAttending = viewEventTitleAttending;
  }

  /**
   * Preferred form: it fills in DataBindingUtil's default component, which may be null, and
   * delegates to the four-argument overload.
   */
  @NonNull
  public static DialogFragmentEventAttendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogFragmentEventAttendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogFragmentEventAttendingBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_attending, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEventAttendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogFragmentEventAttendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no container is involved and the root's layout_
    // attributes from XML are not applied.
    return ViewDataBinding.<DialogFragmentEventAttendingBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_attending, null, false, component);
  }

  /**
   * For a view already inflated from dialog_fragment_event_attending: the binding is built around
   * that existing tree instead of inflating a new one.
   */
  public static DialogFragmentEventAttendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogFragmentEventAttendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns the base type, hence the cast to this
    // binding.
    return (DialogFragmentEventAttendingBinding)bind(component, view, R.layout.dialog_fragment_event_attending);
  }
}
