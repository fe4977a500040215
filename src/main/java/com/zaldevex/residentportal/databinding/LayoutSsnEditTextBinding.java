/*
 * Exposes the views of the SSN edit-text layout as public final typed fields, set once by the
 * constructor. The inflate overloads build a new view tree from R.layout.layout_ssn_edit_text,
 * while bind wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component and forward to the deprecated ones that do the work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public abstract class LayoutSsnEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final ConstraintLayout edtContainer;

  @NonNull
  public final AppCompatEditText edtSSNEditText;

  @NonNull
  public final BaseImageView imgLock;

  @NonNull
  public final BaseImageView imgRemove;

  @NonNull
  public final GenericTextView txtBottomOptional;

  @NonNull
  public final TextViewRed txtError;

  @NonNull
  public final GenericTextView txtHeader;

  @NonNull
  public final GenericTextView txtShowHide;

  /**
   * Subclasses must pass views in exactly this parameter order. Swapping two of the same type,
   * such as txtHeader and txtShowHide, still compiles but wires the wrong views to the fields.
   */
  protected LayoutSsnEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, Barrier barrierRight, ConstraintLayout edtContainer,
      AppCompatEditText edtSSNEditText, BaseImageView imgLock, BaseImageView imgRemove,
      GenericTextView txtBottomOptional, TextViewRed txtError, GenericTextView txtHeader,
      GenericTextView txtShowHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.barrierRight = barrierRight;
    this.edtContainer = edtContainer;
    this.edtSSNEditText = edtSSNEditText;
    this.imgLock = imgLock;
    this.imgRemove = imgRemove;
    this.txtBottomOptional = txtBottomOptional;
    this.txtError = txtError;
    this.txtHeader = txtHeader;
    this.txtShowHide = txtShowHide;
  }

  @NonNull
  public static LayoutSsnEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout_ attributes are not resolved against any
    // parent. Use the three-argument form when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsnEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root, cast to
    // this type.
    return ViewDataBinding.<LayoutSsnEditTextBinding>inflateInternal(inflater, R.layout.layout_ssn_edit_text, null, false, component);
  }

  @NonNull
  public static LayoutSsnEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsnEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. The binding still refers to the
    // layout's own root view, not to root.
    return ViewDataBinding.<LayoutSsnEditTextBinding>inflateInternal(inflater, R.layout.layout_ssn_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSsnEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsnEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_ssn_edit_text, because the result is cast to this type.
    return (LayoutSsnEditTextBinding)bind(component, view, R.layout.layout_ssn_edit_text);
  }
}
