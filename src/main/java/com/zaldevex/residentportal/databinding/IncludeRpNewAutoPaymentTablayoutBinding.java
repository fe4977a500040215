/*
 * Declares the typed view of a tab layout container that exposes a CustomTabLayout, a FrameLayout
 * and an ErrorBannerView, and keeps one bindable RPNewAutoPaymentDashboardFragment. Instances come
 * either from inflating R.layout.include_rp_new_auto_payment_tablayout, where each inflate
 * overload funnels into inflateInternal, or from bind on a view already inflated from it. The
 * concrete subclass supplies the setter, while the getter here reads back the protected field the
 * setter writes.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment;

public abstract class IncludeRpNewAutoPaymentTablayoutBinding extends ViewDataBinding {
  /**
   * The three views are set once by the constructor and exposed directly as final fields.
   */
  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final FrameLayout flNewAutoPaymentsDashboard;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @Bindable
  protected RPNewAutoPaymentDashboardFragment mNewAutoPaymentsDashboardTabletBinders;

  /**
   * Subclasses pass the views already cast from their mapped array, together with the count of
   * observable fields for the base class.
   */
  protected IncludeRpNewAutoPaymentTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout customTablayoutView, FrameLayout flNewAutoPaymentsDashboard,
      ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTablayoutView = customTablayoutView;
    this.flNewAutoPaymentsDashboard = flNewAutoPaymentsDashboard;
    this.viewErrorBanner = viewErrorBanner;
  }

  public abstract void setNewAutoPaymentsDashboardTabletBinders(@Nullable RPNewAutoPaymentDashboardFragment newAutoPaymentsDashboardTabletBinders);

  @Nullable
  public RPNewAutoPaymentDashboardFragment getNewAutoPaymentsDashboardTabletBinders() {
    // Returns whatever the setter last stored, or null if nothing was set.
    return mNewAutoPaymentsDashboardTabletBinders;
  }

  @NonNull
  public static IncludeRpNewAutoPaymentTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRpNewAutoPaymentTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<IncludeRpNewAutoPaymentTablayoutBinding>inflateInternal(inflater, R.layout.include_rp_new_auto_payment_tablayout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRpNewAutoPaymentTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRpNewAutoPaymentTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<IncludeRpNewAutoPaymentTablayoutBinding>inflateInternal(inflater, R.layout.include_rp_new_auto_payment_tablayout, null, false, component);
  }

  public static IncludeRpNewAutoPaymentTablayoutBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRpNewAutoPaymentTablayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on view and casts it to this type.
    return (IncludeRpNewAutoPaymentTablayoutBinding)bind(component, view, R.layout.include_rp_new_auto_payment_tablayout);
  }
}
