/*
 * Exposes the seven views of the instruction dialog layout as final fields, and offers static ways
 * to get them, either by inflating the layout or by wrapping a view tree that already holds it.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that pass the layout id to ViewDataBinding. Fields are assigned once in the
 * protected constructor, which the subclass calls after locating each view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class FragmentSamsungInstructionDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnClose;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline glTopBaseline;

  @NonNull
  public final BaseImageView imgDismiss;

  @NonNull
  public final LinearLayout llExplanationView;

  /**
   * Root view of the layout, filled by the subclass from slot 0.
   */
  @NonNull
  public final ConstraintLayout rlParentLayout;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtTitle;

  /**
   * txtInstruction and txtTitle are both TextViews, so their order here must match what the
   * subclass passes, or the two would be silently swapped.
   */
  protected FragmentSamsungInstructionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, Guideline glTopBaseline,
      BaseImageView imgDismiss, LinearLayout llExplanationView, ConstraintLayout rlParentLayout,
      TextView txtInstruction, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.glTopBaseline = glTopBaseline;
    this.imgDismiss = imgDismiss;
    this.llExplanationView = llExplanationView;
    this.rlParentLayout = rlParentLayout;
    this.txtInstruction = txtInstruction;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentSamsungInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSamsungInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate with a parent ends here; attachToRoot true adds the new root to root during
    // inflation.
    return ViewDataBinding.<FragmentSamsungInstructionDialogBinding>inflateInternal(inflater, R.layout.fragment_samsung_instruction_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSamsungInstructionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSamsungInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentSamsungInstructionDialogBinding>inflateInternal(inflater, R.layout.fragment_samsung_instruction_dialog, null, false, component);
  }

  public static FragmentSamsungInstructionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSamsungInstructionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic binding is cast to this type, so the view must come from this same dialog
    // layout.
    return (FragmentSamsungInstructionDialogBinding)bind(component, view, R.layout.fragment_samsung_instruction_dialog);
  }
}
