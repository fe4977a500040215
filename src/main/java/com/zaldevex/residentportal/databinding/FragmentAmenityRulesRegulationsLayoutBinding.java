/*
 * Declares typed handles for the amenity rules-and-regulations screen: a back-arrow image and a
 * RecyclerView, plus a bindable variable holding an AmenityRulesAndRegulationsFragment. Inflating
 * through any inflate overload creates the view tree and binding together, while bind wraps a tree
 * inflated earlier. The short overloads add the default DataBindingComponent and delegate to the
 * deprecated ones. The concrete subclass supplies setMBinder, and getMBinder returns the stored
 * fragment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.reservableamenties.view.AmenityRulesAndRegulationsFragment;

public abstract class FragmentAmenityRulesRegulationsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBackArrowButton;

  @NonNull
  public final RecyclerView rvRulesAndRegulations;

  /**
   * Starts null and holds whatever fragment setMBinder last stored, including null.
   */
  @Bindable
  protected AmenityRulesAndRegulationsFragment mMBinder;

  /**
   * The subclass passes the two views in this order; both fields are final and set only here.
   */
  protected FragmentAmenityRulesRegulationsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackArrowButton, RecyclerView rvRulesAndRegulations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrowButton = imgBackArrowButton;
    this.rvRulesAndRegulations = rvRulesAndRegulations;
  }

  /**
   * The only writer of mMBinder; its implementing class assigns the field.
   */
  public abstract void setMBinder(@Nullable AmenityRulesAndRegulationsFragment mBinder);

  @Nullable
  public AmenityRulesAndRegulationsFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentAmenityRulesRegulationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmenityRulesRegulationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to attach to, and the tree is returned
    // detached.
    return ViewDataBinding.<FragmentAmenityRulesRegulationsLayoutBinding>inflateInternal(inflater, R.layout.fragment_amenity_rules_regulations_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmenityRulesRegulationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmenityRulesRegulationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root parameters from XML are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<FragmentAmenityRulesRegulationsLayoutBinding>inflateInternal(inflater, R.layout.fragment_amenity_rules_regulations_layout, null, false, component);
  }

  public static FragmentAmenityRulesRegulationsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmenityRulesRegulationsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree from fragment_amenity_rules_regulations_layout, since the result
    // is cast to this class.
    return (FragmentAmenityRulesRegulationsLayoutBinding)bind(component, view, R.layout.fragment_amenity_rules_regulations_layout);
  }
}
