/*
 * Holds typed references to the views of R.layout.fragment_add_edit_inspection and offers static
 * factories that produce them. The factories either inflate that layout, optionally into a parent,
 * or bind to a view tree already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. The concrete subclass fills the
 * final view fields through the protected constructor, so callers reach each view directly once
 * inflation returns.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.signature.SignatureEditView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentAddEditInspectionBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarInspection;

  @NonNull
  public final BaseButtonView baseButtonView;

  @NonNull
  public final BaseButtonView buttonSaveNowView;

  @NonNull
  public final ConstraintLayout clInnerInspection;

  @NonNull
  public final RelativeLayout clInspection;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SignatureEditView edtSignature;

  @NonNull
  public final FrameLayout flLoaderContainers;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RecyclerView rvInspectionFragment;

  @NonNull
  public final NestedScrollView svInspection;

  @NonNull
  public final TextViewBlackPrimary txtCustomBottomText;

  @NonNull
  public final TextViewBlackPrimary txtCustomTopText;

  /**
   * Stores each view handed over by the subclass; the fields are final, so they cannot be
   * reassigned after construction. _localFieldCount goes to ViewDataBinding and sets how many
   * observed local fields it tracks; FragmentAddEditInspectionBindingImpl passes 0.
   */
  protected FragmentAddEditInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarInspection, BaseButtonView baseButtonView,
      BaseButtonView buttonSaveNowView, ConstraintLayout clInnerInspection,
      RelativeLayout clInspection, ConstraintLayout clRoot, SignatureEditView edtSignature,
      FrameLayout flLoaderContainers, Guideline gdlLeft, Guideline gdlRight,
      ErrorBannerView incErrorBanner, RecyclerView rvInspectionFragment,
      NestedScrollView svInspection, TextViewBlackPrimary txtCustomBottomText,
      TextViewBlackPrimary txtCustomTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarInspection = actionBarInspection;
    this.baseButtonView = baseButtonView;
    this.buttonSaveNowView = buttonSaveNowView;
    this.clInnerInspection = clInnerInspection;
    this.clInspection = clInspection;
    this.clRoot = clRoot;
    this.edtSignature = edtSignature;
    this.flLoaderContainers = flLoaderContainers;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.rvInspectionFragment = rvInspectionFragment;
    this.svInspection = svInspection;
    this.txtCustomBottomText = txtCustomBottomText;
    this.txtCustomTopText = txtCustomTopText;
  }

  /**
   * Inflates the layout with the default binding component; with attachToRoot true the new tree is
   * added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through inflateInternal with the layout id, and the component argument is
   * passed on unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditInspectionBinding>inflateInternal(inflater, R.layout.fragment_add_edit_inspection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a container until it is added somewhere.
   */
  @NonNull
  public static FragmentAddEditInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditInspectionBinding>inflateInternal(inflater, R.layout.fragment_add_edit_inspection, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout rather than inflating a new one, using
   * the default component.
   */
  public static FragmentAddEditInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed to ViewDataBinding.bind so the matching binding is built for the view,
   * and the cast narrows that general result to this type.
   */
  @Deprecated
  public static FragmentAddEditInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddEditInspectionBinding)bind(component, view, R.layout.fragment_add_edit_inspection);
  }
}
