/*
 * Declares the three view handles of the inspection list child layout and static helpers that
 * inflate R.layout.fragment_inspection_list_child or bind an existing view to it. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which call inflateInternal or the library's bind. Subclasses such as
 * FragmentInspectionListChildBindingImpl fill the fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;

public abstract class FragmentInspectionListChildBinding extends ViewDataBinding {
  /**
   * The layout root; the subclasses in this package pass their slot 0 here.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final RecyclerView rvInspectionList;

  @NonNull
  public final AppCompatTextView txtNoInspectionFound;

  /**
   * Views are stored as passed. This class declares no bindable variable, only these handles.
   */
  protected FragmentInspectionListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootContainer, RecyclerView rvInspectionList,
      AppCompatTextView txtNoInspectionFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.rvInspectionList = rvInspectionList;
    this.txtNoInspectionFound = txtNoInspectionFound;
  }

  @NonNull
  public static FragmentInspectionListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspectionListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInspectionListChildBinding>inflateInternal(inflater, R.layout.fragment_inspection_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspectionListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container until the caller adds it to one.
    return ViewDataBinding.<FragmentInspectionListChildBinding>inflateInternal(inflater, R.layout.fragment_inspection_list_child, null, false, component);
  }

  public static FragmentInspectionListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectionListChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_inspection_list_child layout.
    return (FragmentInspectionListChildBinding)bind(component, view, R.layout.fragment_inspection_list_child);
  }
}
