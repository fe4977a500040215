/*
 * Holds direct references to the views of the fragment_complete_repayments layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass finds each view and passes it into the protected constructor, which stores
 * them in public final fields for the fragment to use. The overloads without a component argument
 * forward to the ones that take the default binding component. Every path ends in the data binding
 * library resolving R.layout.fragment_complete_repayments.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class FragmentCompleteRepaymentsBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the layout; the subclass fills it from array slot 0, which is the
   * root view.
   */
  @NonNull
  public final ConstraintLayout clRootAllClub;

  @NonNull
  public final ErrorBannerView errorBannerCompleteRepayments;

  @NonNull
  public final FrameLayout flCompleteRepaymentsFragmentLoader;

  @NonNull
  public final Guideline gdlLeftCompleteRepayments;

  @NonNull
  public final Guideline gdlRightCompleteRepayments;

  @NonNull
  public final NestedScrollView nsvCompleteRepayments;

  @NonNull
  public final RecyclerView rvCompleteRepayments;

  @NonNull
  public final TextViewBlackPrimary txtCustomTextCompleteRepayments;

  @NonNull
  public final TextViewWhitePrimary txtNoCompleteRepayments;

  @NonNull
  public final View view;

  /**
   * Stores each view handed in by the subclass; _localFieldCount is the number of observed objects
   * the base class tracks, and the subclass passes 0 because this layout observes none.
   */
  protected FragmentCompleteRepaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootAllClub, ErrorBannerView errorBannerCompleteRepayments,
      FrameLayout flCompleteRepaymentsFragmentLoader, Guideline gdlLeftCompleteRepayments,
      Guideline gdlRightCompleteRepayments, NestedScrollView nsvCompleteRepayments,
      RecyclerView rvCompleteRepayments, TextViewBlackPrimary txtCustomTextCompleteRepayments,
      TextViewWhitePrimary txtNoCompleteRepayments, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootAllClub = clRootAllClub;
    this.errorBannerCompleteRepayments = errorBannerCompleteRepayments;
    this.flCompleteRepaymentsFragmentLoader = flCompleteRepaymentsFragmentLoader;
    this.gdlLeftCompleteRepayments = gdlLeftCompleteRepayments;
    this.gdlRightCompleteRepayments = gdlRightCompleteRepayments;
    this.nsvCompleteRepayments = nsvCompleteRepayments;
    this.rvCompleteRepayments = rvCompleteRepayments;
    this.txtCustomTextCompleteRepayments = txtCustomTextCompleteRepayments;
    this.txtNoCompleteRepayments = txtNoCompleteRepayments;
    this.view = view;
  }

  /**
   * Inflates using the default component; root supplies the layout params, and with attachToRoot
   * true the inflated view is also added to root.
   */
  @NonNull
  public static FragmentCompleteRepaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteRepaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteRepaymentsBinding>inflateInternal(inflater, R.layout.fragment_complete_repayments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and has no parent layout
   * params until a caller adds it to a container.
   */
  @NonNull
  public static FragmentCompleteRepaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteRepaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteRepaymentsBinding>inflateInternal(inflater, R.layout.fragment_complete_repayments, null, false, component);
  }

  /**
   * Binds to a root view already inflated from fragment_complete_repayments, using the default
   * component; the library picks the binding class from that layout id.
   */
  public static FragmentCompleteRepaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteRepaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompleteRepaymentsBinding)bind(component, view, R.layout.fragment_complete_repayments);
  }
}
