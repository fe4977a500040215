/*
 * Declares typed, final references to the views of the inspection detail layout, plus the static
 * methods that inflate or bind it. The seventeen view fields are filled once by the constructor
 * from arguments a concrete subclass supplies in a fixed order, so adding or reordering a view
 * means changing the parameter list and the assignments together. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.fragment_inspection_detail, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Unlike the dashboard binding, it
 * declares no @Bindable variable, so it holds no fragment or other data.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentInspectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarInspectionDetailsFragment;

  @NonNull
  public final MaterialCardView cardLatestNote;

  @NonNull
  public final ConstraintLayout clInnerInspectionDetailsFragment;

  @NonNull
  public final ConstraintLayout clInspectionDetailsFragment;

  @NonNull
  public final FrameLayout flLoaderContainerInspectionDetails;

  /**
   * Guidelines are exposed like any other view with an id, so their positions can be read or
   * changed through these fields.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ImageView imgSignatureInspectionDetails;

  /**
   * Typed as ErrorBannerView, so the layout's view with this id must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final ErrorBannerView incErrorBannerInspectionDetails;

  @NonNull
  public final RecyclerView rvInspectionDetailsFragment;

  @NonNull
  public final GenericTextView txtCustomBottomText;

  @NonNull
  public final GenericTextView txtCustomTopText;

  /**
   * The three latest-note text views share a type, and so do the two custom texts and the two
   * signature texts, so swapping same-typed arguments would still compile.
   */
  @NonNull
  public final ReSkinGenericTextView txtLatestNote;

  @NonNull
  public final ReSkinGenericTextView txtLatestNoteDate;

  @NonNull
  public final ReSkinGenericTextView txtLatestNoteDescription;

  @NonNull
  public final TextViewBlackPrimary txtSignatureDateInspectionDetails;

  @NonNull
  public final TextViewBlackPrimary txtSignatureInspectionDetails;

  /**
   * Parameters are in alphabetical order of field name and must match the order of the subclass's
   * super call. For example, clInnerInspectionDetailsFragment comes before
   * clInspectionDetailsFragment, and both are ConstraintLayout, so a swap would bind the wrong
   * view without any error.
   */
  protected FragmentInspectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarInspectionDetailsFragment,
      MaterialCardView cardLatestNote, ConstraintLayout clInnerInspectionDetailsFragment,
      ConstraintLayout clInspectionDetailsFragment,
      FrameLayout flLoaderContainerInspectionDetails, Guideline gdlLeft, Guideline gdlRight,
      ImageView imgSignatureInspectionDetails, ErrorBannerView incErrorBannerInspectionDetails,
      RecyclerView rvInspectionDetailsFragment, GenericTextView txtCustomBottomText,
      GenericTextView txtCustomTopText, ReSkinGenericTextView txtLatestNote,
      ReSkinGenericTextView txtLatestNoteDate, ReSkinGenericTextView txtLatestNoteDescription,
      TextViewBlackPrimary txtSignatureDateInspectionDetails,
      TextViewBlackPrimary txtSignatureInspectionDetails) {
    // Hands the component, root and observable-field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarInspectionDetailsFragment = actionBarInspectionDetailsFragment;
    this.cardLatestNote = cardLatestNote;
    this.clInnerInspectionDetailsFragment = clInnerInspectionDetailsFragment;
    this.clInspectionDetailsFragment = clInspectionDetailsFragment;
    this.flLoaderContainerInspectionDetails = flLoaderContainerInspectionDetails;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgSignatureInspectionDetails = imgSignatureInspectionDetails;
    this.incErrorBannerInspectionDetails = incErrorBannerInspectionDetails;
    this.rvInspectionDetailsFragment = rvInspectionDetailsFragment;
    this.txtCustomBottomText = txtCustomBottomText;
    this.txtCustomTopText = txtCustomTopText;
    this.txtLatestNote = txtLatestNote;
    this.txtLatestNoteDate = txtLatestNoteDate;
    this.txtLatestNoteDescription = txtLatestNoteDescription;
    this.txtSignatureDateInspectionDetails = txtSignatureDateInspectionDetails;
    this.txtSignatureInspectionDetails = txtSignatureInspectionDetails;
  }

  @NonNull
  public static FragmentInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent may be null, in which case nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_inspection_detail into the given parent when attachToRoot is
    // true, and returns its binding typed as this abstract class.
    return ViewDataBinding.<FragmentInspectionDetailBinding>inflateInternal(inflater, R.layout.fragment_inspection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form; it still uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root stays detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<FragmentInspectionDetailBinding>inflateInternal(inflater, R.layout.fragment_inspection_detail, null, false, component);
  }

  @NonNull
  public static FragmentInspectionDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInspectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the cast narrows the
    // result to this type.
    return (FragmentInspectionDetailBinding)bind(component, view, R.layout.fragment_inspection_detail);
  }
}
