/*
 * Exposes typed, final references to the views of the fragment_policy_model_pdf_layout resource,
 * along with the static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. A concrete subclass fills the fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only the non-deprecated forms.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class FragmentPolicyModelPdfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final BaseButtonView btnYesAgreee;

  @NonNull
  public final ConstraintLayout clAmenityReservationPdfRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ErrorBannerView errorBannerAmenityFileFailed;

  @NonNull
  public final FrameLayout flPdfViewFragment;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GenericTextView gvAmenityPdfTitleView;

  @NonNull
  public final RecyclerView rvpdfView;

  /**
   * Receives each view already located in the inflated tree and stores it once; because the fields
   * are final, a binding never swaps a view after creation. _localFieldCount goes to the base
   * class, which sizes its table of observed fields from it.
   */
  protected FragmentPolicyModelPdfLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCancel, BaseButtonView btnClose,
      BaseButtonView btnYesAgreee, ConstraintLayout clAmenityReservationPdfRoot,
      ConstraintLayout constraintLayoutBottom, ErrorBannerView errorBannerAmenityFileFailed,
      FrameLayout flPdfViewFragment, Guideline guideline, GenericTextView gvAmenityPdfTitleView,
      RecyclerView rvpdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnYesAgreee = btnYesAgreee;
    this.clAmenityReservationPdfRoot = clAmenityReservationPdfRoot;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.errorBannerAmenityFileFailed = errorBannerAmenityFileFailed;
    this.flPdfViewFragment = flPdfViewFragment;
    this.guideline = guideline;
    this.gvAmenityPdfTitleView = gvAmenityPdfTitleView;
    this.rvpdfView = rvpdfView;
  }

  @NonNull
  public static FragmentPolicyModelPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the layout_ attributes on the
    // XML root are not turned into layout parameters; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyModelPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyModelPdfLayoutBinding>inflateInternal(inflater, R.layout.fragment_policy_model_pdf_layout, null, false, component);
  }

  @NonNull
  public static FragmentPolicyModelPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null parent, the parent still supplies layout parameters
    // while the host, for example a fragment returning the root from onCreateView, does the
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyModelPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the null-parent and parent forms converge here or on the sibling overload, and always
    // with this one layout id, so the resulting binding type is fixed.
    return ViewDataBinding.<FragmentPolicyModelPdfLayoutBinding>inflateInternal(inflater, R.layout.fragment_policy_model_pdf_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyModelPdfLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout elsewhere; no new view tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyModelPdfLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind resolves the view to this layout's binding
    // class; a view from any other layout does not produce this type.
    return (FragmentPolicyModelPdfLayoutBinding)bind(component, view, R.layout.fragment_policy_model_pdf_layout);
  }
}
