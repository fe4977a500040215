/*
 * Abstract binding for the text field layout with a right icon: it holds a final reference to each
 * view of that layout and a @Bindable TextFieldWithRightIcon slot, and its static factories either
 * inflate the layout or bind an already inflated view. The factories without a component argument
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads that take it
 * explicitly. Subclasses supply the view references through the constructor and implement
 * setComponentBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class LayoutTextfieldWithRightIconBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clTextFieldWithRightIcon;

  @NonNull
  public final BaseImageView imgRightArrow;

  @NonNull
  public final LinearLayout llBackgroundDisable;

  @NonNull
  public final TextViewBlackSecondary txtCalConv;

  @NonNull
  public final TextViewBlackSecondary txtDetail;

  @NonNull
  public final TextView txtOptional;

  @NonNull
  public final AppCompatTextView txtRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getComponentBinder and written only through a subclass's setComponentBinder, so it is
   * null until that runs.
   */
  @Bindable
  protected TextFieldWithRightIcon mComponentBinder;

  /**
   * Views are stored exactly as passed; callers must keep this parameter order, since several
   * parameters share a type and a swap would still compile.
   */
  protected LayoutTextfieldWithRightIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clTextFieldWithRightIcon,
      BaseImageView imgRightArrow, LinearLayout llBackgroundDisable,
      TextViewBlackSecondary txtCalConv, TextViewBlackSecondary txtDetail, TextView txtOptional,
      AppCompatTextView txtRight, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clTextFieldWithRightIcon = clTextFieldWithRightIcon;
    this.imgRightArrow = imgRightArrow;
    this.llBackgroundDisable = llBackgroundDisable;
    this.txtCalConv = txtCalConv;
    this.txtDetail = txtDetail;
    this.txtOptional = txtOptional;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the concrete subclass; getComponentBinder returns whatever it last stored in
   * mComponentBinder.
   */
  public abstract void setComponentBinder(@Nullable TextFieldWithRightIcon ComponentBinder);

  @Nullable
  public TextFieldWithRightIcon getComponentBinder() {
    return mComponentBinder;
  }

  @NonNull
  public static LayoutTextfieldWithRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextfieldWithRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_textfield_with_right_icon; with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<LayoutTextfieldWithRightIconBinding>inflateInternal(inflater, R.layout.layout_textfield_with_right_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextfieldWithRightIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextfieldWithRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<LayoutTextfieldWithRightIconBinding>inflateInternal(inflater, R.layout.layout_textfield_with_right_icon, null, false, component);
  }

  public static LayoutTextfieldWithRightIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextfieldWithRightIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_textfield_with_right_icon; the result is cast to this
    // type.
    return (LayoutTextfieldWithRightIconBinding)bind(component, view, R.layout.layout_textfield_with_right_icon);
  }
}
