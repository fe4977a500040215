/*
 * Gives typed, final references to the two views of the banner layout: a ConstraintLayout and a
 * CustomMaxHeightRecyclerView. The constructor is protected, so the static inflate and bind
 * methods are the only way in. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, which pass this
 * layout to ViewDataBinding.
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;

public abstract class TransfermateBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutLayoutTransferMateBanner;

  @NonNull
  public final CustomMaxHeightRecyclerView recyclerViewTransferMateBanner;

  /**
   * Stores the two views after ViewDataBinding receives the component, root and local field count.
   * Both fields are final, so a binding never switches to another view.
   */
  protected TransfermateBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout constraintLayoutLayoutTransferMateBanner,
      CustomMaxHeightRecyclerView recyclerViewTransferMateBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutLayoutTransferMateBanner = constraintLayoutLayoutTransferMateBanner;
    this.recyclerViewTransferMateBanner = recyclerViewTransferMateBanner;
  }

  @NonNull
  public static TransfermateBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.transfermate_banner_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TransfermateBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls with a parent end here. root and attachToRoot are used as in LayoutInflater, so with
    // true the layout is added to root.
    return ViewDataBinding.<TransfermateBannerLayoutBinding>inflateInternal(inflater, R.layout.transfermate_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TransfermateBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: supplies the default component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.transfermate_banner_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TransfermateBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<TransfermateBannerLayoutBinding>inflateInternal(inflater, R.layout.transfermate_banner_layout, null, false, component);
  }

  public static TransfermateBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TransfermateBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view from this layout instead of inflating, and casts the ViewDataBinding
    // result to this type.
    return (TransfermateBannerLayoutBinding)bind(component, view, R.layout.transfermate_banner_layout);
  }
}
