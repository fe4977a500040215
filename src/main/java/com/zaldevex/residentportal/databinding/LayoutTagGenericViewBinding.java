/*
 * Gives typed access to the two views of the generic tag layout, a MaterialCardView and a
 * ReSkinGenericTextView, and supplies static factories that create the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_tag_generic_view. The
 * short forms fill in DataBindingUtil's default component. The bind overloads wrap a view that is
 * already inflated. The concrete subclass fills the final view fields through the protected
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutTagGenericViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvGenericTag;

  @NonNull
  public final ReSkinGenericTextView txtDescription;

  /**
   * The subclass passes 0 for _localFieldCount, because no observable fields are tracked for this
   * layout.
   */
  protected LayoutTagGenericViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvGenericTag, ReSkinGenericTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGenericTag = cvGenericTag;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static LayoutTagGenericViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTagGenericViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutTagGenericViewBinding>inflateInternal(inflater, R.layout.layout_tag_generic_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagGenericViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTagGenericViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<LayoutTagGenericViewBinding>inflateInternal(inflater, R.layout.layout_tag_generic_view, null, false, component);
  }

  public static LayoutTagGenericViewBinding bind(@NonNull View view) {
    // Uses the default component, as the three-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagGenericViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's tree was built from layout_tag_generic_view.
    return (LayoutTagGenericViewBinding)bind(component, view, R.layout.layout_tag_generic_view);
  }
}
