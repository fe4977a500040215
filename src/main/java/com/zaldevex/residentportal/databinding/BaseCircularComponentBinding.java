/*
 * Exposes the circular component layout's root ConstraintLayout, background CircleImageView, icon
 * ImageView and content TextView as non-null final fields. Static factories either inflate
 * base_circular_component or wrap an existing view of it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with the fixed layout id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CircleImageView;

public abstract class BaseCircularComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final CircleImageView imgBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtContent;

  /**
   * The concrete subclass passes the four views in this exact order; each is stored once and never
   * reassigned.
   */
  protected BaseCircularComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, CircleImageView imgBackground,
      ImageView imgIcon, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.txtContent = txtContent;
  }

  @NonNull
  public static BaseCircularComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether the new view is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCircularComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no parent layout params are applied during inflation.
    return ViewDataBinding.<BaseCircularComponentBinding>inflateInternal(inflater, R.layout.base_circular_component, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCircularComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCircularComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseCircularComponentBinding>inflateInternal(inflater, R.layout.base_circular_component, null, false, component);
  }

  public static BaseCircularComponentBinding bind(@NonNull View view) {
    // Wraps a view that is already this layout's root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCircularComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the fixed layout id, so the result is
    // cast here.
    return (BaseCircularComponentBinding)bind(component, view, R.layout.base_circular_component);
  }
}
