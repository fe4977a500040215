/*
 * Typed holder for the views of the large image card layout with chip text. It keeps one final
 * reference per identified view and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with the layout id fixed here. The concrete subclass fills the fields in its
 * constructor, so callers read views directly instead of searching by id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated overloads that
 * take a component are where the layout id is actually used.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

/**
 * Abstract with a protected constructor, so instances come only from inflate or bind, which return
 * the subclass that mapped the inflated hierarchy.
 */
public abstract class ItemBaseLargeImageCardviewWithChiptextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBaseImageCardViewAmenity;

  /**
   * The subclass passes the hierarchy's root view here, so this is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clRootBaseImageCardViewAmenity;

  @NonNull
  public final CardView cvBaseImageCardViewAmenity;

  @NonNull
  public final BaseImageView imageViewTrashIcon;

  @NonNull
  public final AppCompatImageView imgBaseImageViewAmenity;

  @NonNull
  public final Chip materialChipViewPolicyDocument;

  @NonNull
  public final Chip materialChipViewRenterInfoDocument;

  @NonNull
  public final GenericTextView txtAttendeesImageCardView;

  @NonNull
  public final GenericTextView txtDateReservedImageCardView;

  @NonNull
  public final GenericTextView txtPendingApprovalAmenity;

  @NonNull
  public final GenericTextView txtReservationPriceTime;

  @NonNull
  public final GenericTextView txtTimeReservedImageCardView;

  @NonNull
  public final GenericTextView txtTitleBaseLargeImageCardViewAmenity;

  /**
   * Only stores the views it is given. The caller must pass them already cast and in this exact
   * order, because several arguments share a type: two ConstraintLayouts, two Chips and six
   * GenericTextViews. A swap among those compiles but points a field at the wrong view.
   */
  protected ItemBaseLargeImageCardviewWithChiptextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBaseImageCardViewAmenity,
      ConstraintLayout clRootBaseImageCardViewAmenity, CardView cvBaseImageCardViewAmenity,
      BaseImageView imageViewTrashIcon, AppCompatImageView imgBaseImageViewAmenity,
      Chip materialChipViewPolicyDocument, Chip materialChipViewRenterInfoDocument,
      GenericTextView txtAttendeesImageCardView, GenericTextView txtDateReservedImageCardView,
      GenericTextView txtPendingApprovalAmenity, GenericTextView txtReservationPriceTime,
      GenericTextView txtTimeReservedImageCardView,
      GenericTextView txtTitleBaseLargeImageCardViewAmenity) {
    // The superclass records the component, the root and the count of observed local fields before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBaseImageCardViewAmenity = clBaseImageCardViewAmenity;
    this.clRootBaseImageCardViewAmenity = clRootBaseImageCardViewAmenity;
    this.cvBaseImageCardViewAmenity = cvBaseImageCardViewAmenity;
    this.imageViewTrashIcon = imageViewTrashIcon;
    this.imgBaseImageViewAmenity = imgBaseImageViewAmenity;
    this.materialChipViewPolicyDocument = materialChipViewPolicyDocument;
    this.materialChipViewRenterInfoDocument = materialChipViewRenterInfoDocument;
    this.txtAttendeesImageCardView = txtAttendeesImageCardView;
    this.txtDateReservedImageCardView = txtDateReservedImageCardView;
    this.txtPendingApprovalAmenity = txtPendingApprovalAmenity;
    this.txtReservationPriceTime = txtReservationPriceTime;
    this.txtTimeReservedImageCardView = txtTimeReservedImageCardView;
    this.txtTitleBaseLargeImageCardViewAmenity = txtTitleBaseLargeImageCardViewAmenity;
  }

  @NonNull
  public static ItemBaseLargeImageCardviewWithChiptextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLargeImageCardviewWithChiptextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout. With attachToRoot false, the parent only supplies layout
    // parameters and the returned root is not yet added to it, which is what RecyclerView adapters
    // expect.
    return ViewDataBinding.<ItemBaseLargeImageCardviewWithChiptextBinding>inflateInternal(inflater, R.layout.item_base_large_image_cardview_with_chiptext, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseLargeImageCardviewWithChiptextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is involved here, so the inflated root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLargeImageCardviewWithChiptextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means layout attributes that depend on a parent have no effect
    // until the view is added somewhere.
    return ViewDataBinding.<ItemBaseLargeImageCardviewWithChiptextBinding>inflateInternal(inflater, R.layout.item_base_large_image_cardview_with_chiptext, null, false, component);
  }

  public static ItemBaseLargeImageCardviewWithChiptextBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating; the view should be the root inflated from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseLargeImageCardviewWithChiptextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching subclass, and the cast holds only when the
    // view really came from this layout.
    return (ItemBaseLargeImageCardviewWithChiptextBinding)bind(component, view, R.layout.item_base_large_image_cardview_with_chiptext);
  }
}
