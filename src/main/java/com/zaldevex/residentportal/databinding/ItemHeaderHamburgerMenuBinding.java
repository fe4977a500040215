/*
 * Holds typed references to the five id-bearing views of item_header_hamburger_menu: a container,
 * two icons and two text views. It also offers static inflate and bind entry points. Every entry
 * point reaches the data binding library through inflateInternal or bind with this layout id, and
 * the library returns a concrete subclass that has already filled these fields. The deprecated
 * overloads take an explicit component, and the others substitute DataBindingUtil's default
 * component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemHeaderHamburgerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeaderHamburgerMenu;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView txtChildLabel;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  /**
   * Assigns each view once. The concrete subclass supplies them in this parameter order after
   * casting its bindings array, so a reordering here must be matched there.
   */
  protected ItemHeaderHamburgerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeaderHamburgerMenu, AppCompatImageView ivLeftIcon,
      AppCompatImageView ivRightIcon, AppCompatTextView txtChildLabel,
      TextViewBlackPrimary txtHeader) {
    // The base class sizes its observer slots from _localFieldCount; the concrete classes pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderHamburgerMenu = clHeaderHamburgerMenu;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.txtChildLabel = txtChildLabel;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static ItemHeaderHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_header_hamburger_menu with the given parent and component and returns
    // the binding the library builds for it.
    return ViewDataBinding.<ItemHeaderHamburgerMenuBinding>inflateInternal(inflater, R.layout.item_header_hamburger_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached tree whose root has no parent layout params.
    return ViewDataBinding.<ItemHeaderHamburgerMenuBinding>inflateInternal(inflater, R.layout.item_header_hamburger_menu, null, false, component);
  }

  public static ItemHeaderHamburgerMenuBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderHamburgerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built over the view. Its ids must match the ones this
    // layout's bindings look up, or the lookups and casts fail.
    return (ItemHeaderHamburgerMenuBinding)bind(component, view, R.layout.item_header_hamburger_menu);
  }
}
