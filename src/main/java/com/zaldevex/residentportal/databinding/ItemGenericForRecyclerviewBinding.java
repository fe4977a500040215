/*
 * Declares the binding for the item_generic_for_recyclerview layout. It exposes each identified
 * child view as a final field and holds one bindable ItemGenericForRecyclerview value. The static
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that is already inflated. Both return a concrete subclass, since this
 * class is abstract and leaves setMBinder to those subclasses.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemGenericForRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancelDeleteEchcek;

  @NonNull
  public final MidSmallMiniButtonView btnDeleteEcheck;

  @NonNull
  public final ConstraintLayout clItemOpenAndPastMaintenance;

  @NonNull
  public final HorizontalScrollView hsvHeader1;

  @NonNull
  public final HorizontalScrollView hsvHeader4;

  @NonNull
  public final HorizontalScrollView hsvHeader5;

  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final BaseImageView imgEdit;

  @NonNull
  public final BaseImageView imgView;

  @NonNull
  public final LinearLayout llDeleteEcheckView;

  @NonNull
  public final TextViewBlackPrimary txtDeleteEcheckLabel;

  @NonNull
  public final TextViewBlackPrimary txtHeader1;

  @NonNull
  public final TextViewBlackPrimary txtHeader2;

  @NonNull
  public final TextViewBlackPrimary txtHeader3;

  @NonNull
  public final TextViewBlackPrimary txtHeader4;

  @NonNull
  public final TextViewBlackPrimary txtHeader5;

  /**
   * Set through setMBinder and read back by getMBinder. In each Impl subclass, setMBinder only
   * assigns this field, so no view is updated from it.
   */
  @Bindable
  protected ItemGenericForRecyclerview mMBinder;

  /**
   * View arguments arrive in the same order as the fields. _localFieldCount is the number of
   * observable fields the subclass tracks, and each Impl subclass passes 0.
   */
  protected ItemGenericForRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCancelDeleteEchcek,
      MidSmallMiniButtonView btnDeleteEcheck, ConstraintLayout clItemOpenAndPastMaintenance,
      HorizontalScrollView hsvHeader1, HorizontalScrollView hsvHeader4,
      HorizontalScrollView hsvHeader5, BaseImageView imgDelete, BaseImageView imgEdit,
      BaseImageView imgView, LinearLayout llDeleteEcheckView, TextViewBlackPrimary txtDeleteEcheckLabel,
      TextViewBlackPrimary txtHeader1, TextViewBlackPrimary txtHeader2,
      TextViewBlackPrimary txtHeader3, TextViewBlackPrimary txtHeader4,
      TextViewBlackPrimary txtHeader5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDeleteEchcek = btnCancelDeleteEchcek;
    this.btnDeleteEcheck = btnDeleteEcheck;
    this.clItemOpenAndPastMaintenance = clItemOpenAndPastMaintenance;
    this.hsvHeader1 = hsvHeader1;
    this.hsvHeader4 = hsvHeader4;
    this.hsvHeader5 = hsvHeader5;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgView = imgView;
    this.llDeleteEcheckView = llDeleteEcheckView;
    this.txtDeleteEcheckLabel = txtDeleteEcheckLabel;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtHeader3 = txtHeader3;
    this.txtHeader4 = txtHeader4;
    this.txtHeader5 = txtHeader5;
  }

  /**
   * Implemented by each layout-variant subclass. A null value is accepted.
   */
  public abstract void setMBinder(@Nullable ItemGenericForRecyclerview mBinder);

  @Nullable
  public ItemGenericForRecyclerview getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static ItemGenericForRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which stays null unless the app has
    // installed a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericForRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_generic_for_recyclerview. With attachToRoot true the new tree is
    // added to root. With false, root only supplies layout parameters for the new top-level view.
    return ViewDataBinding.<ItemGenericForRecyclerviewBinding>inflateInternal(inflater, R.layout.item_generic_for_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericForRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but there is no parent ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericForRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so any layout_ attributes on the layout's
    // top-level view get no parent to resolve them into LayoutParams.
    return ViewDataBinding.<ItemGenericForRecyclerviewBinding>inflateInternal(inflater, R.layout.item_generic_for_recyclerview, null, false, component);
  }

  @NonNull
  public static ItemGenericForRecyclerviewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericForRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id to the abstract type. The view passed in is
    // expected to be the layout's root.
    return (ItemGenericForRecyclerviewBinding)bind(component, view, R.layout.item_generic_for_recyclerview);
  }
}
