/*
 * Holds typed references to the ten views of the layout_detail_bottom_view layout: four
 * BaseNewButtonView buttons, a Chip, three ConstraintLayouts and two ReSkinGenericTextViews. It
 * also offers static factories that either inflate that layout or wrap a root that is already
 * inflated. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its component-taking twin. That twin hands the layout id to ViewDataBinding, and the concrete
 * subclass then fills the final fields through the protected constructor. No bindable variable is
 * declared, so the binding only exposes views.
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

import com.google.android.material.chip.Chip;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseNewButtonView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

@SuppressWarnings("unchecked")
public abstract class LayoutDetailBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseNewButtonView baseButtonDetailCenter;

  @NonNull
  public final BaseNewButtonView baseButtonDetailCommon;

  @NonNull
  public final BaseNewButtonView baseButtonDetailDelete;

  @NonNull
  public final BaseNewButtonView baseButtonDetailEdit;

  @NonNull
  public final Chip buttonViewDocument;

  @NonNull
  public final ConstraintLayout clButtonEditDeleteCenter;

  @NonNull
  public final ConstraintLayout clSubRoot;

  /**
   * The subclass fills this field from slot 0 of its bindings array, the root slot, so it is the
   * same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutDetailBottomRoot;

  @NonNull
  public final ReSkinGenericTextView txtViewBottomViewAmount;

  @NonNull
  public final ReSkinGenericTextView txtViewBottomViewLabelText;

  /**
   * Each view field is assigned once here and never reassigned. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields; the subclass passes 0.
   */
  protected LayoutDetailBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseNewButtonView baseButtonDetailCenter, BaseNewButtonView baseButtonDetailCommon,
      BaseNewButtonView baseButtonDetailDelete, BaseNewButtonView baseButtonDetailEdit,
      Chip buttonViewDocument, ConstraintLayout clButtonEditDeleteCenter,
      ConstraintLayout clSubRoot, ConstraintLayout layoutDetailBottomRoot,
      ReSkinGenericTextView txtViewBottomViewAmount,
      ReSkinGenericTextView txtViewBottomViewLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseButtonDetailCenter = baseButtonDetailCenter;
    this.baseButtonDetailCommon = baseButtonDetailCommon;
    this.baseButtonDetailDelete = baseButtonDetailDelete;
    this.baseButtonDetailEdit = baseButtonDetailEdit;
    this.buttonViewDocument = buttonViewDocument;
    this.clButtonEditDeleteCenter = clButtonEditDeleteCenter;
    this.clSubRoot = clSubRoot;
    this.layoutDetailBottomRoot = layoutDetailBottomRoot;
    this.txtViewBottomViewAmount = txtViewBottomViewAmount;
    this.txtViewBottomViewLabelText = txtViewBottomViewLabelText;
  }

  /**
   * Inflates with an optional parent. When attachToRoot is true the new root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, null unless a DataBindingComponent has been installed, is passed unchanged to
   * inflateInternal along with the layout id.
   */
  @Deprecated
  @NonNull
  public static LayoutDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBottomViewBinding>inflateInternal(inflater, R.layout.layout_detail_bottom_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBottomViewBinding>inflateInternal(inflater, R.layout.layout_detail_bottom_view, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of layout_detail_bottom_view; no new views are
   * created.
   */
  public static LayoutDetailBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that belongs to this layout
    // id.
    return (LayoutDetailBottomViewBinding)bind(component, view, R.layout.layout_detail_bottom_view);
  }
}
