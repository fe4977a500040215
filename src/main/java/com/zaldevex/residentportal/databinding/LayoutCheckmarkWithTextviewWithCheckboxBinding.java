/*
 * Holds final references to the views of layout_checkmark_with_textview_with_checkbox, plus one
 * bindable variable, mBinder, of type CheckmarkWithTextviewWithCheckbox. The getter reads that
 * variable here, while the setter is left to the concrete subclass, which is also the target of
 * setVariable. Static inflate overloads build a new view tree from the layout id, and bind wraps
 * an existing tree. Both paths create the subclass, which fills the view fields once through the
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.CheckmarkWithTextviewWithCheckbox;

public abstract class LayoutCheckmarkWithTextviewWithCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final BaseCheckBox chkIDCheckmarkWithCheckbox;

  @NonNull
  public final ConstraintLayout clCheckmarkAndCheckbox;

  @NonNull
  public final ImageView imgCheckmark;

  @NonNull
  public final LinearLayout llCheckmarkAndCheckbox;

  @NonNull
  public final TextView txtCheckmarkAndCheckbox;

  /**
   * Starts as null and changes only through the subclass's setter, which setVariable also reaches
   * for this variable's id.
   */
  @Bindable
  protected CheckmarkWithTextviewWithCheckbox mMBinder;

  /**
   * Argument order must match the subclass's casts. clCheckmarkAndCheckbox receives the layout's
   * root view, not a child view.
   */
  protected LayoutCheckmarkWithTextviewWithCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseCheckBox chkIDCheckmarkWithCheckbox,
      ConstraintLayout clCheckmarkAndCheckbox, ImageView imgCheckmark,
      LinearLayout llCheckmarkAndCheckbox, TextView txtCheckmarkAndCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkIDCheckmarkWithCheckbox = chkIDCheckmarkWithCheckbox;
    this.clCheckmarkAndCheckbox = clCheckmarkAndCheckbox;
    this.imgCheckmark = imgCheckmark;
    this.llCheckmarkAndCheckbox = llCheckmarkAndCheckbox;
    this.txtCheckmarkAndCheckbox = txtCheckmarkAndCheckbox;
  }

  /**
   * The concrete subclass implements this, so the decision about what storing a value triggers
   * stays in that class.
   */
  public abstract void setMBinder(@Nullable CheckmarkWithTextviewWithCheckbox mBinder);

  /**
   * Returns the last value passed to the setter, or null if no value has been set.
   */
  @Nullable
  public CheckmarkWithTextviewWithCheckbox getMBinder() {
    return mMBinder;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static LayoutCheckmarkWithTextviewWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckmarkWithTextviewWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and returns the binding for
    // the new tree.
    return ViewDataBinding.<LayoutCheckmarkWithTextviewWithCheckboxBinding>inflateInternal(inflater, R.layout.layout_checkmark_with_textview_with_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckmarkWithTextviewWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckmarkWithTextviewWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root view detached and without parent layout parameters.
    return ViewDataBinding.<LayoutCheckmarkWithTextviewWithCheckboxBinding>inflateInternal(inflater, R.layout.layout_checkmark_with_textview_with_checkbox, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree.
   */
  public static LayoutCheckmarkWithTextviewWithCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckmarkWithTextviewWithCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind resolves the binding registered for this layout id.
    return (LayoutCheckmarkWithTextviewWithCheckboxBinding)bind(component, view, R.layout.layout_checkmark_with_textview_with_checkbox);
  }
}
