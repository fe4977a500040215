/*
 * Gives typed, final references to the six views of the time_selection_fragment_lay layout: a
 * BackButtonWithText, a BaseButtonView, the root ConstraintLayout, an AccessTimeComponent and two
 * Guidelines. The constructor is protected, so callers get an instance only through the static
 * inflate and bind methods. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the work, with this layout, to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent;

public abstract class TimeSelectionFragmentLayBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText baseListFragmentTitle;

  @NonNull
  public final BaseButtonView btnBaseListSaveFragment;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final AccessTimeComponent customAccessStartTime;

  @NonNull
  public final Guideline gdlBaseListFragmentLeft;

  @NonNull
  public final Guideline gdlBaseListFragmentRight;

  protected TimeSelectionFragmentLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonWithText baseListFragmentTitle, BaseButtonView btnBaseListSaveFragment,
      ConstraintLayout clRootLayout, AccessTimeComponent customAccessStartTime,
      Guideline gdlBaseListFragmentLeft, Guideline gdlBaseListFragmentRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListFragmentTitle = baseListFragmentTitle;
    this.btnBaseListSaveFragment = btnBaseListSaveFragment;
    this.clRootLayout = clRootLayout;
    this.customAccessStartTime = customAccessStartTime;
    this.gdlBaseListFragmentLeft = gdlBaseListFragmentLeft;
    this.gdlBaseListFragmentRight = gdlBaseListFragmentRight;
  }

  @NonNull
  public static TimeSelectionFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not hold one. Otherwise it behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.time_selection_fragment_lay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TimeSelectionFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeSelectionFragmentLayBinding>inflateInternal(inflater, R.layout.time_selection_fragment_lay, root, attachToRoot, component);
  }

  @NonNull
  public static TimeSelectionFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.time_selection_fragment_lay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TimeSelectionFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeSelectionFragmentLayBinding>inflateInternal(inflater, R.layout.time_selection_fragment_lay, null, false, component);
  }

  public static TimeSelectionFragmentLayBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new tree, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TimeSelectionFragmentLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for a binding of the view under the time_selection_fragment_lay layout
    // and casts the result to this type.
    return (TimeSelectionFragmentLayBinding)bind(component, view, R.layout.time_selection_fragment_lay);
  }
}
