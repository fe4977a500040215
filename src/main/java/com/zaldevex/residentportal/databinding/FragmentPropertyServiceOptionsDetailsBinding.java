/*
 * Holds typed references to the ten views of the fragment_property_service_options_details layout
 * and offers static factories that inflate the layout or attach to an existing view. Every factory
 * ends in ViewDataBinding, which inflates or looks up the layout and builds the concrete subclass.
 * That subclass resolves the views and passes them to the protected constructor. The fields are
 * final and marked non-null, so they are set exactly once, in the constructor. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentPropertyServiceOptionsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abPropertyServiceOptionsDetails;

  @NonNull
  public final BackButtonWithText bckBtnWIthTextId;

  @NonNull
  public final ConstraintLayout clServicesOptionsDetails;

  @NonNull
  public final FrameLayout flPropertyServicesOptions;

  @NonNull
  public final Guideline gdlTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvServiceOptions;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextViewBlackPrimary txtNoServiceOptionsFound;

  @NonNull
  public final View viewLine;

  /**
   * Only a subclass calls this. _localFieldCount tells the base class how many observable fields
   * the subclass watches. The view arguments must all come from the same inflated tree.
   */
  protected FragmentPropertyServiceOptionsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abPropertyServiceOptionsDetails,
      BackButtonWithText bckBtnWIthTextId, ConstraintLayout clServicesOptionsDetails,
      FrameLayout flPropertyServicesOptions, Guideline gdlTop, LinearLayout linearLayout,
      RecyclerView rvServiceOptions, TextView txtInfo,
      TextViewBlackPrimary txtNoServiceOptionsFound, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abPropertyServiceOptionsDetails = abPropertyServiceOptionsDetails;
    this.bckBtnWIthTextId = bckBtnWIthTextId;
    this.clServicesOptionsDetails = clServicesOptionsDetails;
    this.flPropertyServicesOptions = flPropertyServicesOptions;
    this.gdlTop = gdlTop;
    this.linearLayout = linearLayout;
    this.rvServiceOptions = rvServiceOptions;
    this.txtInfo = txtInfo;
    this.txtNoServiceOptionsFound = txtNoServiceOptionsFound;
    this.viewLine = viewLine;
  }

  /**
   * Delegates to the four-argument form with the default component. root and attachToRoot behave
   * as in LayoutInflater.inflate: when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPropertyServiceOptionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource through inflateInternal and passes component on to the binding
   * that is built.
   */
  @NonNull
  @Deprecated
  public static FragmentPropertyServiceOptionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyServiceOptionsDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_service_options_details, root, attachToRoot, component);
  }

  /**
   * Shortcut for the two-argument form, filling in the default component.
   */
  @NonNull
  public static FragmentPropertyServiceOptionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until a caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentPropertyServiceOptionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyServiceOptionsDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_service_options_details, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated instead of inflating a new one. The view
   * is expected to be the root of this layout.
   */
  public static FragmentPropertyServiceOptionsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyServiceOptionsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here selecting this layout's binding class.
    return (FragmentPropertyServiceOptionsDetailsBinding)bind(component, view, R.layout.fragment_property_service_options_details);
  }
}
