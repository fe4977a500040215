/*
 * Holds typed references to the eight views of the search-and-nearby-property layout. Static
 * factories either inflate that layout or adopt a root that was already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_search_and_nearby_property, and every bind overload ends in
 * ViewDataBinding.bind, so the data binding runtime looks up the views and builds the concrete
 * subclass. The view fields are final and are filled once by the constructor, from arguments that
 * the subclass supplies.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.BaseTextView;

/**
 * Abstract; LayoutSearchAndNearbyPropertyBindingImpl supplies the constructor arguments from its
 * map of view ids.
 */
public abstract class LayoutSearchAndNearbyPropertyBinding extends ViewDataBinding {
  /**
   * The barrier and the guideline are constraint helpers that draw nothing; they are listed
   * because they carry ids in the layout.
   */
  @NonNull
  public final Barrier barrierClearRefresh;

  @NonNull
  public final ConstraintLayout clLayoutSearchAndNearByProperty;

  @NonNull
  public final AppCompatEditText edtSearchOrFindResult;

  @NonNull
  public final Guideline gdlEndOfSearchOrFindResultEdt;

  @NonNull
  public final HorizontalScrollView hsvSearchOrFindResult;

  @NonNull
  public final BaseImageView imgSearchOrNearBy;

  @NonNull
  public final BaseTextView txtClearSearch;

  @NonNull
  public final BaseTextView txtRefresh;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored as given, so all of them must come from the same inflated tree.
   */
  protected LayoutSearchAndNearbyPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierClearRefresh,
      ConstraintLayout clLayoutSearchAndNearByProperty, AppCompatEditText edtSearchOrFindResult,
      Guideline gdlEndOfSearchOrFindResultEdt, HorizontalScrollView hsvSearchOrFindResult,
      BaseImageView imgSearchOrNearBy, BaseTextView txtClearSearch, BaseTextView txtRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierClearRefresh = barrierClearRefresh;
    this.clLayoutSearchAndNearByProperty = clLayoutSearchAndNearByProperty;
    this.edtSearchOrFindResult = edtSearchOrFindResult;
    this.gdlEndOfSearchOrFindResultEdt = gdlEndOfSearchOrFindResultEdt;
    this.hsvSearchOrFindResult = hsvSearchOrFindResult;
    this.imgSearchOrNearBy = imgSearchOrNearBy;
    this.txtClearSearch = txtClearSearch;
    this.txtRefresh = txtRefresh;
  }

  @NonNull
  public static LayoutSearchAndNearbyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchAndNearbyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; if root is null, the top view gets no
    // parent layout params.
    return ViewDataBinding.<LayoutSearchAndNearbyPropertyBinding>inflateInternal(inflater, R.layout.layout_search_and_nearby_property, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchAndNearbyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchAndNearbyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchAndNearbyPropertyBinding>inflateInternal(inflater, R.layout.layout_search_and_nearby_property, null, false, component);
  }

  public static LayoutSearchAndNearbyPropertyBinding bind(@NonNull View view) {
    // view must be the root of a layout_search_and_nearby_property tree that is already inflated;
    // the runtime maps it instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchAndNearbyPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchAndNearbyPropertyBinding)bind(component, view, R.layout.layout_search_and_nearby_property);
  }
}
