/*
 * Declares the binding type for the classified ad details screen: an action bar, an error banner,
 * the details view and two constraint layouts. It also holds one bindable variable, the ad-details
 * fragment. Subclasses must implement the setter, while the getter here returns the stored field.
 * The inflate and bind overloads create or wrap the view tree for this layout, using the default
 * component when none is given.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ClassifiedAddDetailsView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedAddDetailsFragment;

public abstract class FragmentClassifiedAddDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clRootLayoutContainer;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final ClassifiedAddDetailsView viewClassifiedDetailsView;

  /**
   * Holds the value given to setClassifiedAddDetails; it stays null until a subclass setter stores
   * one.
   */
  @Bindable
  protected ClassifiedAddDetailsFragment mClassifiedAddDetails;

  /**
   * Stores the mapped views once; the local field count goes to the base class unchanged.
   */
  protected FragmentClassifiedAddDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBar, ConstraintLayout clRootLayout,
      ConstraintLayout clRootLayoutContainer, ErrorBannerView incErrorBanner,
      ClassifiedAddDetailsView viewClassifiedDetailsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clRootLayout = clRootLayout;
    this.clRootLayoutContainer = clRootLayoutContainer;
    this.incErrorBanner = incErrorBanner;
    this.viewClassifiedDetailsView = viewClassifiedDetailsView;
  }

  /**
   * Each layout variant decides what setting the fragment does.
   */
  public abstract void setClassifiedAddDetails(
      @Nullable ClassifiedAddDetailsFragment ClassifiedAddDetails);

  @Nullable
  public ClassifiedAddDetailsFragment getClassifiedAddDetails() {
    // Returns whatever the subclass setter last stored, or null before any set.
    return mClassifiedAddDetails;
  }

  @NonNull
  public static FragmentClassifiedAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifiedAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentClassifiedAddDetailsBinding>inflateInternal(inflater, R.layout.fragment_classified_add_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifiedAddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifiedAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters.
    return ViewDataBinding.<FragmentClassifiedAddDetailsBinding>inflateInternal(inflater, R.layout.fragment_classified_add_details, null, false, component);
  }

  public static FragmentClassifiedAddDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifiedAddDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this type; the view is expected to be the root of this layout.
    return (FragmentClassifiedAddDetailsBinding)bind(component, view, R.layout.fragment_classified_add_details);
  }
}
