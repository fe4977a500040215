/*
 * Declares typed handles for the save-paper dialog layout, a parent ConstraintLayout and two text
 * views, plus one bindable variable holding a SavePaperDialogFragment. Callers get an instance by
 * inflating the layout or by binding an existing view. Either way the concrete subclass fills the
 * fields and implements setMBinder, while getMBinder returns whatever was last stored. The short
 * inflate and bind forms add the default component and delegate to the deprecated ones.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.SavePaperDialogFragment;

public abstract class DialogFragmentSavePaperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSavePaperDialogParent;

  @NonNull
  public final AppCompatTextView txtSaveDialogTitle;

  @NonNull
  public final AppCompatTextView txtSavePaperContent;

  /**
   * Null until setMBinder, directly or through setVariable, stores a fragment.
   */
  @Bindable
  protected SavePaperDialogFragment mMBinder;

  protected DialogFragmentSavePaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSavePaperDialogParent, AppCompatTextView txtSaveDialogTitle,
      AppCompatTextView txtSavePaperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSavePaperDialogParent = clSavePaperDialogParent;
    this.txtSaveDialogTitle = txtSaveDialogTitle;
    this.txtSavePaperContent = txtSavePaperContent;
  }

  /**
   * The implementing binding assigns the field; it is the one place the variable is written.
   */
  public abstract void setMBinder(@Nullable SavePaperDialogFragment mBinder);

  @Nullable
  public SavePaperDialogFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static DialogFragmentSavePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSavePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding in one step,
    // using the given component.
    return ViewDataBinding.<DialogFragmentSavePaperBinding>inflateInternal(inflater, R.layout.dialog_fragment_save_paper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSavePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSavePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree is detached and carries
    // no parent layout parameters.
    return ViewDataBinding.<DialogFragmentSavePaperBinding>inflateInternal(inflater, R.layout.dialog_fragment_save_paper, null, false, component);
  }

  public static DialogFragmentSavePaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSavePaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree from dialog_fragment_save_paper, since the result is
    // cast to this class.
    return (DialogFragmentSavePaperBinding)bind(component, view, R.layout.dialog_fragment_save_paper);
  }
}
