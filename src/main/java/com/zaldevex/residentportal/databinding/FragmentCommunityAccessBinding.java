/*
 * Declares the view references of the community access screen and the static ways to build them
 * from fragment_community_access. The screen holds three lists (favorite doors, all doors and a
 * searchable amenity list), a section toggle, two account buttons, a relink component and an
 * embedded web view. The inflate forms create a new tree and bind wraps an existing one. The short
 * overloads add the default component and forward to the long ones, which pass this layout's
 * resource id to ViewDataBinding. A subclass passes every view to the protected constructor, which
 * keeps each in a final field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.entratamation.EMConfirmAndRelink;
import com.zaldevex.residentportal.common.components.entratamation.SearchEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentCommunityAccessBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddBMXAccount;

  @NonNull
  public final BaseButtonView btnAddSaltoAccount;

  /**
   * Container of the all-access-points section header, which holds its title and the toggle.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAllAccessPoint;

  @NonNull
  public final FrameLayout flGetCommunity;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * Despite its name this is a CheckBox, so it carries a checked state and not just an image.
   */
  @NonNull
  public final CheckBox imgDownArrow;

  /**
   * listCommunityDoors, listFavoriteCommunityDoors and listSmartAmenities are separate
   * RecyclerViews, so each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView listCommunityDoors;

  @NonNull
  public final RecyclerView listFavoriteCommunityDoors;

  @NonNull
  public final RecyclerView listSmartAmenities;

  @NonNull
  public final LinearLayout llAllAccessPoints;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * Scroll container for the main content; a RecyclerView nested inside a NestedScrollView usually
   * lays out all its items at once rather than recycling them.
   */
  @NonNull
  public final NestedScrollView nsvCommunityLayout;

  /**
   * parentCommunityDoors is the root view of this layout, as the subclass passes slot 0 for it.
   */
  @NonNull
  public final ConstraintLayout parentCommunityDoors;

  @NonNull
  public final EMConfirmAndRelink relinkBMXAccount;

  @NonNull
  public final SearchEditText searchSmartAmenities;

  @NonNull
  public final TextViewBlackPrimary txtAllAccessPoints;

  @NonNull
  public final TextViewBlackPrimary txtFavoriteAccessPoint;

  @NonNull
  public final TextViewBlackPrimary txtSmartAmenitiesTitle;

  /**
   * An embedded android WebView held as a plain view reference; nothing in this class loads
   * content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Twenty views arrive positionally; a subclass must pass them in exactly this order, since
   * several share a type and a swap would not be caught when compiling.
   */
  protected FragmentCommunityAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddBMXAccount, BaseButtonView btnAddSaltoAccount,
      ConstraintLayout constraintLayoutAllAccessPoint, FrameLayout flGetCommunity, Guideline gdlLeft,
      Guideline gdlRight, CheckBox imgDownArrow, RecyclerView listCommunityDoors,
      RecyclerView listFavoriteCommunityDoors, RecyclerView listSmartAmenities,
      LinearLayout llAllAccessPoints, LinearLayout llMainLayout,
      NestedScrollView nsvCommunityLayout, ConstraintLayout parentCommunityDoors,
      EMConfirmAndRelink relinkBMXAccount, SearchEditText searchSmartAmenities,
      TextViewBlackPrimary txtAllAccessPoints, TextViewBlackPrimary txtFavoriteAccessPoint,
      TextViewBlackPrimary txtSmartAmenitiesTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBMXAccount = btnAddBMXAccount;
    this.btnAddSaltoAccount = btnAddSaltoAccount;
    this.constraintLayoutAllAccessPoint = constraintLayoutAllAccessPoint;
    this.flGetCommunity = flGetCommunity;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgDownArrow = imgDownArrow;
    this.listCommunityDoors = listCommunityDoors;
    this.listFavoriteCommunityDoors = listFavoriteCommunityDoors;
    this.listSmartAmenities = listSmartAmenities;
    this.llAllAccessPoints = llAllAccessPoints;
    this.llMainLayout = llMainLayout;
    this.nsvCommunityLayout = nsvCommunityLayout;
    this.parentCommunityDoors = parentCommunityDoors;
    this.relinkBMXAccount = relinkBMXAccount;
    this.searchSmartAmenities = searchSmartAmenities;
    this.txtAllAccessPoints = txtAllAccessPoints;
    this.txtFavoriteAccessPoint = txtFavoriteAccessPoint;
    this.txtSmartAmenitiesTitle = txtSmartAmenitiesTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCommunityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_community_access and returns its binding typed to this class.
    return ViewDataBinding.<FragmentCommunityAccessBinding>inflateInternal(inflater, R.layout.fragment_community_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree has no parent until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentCommunityAccessBinding>inflateInternal(inflater, R.layout.fragment_community_access, null, false, component);
  }

  public static FragmentCommunityAccessBinding bind(@NonNull View view) {
    // Wraps a view tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is looked up by this layout's id and cast down to this type.
    return (FragmentCommunityAccessBinding)bind(component, view, R.layout.fragment_community_access);
  }
}
