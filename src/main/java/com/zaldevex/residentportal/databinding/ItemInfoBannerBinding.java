/*
 * Gives typed access to the single id-bearing text view of item_info_banner and static helpers
 * that create a binding for that layout. Every inflate and bind call reaches the data binding
 * library with this layout id. The library returns a concrete subclass whose constructor has
 * already set txtInformation. The deprecated overloads take an explicit component, and the rest
 * use DataBindingUtil's default component.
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

import com.zaldevex.residentportal.R;

public abstract class ItemInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtInformation;

  /**
   * The subclass casts its bindings slot 1 and passes the result here as the only view argument.
   */
  protected ItemInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtInformation = txtInformation;
  }

  @NonNull
  public static ItemInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_info_banner and returns the binding built for it with the given
    // component.
    return ViewDataBinding.<ItemInfoBannerBinding>inflateInternal(inflater, R.layout.item_info_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned tree is detached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false give a detached inflation.
    return ViewDataBinding.<ItemInfoBannerBinding>inflateInternal(inflater, R.layout.item_info_banner, null, false, component);
  }

  public static ItemInfoBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view must come from item_info_banner for the id
    // lookup to find txtInformation.
    return (ItemInfoBannerBinding)bind(component, view, R.layout.item_info_banner);
  }
}
