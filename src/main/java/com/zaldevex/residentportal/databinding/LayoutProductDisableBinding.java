/*
 * Holds typed handles for the layout_product_disable layout and a ProductDisableLayout variable
 * named mBinder, with static factories that inflate that layout or attach to an existing view. The
 * concrete subclass maps the views, hands them to the protected constructor, which stores them in
 * final fields, and implements setMBinder. getMBinder returns whatever setMBinder last stored, or
 * null before any call.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ProductDisableLayout;

public abstract class LayoutProductDisableBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnContactProperty;

  @NonNull
  public final ConstraintLayout clLayoutProductDisable;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final LinearLayout llInnerImage;

  @NonNull
  public final LinearLayout llOuterImage;

  @NonNull
  public final TextView txtInfoMessage;

  @NonNull
  public final TextView txtProductMessage;

  @Bindable
  protected ProductDisableLayout mMBinder;

  /**
   * The views arrive in declaration order, which differs from the slot order the subclass maps
   * them in, so each argument must line up with its parameter name.
   */
  protected LayoutProductDisableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnContactProperty, ConstraintLayout clLayoutProductDisable, Guideline gdlLeft,
      Guideline gdlRight, LinearLayout llInnerImage, LinearLayout llOuterImage,
      TextView txtInfoMessage, TextView txtProductMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactProperty = btnContactProperty;
    this.clLayoutProductDisable = clLayoutProductDisable;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.llInnerImage = llInnerImage;
    this.llOuterImage = llOuterImage;
    this.txtInfoMessage = txtInfoMessage;
    this.txtProductMessage = txtProductMessage;
  }

  /**
   * The implementation decides whether setting the variable triggers a rebind.
   */
  public abstract void setMBinder(@Nullable ProductDisableLayout mBinder);

  @Nullable
  public ProductDisableLayout getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static LayoutProductDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the caller adds the returned
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductDisableBinding>inflateInternal(inflater, R.layout.layout_product_disable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no container layout
    // params.
    return ViewDataBinding.<LayoutProductDisableBinding>inflateInternal(inflater, R.layout.layout_product_disable, null, false, component);
  }

  @NonNull
  public static LayoutProductDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDisableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_product_disable.
    return (LayoutProductDisableBinding)bind(component, view, R.layout.layout_product_disable);
  }
}
