/*
 * Holds typed references to the views of the fragment_add_maintenance_images layout, plus the
 * AddImagesFragment that layout expressions can reach, and offers static factories that either
 * inflate that layout or wrap an already inflated view tree. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), which hands
 * the layout id to ViewDataBinding's inflate or bind helper and gets back the layout-specific
 * subclass. Two subclasses are shown: one passes null for gdlNestedContainerCenter and the other
 * passes null for nsv, so only those two fields may be null. Setting the fragment is abstract, so
 * each subclass decides whether doing so schedules a rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ImageSourceView;
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment;

public abstract class FragmentAddMaintenanceImagesBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackFromThis;

  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flForLoader;

  @NonNull
  public final Guideline gdlContainerBottom;

  @NonNull
  public final Guideline gdlContainerLeft;

  @NonNull
  public final Guideline gdlContainerRight;

  @NonNull
  public final Guideline gdlContainerTop;

  /**
   * Null in the phone-layout subclass, whose constructor passes null here; present in the sw720dp
   * one.
   */
  @Nullable
  public final Guideline gdlNestedContainerCenter;

  @NonNull
  public final ImageSourceView imageSourceView;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  /**
   * Null in the sw720dp subclass, whose constructor passes null here.
   */
  @Nullable
  public final ScrollView nsv;

  @NonNull
  public final RecyclerView rvSelectedImagePreviews;

  /**
   * Written only by the subclass setters; the getter below just returns the stored reference.
   */
  @Bindable
  protected AddImagesFragment mAddMaintenanceImagesBinder;

  /**
   * _localFieldCount is the number of observable fields the binding watches; both shown subclasses
   * pass 0, so nothing observable is tracked.
   */
  protected FragmentAddMaintenanceImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText btnBackFromThis, BaseButtonView btnSave,
      ConstraintLayout clRootContainer, FrameLayout flForLoader, Guideline gdlContainerBottom,
      Guideline gdlContainerLeft, Guideline gdlContainerRight, Guideline gdlContainerTop,
      Guideline gdlNestedContainerCenter, ImageSourceView imageSourceView,
      ErrorBannerView incErrorBanner, ScrollView nsv, RecyclerView rvSelectedImagePreviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFromThis = btnBackFromThis;
    this.btnSave = btnSave;
    this.clRootContainer = clRootContainer;
    this.flForLoader = flForLoader;
    this.gdlContainerBottom = gdlContainerBottom;
    this.gdlContainerLeft = gdlContainerLeft;
    this.gdlContainerRight = gdlContainerRight;
    this.gdlContainerTop = gdlContainerTop;
    this.gdlNestedContainerCenter = gdlNestedContainerCenter;
    this.imageSourceView = imageSourceView;
    this.incErrorBanner = incErrorBanner;
    this.nsv = nsv;
    this.rvSelectedImagePreviews = rvSelectedImagePreviews;
  }

  /**
   * The phone subclass marks the binding dirty and notifies listeners here, while the sw720dp
   * subclass only stores the reference.
   */
  public abstract void setAddMaintenanceImagesBinder(@Nullable AddImagesFragment addMaintenanceImagesBinder);

  @Nullable
  public AddImagesFragment getAddMaintenanceImagesBinder() {
    return mAddMaintenanceImagesBinder;
  }

  /**
   * With attachToRoot true the inflated root is added to root; root may be null, in which case
   * attachToRoot has no parent to attach to.
   */
  @NonNull
  public static FragmentAddMaintenanceImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMaintenanceImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMaintenanceImagesBinding>inflateInternal(inflater, R.layout.fragment_add_maintenance_images, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAddMaintenanceImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMaintenanceImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMaintenanceImagesBinding>inflateInternal(inflater, R.layout.fragment_add_maintenance_images, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated from this layout instead of inflating a new
   * one.
   */
  public static FragmentAddMaintenanceImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMaintenanceImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddMaintenanceImagesBinding)bind(component, view, R.layout.fragment_add_maintenance_images);
  }
}
