/*
 * Gives typed access to every view with an id in the fragment_documents_dashboard layout,
 * including an action bar, a custom tab layout, a ViewPager2, an error container with its banner
 * and a frame layout. Each factory resolves to ViewDataBinding.inflateInternal or the base bind
 * with R.layout.fragment_documents_dashboard. The concrete subclass supplies all nine views
 * through the protected constructor, and they stay fixed for the binding's life.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;

public abstract class FragmentDocumentsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView avDocuments;

  @NonNull
  public final ConstraintLayout clDocumentsDashboard;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final FrameLayout flDocumentDashboard;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final ViewPager2 vpDocumentDashboard;

  /**
   * Parameters mirror the field declarations in alphabetical order, and the subclass must pass its
   * casts in exactly this order. Each value is kept as given.
   */
  protected FragmentDocumentsDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView avDocuments, ConstraintLayout clDocumentsDashboard,
      CustomTabLayout customTablayoutView, ErrorBannerView errViewErrorBanner,
      FrameLayout flDocumentDashboard, Guideline gdlLeft, Guideline gdlRight, LinearLayout viewError,
      ViewPager2 vpDocumentDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avDocuments = avDocuments;
    this.clDocumentsDashboard = clDocumentsDashboard;
    this.customTablayoutView = customTablayoutView;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flDocumentDashboard = flDocumentDashboard;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.viewError = viewError;
    this.vpDocumentDashboard = vpDocumentDashboard;
  }

  /**
   * Fills in DataBindingUtil's default component, which may be null, and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentDocumentsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is appended to root. When it is false, a non-null root
   * still supplies layout parameters. The returned binding always wraps the layout's own top view.
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsDashboardBinding>inflateInternal(inflater, R.layout.fragment_documents_dashboard, root, attachToRoot, component);
  }

  /**
   * For callers without a parent container; it passes the default component on.
   */
  @NonNull
  public static FragmentDocumentsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the top view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentDocumentsDashboardBinding>inflateInternal(inflater, R.layout.fragment_documents_dashboard, null, false, component);
  }

  /**
   * Binds an already inflated view tree rather than creating one.
   */
  public static FragmentDocumentsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding from the base bind, keyed on this layout's id.
    return (FragmentDocumentsDashboardBinding)bind(component, view, R.layout.fragment_documents_dashboard);
  }
}
