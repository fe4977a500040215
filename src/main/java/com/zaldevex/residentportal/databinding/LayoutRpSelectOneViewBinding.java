/*
 * Holds typed references to the five views of the select-one layout: a frame container, an arrow
 * icon and three text views for title, selected option and error. The inflate overloads create the
 * layout from its resource id, and the bind overloads wrap an existing view of it. The
 * non-deprecated forms pass the default binding component to the deprecated ones, so every path
 * ends in inflateInternal or bind with the same layout id. No data variables are declared, so the
 * binding only exposes views and needs no setter before use.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract: a concrete subclass resolves the views and supplies the binding behaviour.
 */
public abstract class LayoutRpSelectOneViewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BaseImageView imgArrowIcon;

  @NonNull
  public final ReSkinGenericTextView txtError;

  @NonNull
  public final ReSkinGenericTextView txtSelectedOption;

  @NonNull
  public final ReSkinGenericTextView txtTitle;

  /**
   * Each view is assigned once here and the fields are final, so callers can keep the references
   * for the life of the binding.
   */
  protected LayoutRpSelectOneViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, BaseImageView imgArrowIcon,
      ReSkinGenericTextView txtError, ReSkinGenericTextView txtSelectedOption,
      ReSkinGenericTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imgArrowIcon = imgArrowIcon;
    this.txtError = txtError;
    this.txtSelectedOption = txtSelectedOption;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutRpSelectOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpSelectOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed select-one layout resource; root and attachToRoot are handed on
    // unchanged.
    return ViewDataBinding.<LayoutRpSelectOneViewBinding>inflateInternal(inflater, R.layout.layout_rp_select_one_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpSelectOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpSelectOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<LayoutRpSelectOneViewBinding>inflateInternal(inflater, R.layout.layout_rp_select_one_view, null, false, component);
  }

  @NonNull
  public static LayoutRpSelectOneViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpSelectOneViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the select-one layout resource.
    return (LayoutRpSelectOneViewBinding)bind(component, view, R.layout.layout_rp_select_one_view);
  }
}
