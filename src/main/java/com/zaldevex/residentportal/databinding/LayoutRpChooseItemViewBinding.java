/*
 * Typed holder for the choose-item layout, exposing its container, tick-mark image and item-name
 * text as final fields. Static inflate overloads funnel into inflateInternal with
 * layout_rp_choose_item_view, using DataBindingUtil's default component when none is given. bind
 * attaches to a view that already exists. The concrete views arrive through the protected
 * constructor from an Impl subclass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class LayoutRpChooseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final BaseImageView imgTickMark;

  @NonNull
  public final AppCompatTextView txtItemName;

  /**
   * Fields are assigned once here and never change, so a holder always points at the views of the
   * tree it was built for.
   */
  protected LayoutRpChooseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainer, BaseImageView imgTickMark, AppCompatTextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.imgTickMark = imgTickMark;
    this.txtItemName = txtItemName;
  }

  @NonNull
  public static LayoutRpChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a DataBindingComponent take the same path
    // as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRpChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpChooseItemViewBinding>inflateInternal(inflater, R.layout.layout_rp_choose_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRpChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<LayoutRpChooseItemViewBinding>inflateInternal(inflater, R.layout.layout_rp_choose_item_view, null, false, component);
  }

  public static LayoutRpChooseItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpChooseItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRpChooseItemViewBinding)bind(component, view, R.layout.layout_rp_choose_item_view);
  }
}
