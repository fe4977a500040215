/*
 * Wraps the item_for_move_in_out_checklist layout, whose only bound view is a
 * MoveInMoveOutCheckListComponent, and provides the inflate and bind entry points that create the
 * binding. Callers reach the component through the final field and configure it themselves, since
 * no layout variable is declared here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MoveInMoveOutCheckListComponent;

/**
 * Abstract; a subclass supplies the rebinding behaviour while this class holds the component
 * reference.
 */
public abstract class ItemForMoveInOutChecklistBinding extends ViewDataBinding {

  @NonNull
  public final MoveInMoveOutCheckListComponent checklistComponant;

  /**
   * Stores the component resolved by the subclass as given; _localFieldCount is forwarded
   * unchanged to the base class.
   */
  protected ItemForMoveInOutChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoveInMoveOutCheckListComponent checklistComponant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistComponant = checklistComponant;
  }

  @NonNull
  public static ItemForMoveInOutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForMoveInOutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; in that case the result stays unattached.
    return ViewDataBinding.<ItemForMoveInOutChecklistBinding>inflateInternal(inflater, R.layout.item_for_move_in_out_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForMoveInOutChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForMoveInOutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemForMoveInOutChecklistBinding>inflateInternal(inflater, R.layout.item_for_move_in_out_checklist, null, false, component);
  }

  public static ItemForMoveInOutChecklistBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForMoveInOutChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_for_move_in_out_checklist for the cast to succeed.
    return (ItemForMoveInOutChecklistBinding)bind(component, view, R.layout.item_for_move_in_out_checklist);
  }
}
