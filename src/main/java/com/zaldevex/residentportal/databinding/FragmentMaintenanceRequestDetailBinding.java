/*
 * Gives typed access to the views of the maintenance request detail layout, plus one bindable
 * variable that holds the fragment. Instances come only from the static inflate or bind methods,
 * which pass R.layout.fragment_maintenance_request_detail to ViewDataBinding. The data binding
 * library then builds FragmentMaintenanceRequestDetailBindingImpl, which locates the views and
 * hands them to the protected constructor. There is one final field for each of the fifty entries
 * in the Impl's id table, assigned once and held for the life of the binding. The fragment
 * variable is separate from the views: it is written through setMaintenanceRequestDetailBinder and
 * read back with getMaintenanceRequestDetailBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.CustomGridViewForFields;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PropertyNotesView;
import com.zaldevex.residentportal.common.components.TextWithLabel;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceRequestDetailFragment;

/**
 * Abstract, so view lookup and variable bookkeeping live in the Impl subclass; code holding this
 * type sees only the view fields and the accessors.
 */
public abstract class FragmentMaintenanceRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMaintenanceRequestDetails;

  @NonNull
  public final ConstraintLayout clMaintenanceRequestDetails;

  @NonNull
  public final FrameLayout flMaintenanceRequestDetails;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing; holding references lets code move
   * these anchors at runtime instead of only through the layout file.
   */
  @NonNull
  public final Guideline gdlMaintenanceDetailCenter;

  @NonNull
  public final Guideline gdlMaintenanceDetailHorizontalTop;

  @NonNull
  public final Guideline gdlMaintenanceDetailVerticalLeft;

  @NonNull
  public final Guideline gdlMaintenanceDetailVerticalRight;

  @NonNull
  public final CustomGridViewForFields gridViewDetailFields;

  /**
   * Nine LinearLayout containers. In the Impl id table, each container is followed by two numbered
   * TextWithLabel ids; for example, llFirstRowContainer is at 12, then view1 is at 13 and view2 is
   * at 14.
   */
  @NonNull
  public final LinearLayout llEighthContainer;

  @NonNull
  public final LinearLayout llFifthContainer;

  @NonNull
  public final LinearLayout llFirstRowContainer;

  @NonNull
  public final LinearLayout llFourthContainer;

  @NonNull
  public final LinearLayout llNinthContainer;

  @NonNull
  public final LinearLayout llSecondRowContainer;

  @NonNull
  public final LinearLayout llSeventhContainer;

  @NonNull
  public final LinearLayout llSixthContainer;

  @NonNull
  public final LinearLayout llThirdRowContainer;

  @NonNull
  public final RecyclerView rvUploadedImages;

  @NonNull
  public final NestedScrollView srvMaintenanceDetail;

  @NonNull
  public final TextViewBlackPrimary txtMaintenanceDetailTitle;

  @NonNull
  public final TextViewBlackPrimary txtResidentFacingNotesLabel;

  @NonNull
  public final AppCompatTextView txtUploadedImagesLabel;

  /**
   * The eighteen numbered TextWithLabel fields are ordered as strings (view1, view10 to view18,
   * then view2 to view9), and the constructor parameters follow the same order; so in the Impl,
   * view10 is fed from bindings[28] while view2 is fed from bindings[14].
   */
  @NonNull
  public final TextWithLabel view1;

  @NonNull
  public final TextWithLabel view10;

  @NonNull
  public final TextWithLabel view11;

  @NonNull
  public final TextWithLabel view12;

  @NonNull
  public final TextWithLabel view13;

  @NonNull
  public final TextWithLabel view14;

  @NonNull
  public final TextWithLabel view15;

  @NonNull
  public final TextWithLabel view16;

  @NonNull
  public final TextWithLabel view17;

  @NonNull
  public final TextWithLabel view18;

  @NonNull
  public final TextWithLabel view2;

  @NonNull
  public final TextWithLabel view3;

  @NonNull
  public final TextWithLabel view4;

  @NonNull
  public final TextWithLabel view5;

  @NonNull
  public final TextWithLabel view6;

  @NonNull
  public final TextWithLabel view7;

  @NonNull
  public final TextWithLabel view8;

  @NonNull
  public final TextWithLabel view9;

  @NonNull
  public final TextWithLabel viewAgreedToPropertyStaffLabel;

  @NonNull
  public final TextWithLabel viewContactPreferenceLabel;

  @NonNull
  public final TextWithLabel viewDescription;

  @NonNull
  public final TextWithLabel viewDoYouHavePetsLabel;

  @NonNull
  public final TextWithLabel viewEntryNote;

  /**
   * Error banner view, filled from bindings[8].
   */
  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextWithLabel viewPropertyNote;

  @NonNull
  public final PropertyNotesView viewResidentFacingNotes;

  @NonNull
  public final TextWithLabel viewScheduleOn;

  /**
   * Backing field for the layout variable; it is protected so the Impl setter can write it.
   * Assigning it does not refresh any view, because the Impl setter only stores the reference.
   */
  @Bindable
  protected MaintenanceRequestDetailFragment mMaintenanceRequestDetailBinder;

  /**
   * Receives the binding component, the root view and each located view. The Impl's casts of its
   * bindings array must follow this parameter order exactly. Parameters that share a type, such as
   * the four Guidelines or the TextWithLabel views, can be swapped without a compile error, and
   * the wrong views would then be wired.
   */
  protected FragmentMaintenanceRequestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMaintenanceRequestDetails,
      ConstraintLayout clMaintenanceRequestDetails, FrameLayout flMaintenanceRequestDetails,
      Guideline gdlMaintenanceDetailCenter, Guideline gdlMaintenanceDetailHorizontalTop,
      Guideline gdlMaintenanceDetailVerticalLeft, Guideline gdlMaintenanceDetailVerticalRight,
      CustomGridViewForFields gridViewDetailFields, LinearLayout llEighthContainer,
      LinearLayout llFifthContainer, LinearLayout llFirstRowContainer,
      LinearLayout llFourthContainer, LinearLayout llNinthContainer,
      LinearLayout llSecondRowContainer, LinearLayout llSeventhContainer,
      LinearLayout llSixthContainer, LinearLayout llThirdRowContainer,
      RecyclerView rvUploadedImages, NestedScrollView srvMaintenanceDetail,
      TextViewBlackPrimary txtMaintenanceDetailTitle,
      TextViewBlackPrimary txtResidentFacingNotesLabel, AppCompatTextView txtUploadedImagesLabel,
      TextWithLabel view1, TextWithLabel view10, TextWithLabel view11, TextWithLabel view12,
      TextWithLabel view13, TextWithLabel view14, TextWithLabel view15, TextWithLabel view16,
      TextWithLabel view17, TextWithLabel view18, TextWithLabel view2, TextWithLabel view3,
      TextWithLabel view4, TextWithLabel view5, TextWithLabel view6, TextWithLabel view7,
      TextWithLabel view8, TextWithLabel view9, TextWithLabel viewAgreedToPropertyStaffLabel,
      TextWithLabel viewContactPreferenceLabel, TextWithLabel viewDescription,
      TextWithLabel viewDoYouHavePetsLabel, TextWithLabel viewEntryNote,
      ErrorBannerView viewErrorBanner, View viewLine, TextWithLabel viewPropertyNote,
      PropertyNotesView viewResidentFacingNotes, TextWithLabel viewScheduleOn) {
    // _localFieldCount sizes ViewDataBinding's slots for observed fields; the Impl passes 0
    // because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMaintenanceRequestDetails = actionBarMaintenanceRequestDetails;
    this.clMaintenanceRequestDetails = clMaintenanceRequestDetails;
    this.flMaintenanceRequestDetails = flMaintenanceRequestDetails;
    this.gdlMaintenanceDetailCenter = gdlMaintenanceDetailCenter;
    this.gdlMaintenanceDetailHorizontalTop = gdlMaintenanceDetailHorizontalTop;
    this.gdlMaintenanceDetailVerticalLeft = gdlMaintenanceDetailVerticalLeft;
    this.gdlMaintenanceDetailVerticalRight = gdlMaintenanceDetailVerticalRight;
    this.gridViewDetailFields = gridViewDetailFields;
    this.llEighthContainer = llEighthContainer;
    this.llFifthContainer = llFifthContainer;
    this.llFirstRowContainer = llFirstRowContainer;
    this.llFourthContainer = llFourthContainer;
    this.llNinthContainer = llNinthContainer;
    this.llSecondRowContainer = llSecondRowContainer;
    this.llSeventhContainer = llSeventhContainer;
    this.llSixthContainer = llSixthContainer;
    this.llThirdRowContainer = llThirdRowContainer;
    this.rvUploadedImages = rvUploadedImages;
    this.srvMaintenanceDetail = srvMaintenanceDetail;
    this.txtMaintenanceDetailTitle = txtMaintenanceDetailTitle;
    this.txtResidentFacingNotesLabel = txtResidentFacingNotesLabel;
    this.txtUploadedImagesLabel = txtUploadedImagesLabel;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewAgreedToPropertyStaffLabel = viewAgreedToPropertyStaffLabel;
    this.viewContactPreferenceLabel = viewContactPreferenceLabel;
    this.viewDescription = viewDescription;
    this.viewDoYouHavePetsLabel = viewDoYouHavePetsLabel;
    this.viewEntryNote = viewEntryNote;
    this.viewErrorBanner = viewErrorBanner;
    this.viewLine = viewLine;
    this.viewPropertyNote = viewPropertyNote;
    this.viewResidentFacingNotes = viewResidentFacingNotes;
    this.viewScheduleOn = viewScheduleOn;
  }

  /**
   * Implemented in the Impl, which stores the value as given; passing null is allowed and makes
   * the getter return null.
   */
  public abstract void setMaintenanceRequestDetailBinder(
      @Nullable MaintenanceRequestDetailFragment maintenanceRequestDetailBinder);

  /**
   * Returns the last value set, or null if neither setMaintenanceRequestDetailBinder nor
   * setVariable has been called.
   */
  @Nullable
  public MaintenanceRequestDetailFragment getMaintenanceRequestDetailBinder() {
    return mMaintenanceRequestDetailBinder;
  }

  /**
   * Builds a tree with no parent and the default component: it forwards to the component overload,
   * which passes a null root and attachToRoot false. The root's layout_ attributes are therefore
   * not turned into layout params, and the caller must add getRoot() to a parent.
   */
  @NonNull
  public static FragmentMaintenanceRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout params for the inflated root; attachToRoot then decides
   * whether the tree is also added to root or only returned.
   */
  @NonNull
  public static FragmentMaintenanceRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: inflateInternal inflates R.layout.fragment_maintenance_request_detail
   * through DataBindingUtil and returns the binding with the requested type; component is passed
   * through unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_maintenance_request_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_maintenance_request_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of this layout, since the lookup is keyed by its layout id.
   */
  public static FragmentMaintenanceRequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with this layout id, then casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentMaintenanceRequestDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMaintenanceRequestDetailBinding)bind(component, view, R.layout.fragment_maintenance_request_detail);
  }
}
