/*
 * Wraps the item_previous_and_next_component layout: three MidSmallMiniButtonView buttons named
 * previous, next and finalize inside the ConstraintLayout clRootPreviousAndNext. Callers reach
 * these views through final fields rather than by id lookups. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with this layout and the bind overloads on ViewDataBinding.bind.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;

public abstract class ItemPreviousAndNextComponentBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnFinalizeView;

  @NonNull
  public final MidSmallMiniButtonView btnNextView;

  @NonNull
  public final MidSmallMiniButtonView btnPreviousView;

  /**
   * Top view of the layout; ItemPreviousAndNextComponentBindingImpl fills it from slot 0 of its
   * bindings array, the slot that holds the root.
   */
  @NonNull
  public final ConstraintLayout clRootPreviousAndNext;

  /**
   * Subclasses must pass the four views in this parameter order, which is not the order of their
   * binding slots; each is stored once in a final field.
   */
  protected ItemPreviousAndNextComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnFinalizeView,
      MidSmallMiniButtonView btnNextView, MidSmallMiniButtonView btnPreviousView,
      ConstraintLayout clRootPreviousAndNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinalizeView = btnFinalizeView;
    this.btnNextView = btnNextView;
    this.btnPreviousView = btnPreviousView;
    this.clRootPreviousAndNext = clRootPreviousAndNext;
  }

  @NonNull
  public static ItemPreviousAndNextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousAndNextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only lends
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ItemPreviousAndNextComponentBinding>inflateInternal(inflater, R.layout.item_previous_and_next_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviousAndNextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousAndNextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false, so no parent layout parameters
    // are applied to the top view.
    return ViewDataBinding.<ItemPreviousAndNextComponentBinding>inflateInternal(inflater, R.layout.item_previous_and_next_component, null, false, component);
  }

  public static ItemPreviousAndNextComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousAndNextComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_previous_and_next_component; the layout id chooses the
    // binding, and the result is cast to this type.
    return (ItemPreviousAndNextComponentBinding)bind(component, view, R.layout.item_previous_and_next_component);
  }
}
