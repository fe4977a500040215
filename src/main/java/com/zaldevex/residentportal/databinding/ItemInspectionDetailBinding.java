/*
 * Holds typed references to the four views of the item_inspection_detail layout (a RecyclerView
 * and three AppCompatTextViews) and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_inspection_detail. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so a subclass must supply all four views when it is built.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;

public abstract class ItemInspectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProblemImages;

  @NonNull
  public final AppCompatTextView txtProblemDescription;

  @NonNull
  public final AppCompatTextView txtProblemName;

  @NonNull
  public final AppCompatTextView txtProblemStatus;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemInspectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProblemImages, AppCompatTextView txtProblemDescription,
      AppCompatTextView txtProblemName, AppCompatTextView txtProblemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProblemImages = rvProblemImages;
    this.txtProblemDescription = txtProblemDescription;
    this.txtProblemName = txtProblemName;
    this.txtProblemStatus = txtProblemStatus;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspectionDetailBinding>inflateInternal(inflater, R.layout.item_inspection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInspectionDetailBinding>inflateInternal(inflater, R.layout.item_inspection_detail, null, false, component);
  }

  /**
   * Wraps a view inflated from item_inspection_detail elsewhere; the cast on the result expects a
   * binding for that layout.
   */
  public static ItemInspectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInspectionDetailBinding)bind(component, view, R.layout.item_inspection_detail);
  }
}
