/*
 * Abstract binding for the edit-personal-info screen: it holds the screen's views, the bindings of
 * two included sub-layouts and one bindable EditPersonalInfoView. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_edit_personal_view, and the data binding runtime returns whichever concrete
 * subclass fits the inflated layout. Subclasses implement the variable setter, which stores the
 * value in mEditPersonalInfoViewBinder and schedules a rebind. The constructor is protected, so
 * callers obtain instances only through these factories.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.EditPersonalInfoView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

public abstract class LayoutEditPersonalViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSaveChanges;

  @NonNull
  public final ConstraintLayout clEditPersonalInfo;

  @NonNull
  public final Guideline gdlEditPersonalInfoCenter;

  @NonNull
  public final Guideline gdlEditPersonalInfoHorizontalTop;

  @NonNull
  public final Guideline gdlEditPersonalInfoVerticalLeft;

  @NonNull
  public final Guideline gdlEditPersonalInfoVerticalRight;

  /**
   * Nested binding of an included layout; the subclasses push the binder variable into it and run
   * its pending bindings from their own executeBindings.
   */
  @NonNull
  public final LayoutEditPersonalInfoAddressBinding incPersonalInfoAddress;

  /**
   * LayoutEditPersonalViewBindingSw600dpImpl passes null here, so the scroll view exists only in
   * the other layout.
   */
  @NonNull
  public final NestedScrollView nsvEditPersonalInfo;

  @NonNull
  public final AppCompatTextView txtCancel;

  /**
   * LayoutEditPersonalViewBindingImpl passes null for this label.
   */
  @NonNull
  public final AppCompatTextView txtEditPersonalInfoLabel;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final LayoutEditPersonalInfoBasicBinding viewPersonalInfoBasic;

  /**
   * Backing field for the only bindable variable; subclass setters write it, and the getter and
   * the click dispatch read it, which may return null before a binder is set.
   */
  @Bindable
  protected EditPersonalInfoView mEditPersonalInfoViewBinder;

  /**
   * _localFieldCount is the number of observed local fields; both subclasses pass 2, one for each
   * included binding they watch.
   */
  protected LayoutEditPersonalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSaveChanges, ConstraintLayout clEditPersonalInfo,
      Guideline gdlEditPersonalInfoCenter, Guideline gdlEditPersonalInfoHorizontalTop,
      Guideline gdlEditPersonalInfoVerticalLeft, Guideline gdlEditPersonalInfoVerticalRight,
      LayoutEditPersonalInfoAddressBinding incPersonalInfoAddress, NestedScrollView nsvEditPersonalInfo,
      AppCompatTextView txtCancel, AppCompatTextView txtEditPersonalInfoLabel,
      ErrorBannerView viewErrorBanner, LayoutEditPersonalInfoBasicBinding viewPersonalInfoBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.clEditPersonalInfo = clEditPersonalInfo;
    this.gdlEditPersonalInfoCenter = gdlEditPersonalInfoCenter;
    this.gdlEditPersonalInfoHorizontalTop = gdlEditPersonalInfoHorizontalTop;
    this.gdlEditPersonalInfoVerticalLeft = gdlEditPersonalInfoVerticalLeft;
    this.gdlEditPersonalInfoVerticalRight = gdlEditPersonalInfoVerticalRight;
    this.incPersonalInfoAddress = incPersonalInfoAddress;
    this.nsvEditPersonalInfo = nsvEditPersonalInfo;
    this.txtCancel = txtCancel;
    this.txtEditPersonalInfoLabel = txtEditPersonalInfoLabel;
    this.viewErrorBanner = viewErrorBanner;
    this.viewPersonalInfoBasic = viewPersonalInfoBasic;
  }

  /**
   * Implementations store the value, set dirty bit 0x4, notify property id 24 and request a
   * rebind, so views update on the next binding pass rather than immediately.
   */
  public abstract void setEditPersonalInfoViewBinder(
      @Nullable EditPersonalInfoView EditPersonalInfoViewBinder);

  @Nullable
  public EditPersonalInfoView getEditPersonalInfoViewBinder() {
    return mEditPersonalInfoViewBinder;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutEditPersonalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditPersonalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditPersonalViewBinding>inflateInternal(inflater, R.layout.layout_edit_personal_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutEditPersonalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditPersonalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditPersonalViewBinding>inflateInternal(inflater, R.layout.layout_edit_personal_view, null, false, component);
  }

  /**
   * Expects a view inflated from layout_edit_personal_view; the cast fails if the runtime maps it
   * to a different binding.
   */
  @NonNull
  public static LayoutEditPersonalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditPersonalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEditPersonalViewBinding)bind(component, view, R.layout.layout_edit_personal_view);
  }
}
