/*
 * Declares typed handles for the eight views of fragment_maintenance_past and one bindable
 * PastMaintenanceFragment variable. setMBinder is abstract, so the concrete class decides how
 * assigning the fragment marks bindings dirty. Every inflate and bind overload resolves to the
 * fragment_maintenance_past layout id, fills in the default DataBindingComponent when no component
 * is given, and casts the result to this type.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.maintenance.phone.view.PastMaintenanceFragment;

public abstract class FragmentMaintenancePastBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnRequestMaintenance;

  @NonNull
  public final ConstraintLayout clOpenMaintenanceFragment;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final NestedScrollView nsvCustomLabel;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextView txtNoOpenRequest;

  /**
   * Read by getMBinder and written by subclass setters; it stays null until setMBinder runs.
   */
  @Bindable
  protected PastMaintenanceFragment mMBinder;

  /**
   * Stores the views a subclass has already pulled out of the layout; _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected FragmentMaintenancePastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnRequestMaintenance,
      ConstraintLayout clOpenMaintenanceFragment, Guideline gdlLeft, Guideline gdlRight,
      NestedScrollView nsvCustomLabel, RecyclerView rvMaintenance,
      TextViewWhitePrimary txtCustomText, TextView txtNoOpenRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestMaintenance = btnRequestMaintenance;
    this.clOpenMaintenanceFragment = clOpenMaintenanceFragment;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.nsvCustomLabel = nsvCustomLabel;
    this.rvMaintenance = rvMaintenance;
    this.txtCustomText = txtCustomText;
    this.txtNoOpenRequest = txtNoOpenRequest;
  }

  /**
   * A concrete subclass must store the fragment and request a rebind; this class only declares the
   * contract.
   */
  public abstract void setMBinder(@Nullable PastMaintenanceFragment MBinder);

  @Nullable
  public PastMaintenanceFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentMaintenancePastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenancePastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_maintenance_past under root, adding the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMaintenancePastBinding>inflateInternal(inflater, R.layout.fragment_maintenance_past, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenancePastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenancePastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the inflated root parentless, so the caller must attach it.
    return ViewDataBinding.<FragmentMaintenancePastBinding>inflateInternal(inflater, R.layout.fragment_maintenance_past, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating, using the default component.
   */
  public static FragmentMaintenancePastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenancePastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_maintenance_past, since that is the layout
    // id passed to bind.
    return (FragmentMaintenancePastBinding)bind(component, view, R.layout.fragment_maintenance_past);
  }
}
