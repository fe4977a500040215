/*
 * Exposes the hamburger menu body layout as a binding, with a final field for each view that has
 * an id and a nested binding for the external-links include. The protected constructor is the only
 * place these fields are assigned, so a concrete subclass must supply the views in the parameter
 * order shown. There are no bindable variables. Callers get an instance through the inflate
 * overloads, which all reach inflateInternal with layout_hamburger_body, or through bind on a root
 * that is already inflated.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.BaseTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.dashboard.CustomExpandableListView;

public abstract class LayoutHamburgerBodyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarHamburger;

  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * The divider fields are typed as plain View, so only View methods such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View dividerActionBar;

  @NonNull
  public final View dividerPropertyNameAndUnitNumber;

  /**
   * Declared with the app's own expandable list class, so the view in the layout must be of that
   * type.
   */
  @NonNull
  public final CustomExpandableListView expandableListView;

  @NonNull
  public final AppCompatImageView imgBackButton;

  /**
   * This is a nested binding, not a view: its own fields reach into the included external-links
   * layout.
   */
  @NonNull
  public final LayoutHamburgerExternalLinksBinding incExternalLinks;

  @NonNull
  public final ScrollView svHamburgerBody;

  @NonNull
  public final AppCompatTextView txtCloseButtonHamburgerBody;

  @NonNull
  public final BaseTextView txtPropertyName;

  @NonNull
  public final TextViewBlackPrimary txtUnitNumber;

  @NonNull
  public final View viewLastDivider;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, where it sizes the slots for observed
   * fields; the other arguments are stored in the final fields in the same order.
   */
  protected LayoutHamburgerBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarHamburger, ConstraintLayout clRootLayout, View dividerActionBar,
      View dividerPropertyNameAndUnitNumber, CustomExpandableListView expandableListView,
      AppCompatImageView imgBackButton, LayoutHamburgerExternalLinksBinding incExternalLinks,
      ScrollView svHamburgerBody, AppCompatTextView txtCloseButtonHamburgerBody,
      BaseTextView txtPropertyName, TextViewBlackPrimary txtUnitNumber, View viewLastDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarHamburger = actionBarHamburger;
    this.clRootLayout = clRootLayout;
    this.dividerActionBar = dividerActionBar;
    this.dividerPropertyNameAndUnitNumber = dividerPropertyNameAndUnitNumber;
    this.expandableListView = expandableListView;
    this.imgBackButton = imgBackButton;
    this.incExternalLinks = incExternalLinks;
    this.svHamburgerBody = svHamburgerBody;
    this.txtCloseButtonHamburgerBody = txtCloseButtonHamburgerBody;
    this.txtPropertyName = txtPropertyName;
    this.txtUnitNumber = txtUnitNumber;
    this.viewLastDivider = viewLastDivider;
  }

  @NonNull
  public static LayoutHamburgerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from DataBindingUtil's global
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHamburgerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHamburgerBodyBinding>inflateInternal(inflater, R.layout.layout_hamburger_body, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHamburgerBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHamburgerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root's XML are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<LayoutHamburgerBodyBinding>inflateInternal(inflater, R.layout.layout_hamburger_body, null, false, component);
  }

  public static LayoutHamburgerBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHamburgerBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that already exists; the cast assumes the view is
    // the root of layout_hamburger_body.
    return (LayoutHamburgerBodyBinding)bind(component, view, R.layout.layout_hamburger_body);
  }
}
