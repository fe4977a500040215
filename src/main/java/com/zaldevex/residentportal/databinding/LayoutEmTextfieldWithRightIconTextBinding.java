/*
 * Exposes the views of the text field with right icon layout as final public fields. These are the
 * title, detail, optional and conversion labels, a right-hand text, an arrow image, a barrier, a
 * background LinearLayout and the ConstraintLayout root. Static inflate overloads inflate
 * R.layout.layout_em_textfield_with_right_icon_text, and bind overloads wrap an existing view.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class LayoutEmTextfieldWithRightIconTextBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clTextFieldWithRightIcon;

  @NonNull
  public final BaseImageView imgRightArrow;

  @NonNull
  public final LinearLayout llBackgroundDisable;

  @NonNull
  public final TextView txtCalConv;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtOptional;

  @NonNull
  public final AppCompatTextView txtRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. The concrete
   * binding supplies them from its mapped array.
   */
  protected LayoutEmTextfieldWithRightIconTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clTextFieldWithRightIcon,
      BaseImageView imgRightArrow, LinearLayout llBackgroundDisable, TextView txtCalConv,
      TextView txtDetail, TextView txtOptional, AppCompatTextView txtRight, TextView txtTitle) {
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
   * With attachToRoot false, root only supplies layout params and the caller must add the view
   * itself.
   */
  @NonNull
  public static LayoutEmTextfieldWithRightIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates through the given component and returns the binding typed to this
   * class.
   */
  @NonNull
  @Deprecated
  public static LayoutEmTextfieldWithRightIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmTextfieldWithRightIconTextBinding>inflateInternal(inflater, R.layout.layout_em_textfield_with_right_icon_text, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent ViewGroup.
   */
  @NonNull
  public static LayoutEmTextfieldWithRightIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmTextfieldWithRightIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmTextfieldWithRightIconTextBinding>inflateInternal(inflater, R.layout.layout_em_textfield_with_right_icon_text, null, false, component);
  }

  public static LayoutEmTextfieldWithRightIconTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind returning a binding for this layout id, so a view from another layout
   * does not yield this type.
   */
  @Deprecated
  public static LayoutEmTextfieldWithRightIconTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEmTextfieldWithRightIconTextBinding)bind(component, view, R.layout.layout_em_textfield_with_right_icon_text);
  }
}
