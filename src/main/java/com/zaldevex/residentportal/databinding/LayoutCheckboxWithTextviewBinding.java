/*
 * Holds final, typed references to the seven views of layout_checkbox_with_textview and the static
 * factories that create them. An inflate overload builds a new view tree from the layout id, and
 * bind wraps a tree that already exists. Both paths go through ViewDataBinding helpers, which
 * create the concrete subclass, and that subclass passes the mapped views into the constructor
 * here. The overloads without a component argument use the default binding component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.LinkTextView;

public abstract class LayoutCheckboxWithTextviewBinding extends ViewDataBinding {
  @NonNull
  public final BaseCheckBox chkID;

  @NonNull
  public final ConstraintLayout clDynamicText;

  @NonNull
  public final MaterialTextView txtCheckboxErrorText;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabelWithDrawable;

  @NonNull
  public final LinkTextView txtLink;

  @NonNull
  public final TextView txtRightLabel;

  /**
   * Argument order must match the subclass's casts. txtLabel, txtLabelWithDrawable and
   * txtRightLabel are all TextView, so swapping two of them would compile but assign the wrong
   * view.
   */
  protected LayoutCheckboxWithTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseCheckBox chkID, ConstraintLayout clDynamicText,
      MaterialTextView txtCheckboxErrorText, TextView txtLabel, TextView txtLabelWithDrawable,
      LinkTextView txtLink, TextView txtRightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkID = chkID;
    this.clDynamicText = clDynamicText;
    this.txtCheckboxErrorText = txtCheckboxErrorText;
    this.txtLabel = txtLabel;
    this.txtLabelWithDrawable = txtLabelWithDrawable;
    this.txtLink = txtLink;
    this.txtRightLabel = txtRightLabel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static LayoutCheckboxWithTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxWithTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for the new tree.
    return ViewDataBinding.<LayoutCheckboxWithTextviewBinding>inflateInternal(inflater, R.layout.layout_checkbox_with_textview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckboxWithTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxWithTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached and without parent layout parameters.
    return ViewDataBinding.<LayoutCheckboxWithTextviewBinding>inflateInternal(inflater, R.layout.layout_checkbox_with_textview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, so no new tree is built.
   */
  public static LayoutCheckboxWithTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckboxWithTextviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind resolves the binding registered for this layout id.
    return (LayoutCheckboxWithTextviewBinding)bind(component, view, R.layout.layout_checkbox_with_textview);
  }
}
