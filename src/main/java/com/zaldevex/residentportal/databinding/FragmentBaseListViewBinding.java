/*
 * Holds typed references to the views of the fragment_base_list_view layout and one bindable
 * BaseListFragment variable, together with static factories that build the binding. The inflate
 * overloads create the views from the layout resource through ViewDataBinding.inflateInternal,
 * while bind attaches to a view tree that already exists. Both paths return an object whose
 * constructor fills the final view fields through the protected constructor below. Callers create
 * or bind the binding first, then hand over the fragment with setBaseListFragment and can read it
 * back with getBaseListFragment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.base.BaseListFragment;

public abstract class FragmentBaseListViewBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText baseListFragmentTitle;

  @NonNull
  public final BaseButtonView btnBaseListSaveFragment;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline gdlBaseListFragmentLeft;

  @NonNull
  public final Guideline gdlBaseListFragmentRight;

  @NonNull
  public final BaseSearchAndNearByTopView incBaseListSearchView;

  @NonNull
  public final RecyclerView rvBaseListFragment;

  @NonNull
  public final TextViewBlackPrimary txtSelectAllDaysThatApply;

  /**
   * Backing store of the single layout variable; it stays null until setBaseListFragment stores a
   * value.
   */
  @Bindable
  protected BaseListFragment mBaseListFragment;

  /**
   * Parameters follow the field order, which is alphabetical by name and unrelated to how the
   * views are found. Adding or removing a view means changing this signature and every caller
   * together. _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected FragmentBaseListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonWithText baseListFragmentTitle, BaseButtonView btnBaseListSaveFragment,
      ConstraintLayout clRootLayout, Guideline gdlBaseListFragmentLeft,
      Guideline gdlBaseListFragmentRight, BaseSearchAndNearByTopView incBaseListSearchView,
      RecyclerView rvBaseListFragment, TextViewBlackPrimary txtSelectAllDaysThatApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListFragmentTitle = baseListFragmentTitle;
    this.btnBaseListSaveFragment = btnBaseListSaveFragment;
    this.clRootLayout = clRootLayout;
    this.gdlBaseListFragmentLeft = gdlBaseListFragmentLeft;
    this.gdlBaseListFragmentRight = gdlBaseListFragmentRight;
    this.incBaseListSearchView = incBaseListSearchView;
    this.rvBaseListFragment = rvBaseListFragment;
    this.txtSelectAllDaysThatApply = txtSelectAllDaysThatApply;
  }

  /**
   * Accepts null, in which case getBaseListFragment returns null afterwards.
   */
  public abstract void setBaseListFragment(@Nullable BaseListFragment baseListFragment);

  @Nullable
  public BaseListFragment getBaseListFragment() {
    return mBaseListFragment;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters and the returned views are not added to it.
   */
  @NonNull
  public static FragmentBaseListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component instead of the default one; every overload inflates only
   * R.layout.fragment_base_list_view.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListViewBinding>inflateInternal(inflater, R.layout.fragment_base_list_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters until a
   * container adds it.
   */
  @NonNull
  public static FragmentBaseListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListViewBinding>inflateInternal(inflater, R.layout.fragment_base_list_view, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_base_list_view, because the two-argument
   * overload casts the result to this type.
   */
  public static FragmentBaseListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseListViewBinding)bind(component, view, R.layout.fragment_base_list_view);
  }
}
