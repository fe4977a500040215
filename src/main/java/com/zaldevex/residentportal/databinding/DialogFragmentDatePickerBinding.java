/*
 * Gives typed access to the eight views of the dialog_fragment_date_picker layout and declares no
 * bindable variable, so its only job is locating views. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads delegate to
 * ViewDataBinding.bind. Each overload uses the default DataBindingUtil component unless the caller
 * passes one. A subclass such as DialogFragmentDatePickerBindingImpl performs the lookup and fills
 * the final fields.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class DialogFragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final ConstraintLayout clChildRoot;

  @NonNull
  public final BaseImageView ivArrowNext;

  @NonNull
  public final BaseImageView ivArrowPrevious;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView. A RecyclerView shows no
   * items until the caller attaches both.
   */
  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final AppCompatTextView tvPickerTitle;

  @NonNull
  public final AppCompatTextView tvSelectedMonth;

  @NonNull
  public final View viewTitleDivider;

  /**
   * Every view field is final and assigned exactly once here from views the subclass has already
   * located.
   */
  protected DialogFragmentDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCancel, ConstraintLayout clChildRoot,
      BaseImageView ivArrowNext, BaseImageView ivArrowPrevious, RecyclerView rvDates,
      AppCompatTextView tvPickerTitle, AppCompatTextView tvSelectedMonth, View viewTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clChildRoot = clChildRoot;
    this.ivArrowNext = ivArrowNext;
    this.ivArrowPrevious = ivArrowPrevious;
    this.rvDates = rvDates;
    this.tvPickerTitle = tvPickerTitle;
    this.tvSelectedMonth = tvSelectedMonth;
    this.viewTitleDivider = viewTitleDivider;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true. Root may be null.
   */
  @NonNull
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDatePickerBinding>inflateInternal(inflater, R.layout.dialog_fragment_date_picker, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and its root layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDatePickerBinding>inflateInternal(inflater, R.layout.dialog_fragment_date_picker, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_fragment_date_picker and uses the default component.
   */
  public static DialogFragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that pass an explicit component. The result is cast to this abstract type.
   */
  @Deprecated
  public static DialogFragmentDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentDatePickerBinding)bind(component, view, R.layout.dialog_fragment_date_picker);
  }
}
