/*
 * Gives typed access to the seventeen views of the fragment_property_services_see_details layout
 * and offers static factories to inflate it or attach to an existing view. The factories delegate
 * to ViewDataBinding, which builds the concrete subclass. That subclass resolves each view and
 * passes it to the protected constructor, so every public field is assigned once and never changes
 * afterwards. The views include an action bar, three BaseButtonView buttons, an error banner, a
 * scroll container, a rates list and five text views. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentPropertyServicesSeeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionbar;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing. It takes its position from the
   * views it references so that other views can be constrained against it.
   */
  @NonNull
  public final Barrier barrierHorizantal;

  /**
   * First of three BaseButtonView fields. Each is a separate view in the layout, so the three are
   * set and handled independently.
   */
  @NonNull
  public final BaseButtonView btnAddService;

  @NonNull
  public final BaseButtonView btnScheduledService;

  @NonNull
  public final BaseButtonView btnUpdateService;

  @NonNull
  public final ConstraintLayout clInnerPropertyServicesSeeDetails;

  @NonNull
  public final FrameLayout flPropertyServicesSeeDetails;

  @NonNull
  public final AppCompatImageView imgDetailsScreen;

  /**
   * Typed as the ErrorBannerView itself, not as a child binding. Callers work with the banner view
   * directly.
   */
  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * The rates list uses CustomMaxHeightRecyclerView instead of a plain RecyclerView.
   */
  @NonNull
  public final CustomMaxHeightRecyclerView rvPropertySeeDetailsRates;

  /**
   * First of five TextViewBlackPrimary fields. Each is a separate text view in the layout.
   */
  @NonNull
  public final TextViewBlackPrimary txtReservationNote;

  @NonNull
  public final TextViewBlackPrimary txtReservationRate;

  @NonNull
  public final TextViewBlackPrimary txtServiceDescription;

  @NonNull
  public final TextViewBlackPrimary txtServiceFrequency;

  @NonNull
  public final TextViewBlackPrimary txtServiceName;

  /**
   * Called only from a subclass. _localFieldCount is the number of observable fields the subclass
   * watches. All seventeen view arguments must come from the same inflated tree, because the
   * fields are final and cannot be swapped later.
   */
  protected FragmentPropertyServicesSeeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionbar, Barrier barrierHorizantal,
      BaseButtonView btnAddService, BaseButtonView btnScheduledService,
      BaseButtonView btnUpdateService, ConstraintLayout clInnerPropertyServicesSeeDetails,
      FrameLayout flPropertyServicesSeeDetails, AppCompatImageView imgDetailsScreen,
      ErrorBannerView incErrorBanner, LinearLayout llAmount, NestedScrollView nestedScrollView2,
      CustomMaxHeightRecyclerView rvPropertySeeDetailsRates,
      TextViewBlackPrimary txtReservationNote, TextViewBlackPrimary txtReservationRate,
      TextViewBlackPrimary txtServiceDescription, TextViewBlackPrimary txtServiceFrequency,
      TextViewBlackPrimary txtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.barrierHorizantal = barrierHorizantal;
    this.btnAddService = btnAddService;
    this.btnScheduledService = btnScheduledService;
    this.btnUpdateService = btnUpdateService;
    this.clInnerPropertyServicesSeeDetails = clInnerPropertyServicesSeeDetails;
    this.flPropertyServicesSeeDetails = flPropertyServicesSeeDetails;
    this.imgDetailsScreen = imgDetailsScreen;
    this.incErrorBanner = incErrorBanner;
    this.llAmount = llAmount;
    this.nestedScrollView2 = nestedScrollView2;
    this.rvPropertySeeDetailsRates = rvPropertySeeDetailsRates;
    this.txtReservationNote = txtReservationNote;
    this.txtReservationRate = txtReservationRate;
    this.txtServiceDescription = txtServiceDescription;
    this.txtServiceFrequency = txtServiceFrequency;
    this.txtServiceName = txtServiceName;
  }

  /**
   * Delegates with the default component. As with LayoutInflater, attachToRoot false means root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentPropertyServicesSeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_property_services_see_details through inflateInternal and passes
   * component to the binding it creates.
   */
  @NonNull
  @Deprecated
  public static FragmentPropertyServicesSeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyServicesSeeDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_services_see_details, root, attachToRoot, component);
  }

  /**
   * Convenience form that adds the default component.
   */
  @NonNull
  public static FragmentPropertyServicesSeeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root view has no parent layout parameters
   * until a caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentPropertyServicesSeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyServicesSeeDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_services_see_details, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating. The view is expected to be
   * the root of this layout.
   */
  public static FragmentPropertyServicesSeeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyServicesSeeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given here selecting this layout's binding class.
    return (FragmentPropertyServicesSeeDetailsBinding)bind(component, view, R.layout.fragment_property_services_see_details);
  }
}
