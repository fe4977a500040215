/*
 * Declares typed handles for the two views of the processing dialog layout, plus one bindable
 * ProcessingDialogFragment variable, and the static entry points that inflate or bind that layout.
 * Each overload without a component argument forwards to a deprecated twin, passing
 * DataBindingUtil's default component. That twin passes dialog_fragment_processing_dialog to
 * ViewDataBinding. A subclass sets both final fields once, through the protected constructor, and
 * provides the variable's setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment;

public abstract class DialogFragmentProcessingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInstructionDialogParent;

  @NonNull
  public final FrameLayout flForLoader;

  @Bindable
  protected ProcessingDialogFragment mProcessingDialogBinders;

  /**
   * The two views are passed in field order: the parent constraint layout first, then the loader
   * frame.
   */
  protected DialogFragmentProcessingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInstructionDialogParent, FrameLayout flForLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstructionDialogParent = clInstructionDialogParent;
    this.flForLoader = flForLoader;
  }

  /**
   * Left abstract so the subclass decides how storing the fragment affects rebinding.
   */
  public abstract void setProcessingDialogBinders(
      @Nullable ProcessingDialogFragment processingDialogBinders);

  @Nullable
  public ProcessingDialogFragment getProcessingDialogBinders() {
    return mProcessingDialogBinders;
  }

  @NonNull
  public static DialogFragmentProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, LayoutInflater adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed processing-dialog resource. The result is typed by the generic argument
    // rather than checked.
    return ViewDataBinding.<DialogFragmentProcessingDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_processing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentProcessingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the XML root's layout parameters are not applied
    // and the view is left unattached.
    return ViewDataBinding.<DialogFragmentProcessingDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_processing_dialog, null, false, component);
  }

  public static DialogFragmentProcessingDialogBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentProcessingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the processing-dialog layout.
    return (DialogFragmentProcessingDialogBinding)bind(component, view, R.layout.dialog_fragment_processing_dialog);
  }
}
