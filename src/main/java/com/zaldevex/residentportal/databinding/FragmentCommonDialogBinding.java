/*
 * Declares the view references of a dialog layout and the static ways to obtain them from
 * fragment_common_dialog. The views are a header, a close image, a divider, a scrolling text area,
 * an instruction line and two buttons. The inflate forms create a new tree and bind wraps an
 * existing one. Overloads without a component add the default one and forward, so every path ends
 * in ViewDataBinding with this layout's id. The protected constructor takes the views in a fixed
 * order and keeps each in a final field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCommonDialogClose;

  @NonNull
  public final BaseButtonView btnCommonDialogDone;

  @NonNull
  public final ConstraintLayout clRootCommonDialog;

  @NonNull
  public final BaseImageView imgClose;

  @NonNull
  public final CustomMaxHeightScrollView svCommonDialogVerbiage;

  @NonNull
  public final TextViewBlackPrimary txtCommonDialogHeader;

  @NonNull
  public final TextViewBlackPrimary txtInstructionTop;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order matters: a subclass passes views positionally, so reordering here means
   * reordering its call too.
   */
  protected FragmentCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCommonDialogClose, BaseButtonView btnCommonDialogDone,
      ConstraintLayout clRootCommonDialog, BaseImageView imgClose,
      CustomMaxHeightScrollView svCommonDialogVerbiage, TextViewBlackPrimary txtCommonDialogHeader,
      TextViewBlackPrimary txtInstructionTop, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonDialogClose = btnCommonDialogClose;
    this.btnCommonDialogDone = btnCommonDialogDone;
    this.clRootCommonDialog = clRootCommonDialog;
    this.imgClose = imgClose;
    this.svCommonDialogVerbiage = svCommonDialogVerbiage;
    this.txtCommonDialogHeader = txtCommonDialogHeader;
    this.txtInstructionTop = txtInstructionTop;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the dialog tree becomes a child of
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_common_dialog and returns the matching binding typed to this class.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached tree, suited to a dialog whose container adds the
    // root view itself.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, null, false, component);
  }

  public static FragmentCommonDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it to this type.
    return (FragmentCommonDialogBinding)bind(component, view, R.layout.fragment_common_dialog);
  }
}
