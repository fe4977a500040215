/*
 * Declares the binding type for the tablet roommate layout, exposing its RecyclerView and
 * monthly-rent row as final fields. Static factories either inflate
 * R.layout.layout_proposed_split_auto_payment_roommates_tablet or attach to an existing view of
 * that layout. Each overload without a component argument forwards to one that passes
 * DataBindingUtil.getDefaultComponent(), so all calls end in inflateInternal or bind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality;

public abstract class LayoutProposedSplitAutoPaymentRoommatesTabletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoommate;

  @NonNull
  public final TextWithLabelHorizontality txtWithLabelEstimatedMonthlyRentTablet;

  /**
   * A concrete subclass calls this once it has located the views. The local field count goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected LayoutProposedSplitAutoPaymentRoommatesTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoommate, TextWithLabelHorizontality txtWithLabelEstimatedMonthlyRentTablet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoommate = rvRoommate;
    this.txtWithLabelEstimatedMonthlyRentTablet = txtWithLabelEstimatedMonthlyRentTablet;
  }

  @NonNull
  public static LayoutProposedSplitAutoPaymentRoommatesTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProposedSplitAutoPaymentRoommatesTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to one XML file, and inflateInternal returns the binding for
    // that layout typed as this class.
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentRoommatesTabletBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_roommates_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProposedSplitAutoPaymentRoommatesTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProposedSplitAutoPaymentRoommatesTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree is inflated unattached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentRoommatesTabletBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_roommates_tablet, null, false, component);
  }

  public static LayoutProposedSplitAutoPaymentRoommatesTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProposedSplitAutoPaymentRoommatesTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this same layout, since the binding is resolved
    // from the layout id given here.
    return (LayoutProposedSplitAutoPaymentRoommatesTabletBinding)bind(component, view, R.layout.layout_proposed_split_auto_payment_roommates_tablet);
  }
}
