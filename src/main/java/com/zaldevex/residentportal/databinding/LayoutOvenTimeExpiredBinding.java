package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Base binding for layout_oven_time_expired. It exposes only the button and the message view and
 * has no bound variables.
 */
public abstract class LayoutOvenTimeExpiredBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkTimeExpired;

  @NonNull
  public final TextView txtViewTimeExpireMessage;

  /**
   * The views are matched by position, so the subclass must pass them in this order.
   */
  protected LayoutOvenTimeExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkTimeExpired, TextView txtViewTimeExpireMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkTimeExpired = btnOkTimeExpired;
    this.txtViewTimeExpireMessage = txtViewTimeExpireMessage;
  }

  @NonNull
  public static LayoutOvenTimeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is
   * not required.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutOvenTimeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is false, root is used only for layout params and the caller must add the
    // view itself.
    return (LayoutOvenTimeExpiredBinding)ViewDataBinding.<LayoutOvenTimeExpiredBinding>inflateInternal(inflater, R.layout.layout_oven_time_expired, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOvenTimeExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   *  if bindingComponent is not required.
   * @deprecated Use {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutOvenTimeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view's layout params from the XML are not applied.
    return (LayoutOvenTimeExpiredBinding)ViewDataBinding.<LayoutOvenTimeExpiredBinding>inflateInternal(inflater, R.layout.layout_oven_time_expired, null, false, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated. The view must be the root of
   * layout_oven_time_expired.
   */
  public static LayoutOvenTimeExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated Use {@link #bind(View)} if bindingComponent is not required.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutOvenTimeExpiredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks which binding class is created for this view.
    return (LayoutOvenTimeExpiredBinding)bind(bindingComponent, view, R.layout.layout_oven_time_expired);
  }
}
