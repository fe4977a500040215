/*
 * Gives typed access to every mapped view of the fragment_add_edit_policy_insurance layout, plus
 * static factories that inflate that layout or bind a view already inflated from it. Each factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. The library then returns
 * the concrete subclass, which fills these fields through the protected constructor. The fields
 * are final, so each view reference is fixed once the binding exists.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ItemMasterPolicyView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.insurance.phone.view.ItemEnrollNow;

/**
 * Abstract so that callers depend only on the view fields, while the subclass decides how the
 * views are located in the inflated hierarchy.
 */
public abstract class FragmentAddEditPolicyInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abViewAddPolicyInsurance;

  @NonNull
  public final BaseImageView amexBrandingBanner;

  @NonNull
  public final Barrier barrierView;

  @NonNull
  public final MidSmallMiniButtonView btnAddYourOwnPolicy;

  @NonNull
  public final ConstraintLayout clCustomAddPolicy;

  @NonNull
  public final ConstraintLayout clEmergencyContactContainer;

  @NonNull
  public final ErrorBannerView errorBannerAddPolicyInsurance;

  @NonNull
  public final FrameLayout flAddPolicyInsurance;

  /**
   * This is a nested binding for an included layout, not a plain view, so its views are reached
   * through it and it keeps its own pending-binding state.
   */
  @NonNull
  public final LayoutGetResidentInsureBinding incResidentInsureView;

  @NonNull
  public final ItemEnrollNow itemEnrollPolicyView;

  @NonNull
  public final ItemMasterPolicyView itemMasterPolicyView;

  @NonNull
  public final TextViewBlackPrimary txtAlertLabel;

  @NonNull
  public final TextViewBlackPrimary txtOtherOptions;

  @NonNull
  public final TextViewBlackPrimary txtSelectOneOption;

  /**
   * This only stores the references passed in. The argument order must match the order the
   * subclass passes the mapped views, because several parameters share a type (three
   * TextViewBlackPrimary, two ConstraintLayout) and a swap would still compile.
   */
  protected FragmentAddEditPolicyInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abViewAddPolicyInsurance,
      BaseImageView amexBrandingBanner, Barrier barrierView,
      MidSmallMiniButtonView btnAddYourOwnPolicy, ConstraintLayout clCustomAddPolicy,
      ConstraintLayout clEmergencyContactContainer, ErrorBannerView errorBannerAddPolicyInsurance,
      FrameLayout flAddPolicyInsurance, LayoutGetResidentInsureBinding incResidentInsureView,
      ItemEnrollNow itemEnrollPolicyView, ItemMasterPolicyView itemMasterPolicyView,
      TextViewBlackPrimary txtAlertLabel, TextViewBlackPrimary txtOtherOptions,
      TextViewBlackPrimary txtSelectOneOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abViewAddPolicyInsurance = abViewAddPolicyInsurance;
    this.amexBrandingBanner = amexBrandingBanner;
    this.barrierView = barrierView;
    this.btnAddYourOwnPolicy = btnAddYourOwnPolicy;
    this.clCustomAddPolicy = clCustomAddPolicy;
    this.clEmergencyContactContainer = clEmergencyContactContainer;
    this.errorBannerAddPolicyInsurance = errorBannerAddPolicyInsurance;
    this.flAddPolicyInsurance = flAddPolicyInsurance;
    this.incResidentInsureView = incResidentInsureView;
    this.itemEnrollPolicyView = itemEnrollPolicyView;
    this.itemMasterPolicyView = itemMasterPolicyView;
    this.txtAlertLabel = txtAlertLabel;
    this.txtOtherOptions = txtOtherOptions;
    this.txtSelectOneOption = txtSelectOneOption;
  }

  /**
   * Uses the process-wide default binding component, so callers that need none can avoid the
   * deprecated overloads.
   */
  @NonNull
  public static FragmentAddEditPolicyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditPolicyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<FragmentAddEditPolicyInsuranceBinding>inflateInternal(inflater, R.layout.fragment_add_edit_policy_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditPolicyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditPolicyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout_ attributes on the XML root are not resolved until the
    // caller adds the view to a container.
    return ViewDataBinding.<FragmentAddEditPolicyInsuranceBinding>inflateInternal(inflater, R.layout.fragment_add_edit_policy_insurance, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, such as a fragment's root after inflation.
   */
  public static FragmentAddEditPolicyInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditPolicyInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this binding type for this layout id.
    return (FragmentAddEditPolicyInsuranceBinding)bind(component, view, R.layout.fragment_add_edit_policy_insurance);
  }
}
