/*
 * Declares the typed view references and the bindable mBinder fragment that every width variant of
 * the emergency-contacts dashboard layout shares. It also provides the static inflate and bind
 * entry points that return the variant matching the current configuration. The non-deprecated
 * overloads forward to the deprecated ones with DataBindingUtil's default component. Those either
 * inflate R.layout.fragment_emergency_contacts_dashboard through inflateInternal or cast the
 * result of bind. Subclasses supply every view through the constructor and implement setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;
import com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment;

public abstract class FragmentEmergencyContactsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarEmergencyContactsDashboardFragment;

  /**
   * Despite the annotation, the default-width subclass passes null here, and only the sw600dp and
   * sw720dp subclasses supply a button.
   */
  @NonNull
  public final BaseButtonView btnAddEmergencyContact;

  @NonNull
  public final ConstraintLayout clEmergencyContactsDashboardFragment;

  @NonNull
  public final TabLayout tlEmergencyContactsDashboard;

  /**
   * Only the default-width subclass supplies this view; the sw600dp and sw720dp subclasses pass
   * null.
   */
  @NonNull
  public final View viewEmergencyDashboard;

  @NonNull
  public final CustomViewPager vpEmergencyContactsDashboard;

  /**
   * The fragment that the layout's expressions refer to. The wider variants read it at click time
   * to forward the add-contact click.
   */
  @Bindable
  protected EmergencyContactsDashboardFragment mMBinder;

  protected FragmentEmergencyContactsDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarEmergencyContactsDashboardFragment,
      BaseButtonView btnAddEmergencyContact, ConstraintLayout clEmergencyContactsDashboardFragment,
      TabLayout tlEmergencyContactsDashboard, View viewEmergencyDashboard,
      CustomViewPager vpEmergencyContactsDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarEmergencyContactsDashboardFragment = actionBarEmergencyContactsDashboardFragment;
    this.btnAddEmergencyContact = btnAddEmergencyContact;
    this.clEmergencyContactsDashboardFragment = clEmergencyContactsDashboardFragment;
    this.tlEmergencyContactsDashboard = tlEmergencyContactsDashboard;
    this.viewEmergencyDashboard = viewEmergencyDashboard;
    this.vpEmergencyContactsDashboard = vpEmergencyContactsDashboard;
  }

  /**
   * Each subclass decides whether storing the fragment also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setMBinder(@Nullable EmergencyContactsDashboardFragment mBinder);

  @Nullable
  public EmergencyContactsDashboardFragment getMBinder() {
    // Returns whatever setMBinder last stored, or null before the first call.
    return mMBinder;
  }

  @NonNull
  public static FragmentEmergencyContactsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyContactsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for the
    // resource variant chosen for the current configuration, which is why the return type is the
    // abstract base.
    return ViewDataBinding.<FragmentEmergencyContactsDashboardBinding>inflateInternal(inflater, R.layout.fragment_emergency_contacts_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyContactsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyContactsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentEmergencyContactsDashboardBinding>inflateInternal(inflater, R.layout.fragment_emergency_contacts_dashboard, null, false, component);
  }

  public static FragmentEmergencyContactsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyContactsDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from this layout; the cast relies
    // on the layout id mapping to one of this class's subclasses.
    return (FragmentEmergencyContactsDashboardBinding)bind(component, view, R.layout.fragment_emergency_contacts_dashboard);
  }
}
