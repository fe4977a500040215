/*
 * Gives typed access to the views of the community door code layout through one final field per
 * view that has an id, and static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_community_door_code, and both bind paths end in ViewDataBinding.bind with that
 * same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

/**
 * Abstract because finding the views is left to a subclass, which passes them up through the
 * protected constructor; callers only read the public fields.
 */
public abstract class FragmentCommunityDoorCodeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding instance stays
   * tied to the views of a single inflation.
   */
  @NonNull
  public final ActionBarView communityActionBarView;

  @NonNull
  public final ConstraintLayout communityDoorRoot;

  @NonNull
  public final BaseImageView imgEditBMXPin;

  @NonNull
  public final BaseImageView imgEditCynefenPin;

  @NonNull
  public final RelativeLayout relBMX;

  @NonNull
  public final RelativeLayout relCynefen;

  @NonNull
  public final TextViewBlackPrimary txtAccesCode;

  @NonNull
  public final TextViewBlackSecondary txtAccesGrantedLabel;

  @NonNull
  public final TextViewBlackPrimary txtAccessCodeLabel;

  @NonNull
  public final TextViewBlackPrimary txtBMXAccesCode;

  @NonNull
  public final TextViewBlackSecondary txtBMXAccesGrantedLabel;

  @NonNull
  public final TextViewBlackPrimary txtBMXAccessCodeLabel;

  @NonNull
  public final TextViewBlackSecondary txtBMXDoorlist;

  @NonNull
  public final TextViewBlackSecondary txtDoorlist;

  /**
   * _localFieldCount is how many observable slots the base class reserves. Arguments are stored in
   * the order they arrive, and several share a type (four TextViewBlackPrimary, four
   * TextViewBlackSecondary, two BaseImageView, two RelativeLayout), so swapping two of them would
   * still compile but would wire the wrong views.
   */
  protected FragmentCommunityDoorCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView communityActionBarView,
      ConstraintLayout communityDoorRoot, BaseImageView imgEditBMXPin,
      BaseImageView imgEditCynefenPin, RelativeLayout relBMX, RelativeLayout relCynefen,
      TextViewBlackPrimary txtAccesCode, TextViewBlackSecondary txtAccesGrantedLabel,
      TextViewBlackPrimary txtAccessCodeLabel, TextViewBlackPrimary txtBMXAccesCode,
      TextViewBlackSecondary txtBMXAccesGrantedLabel, TextViewBlackPrimary txtBMXAccessCodeLabel,
      TextViewBlackSecondary txtBMXDoorlist, TextViewBlackSecondary txtDoorlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityActionBarView = communityActionBarView;
    this.communityDoorRoot = communityDoorRoot;
    this.imgEditBMXPin = imgEditBMXPin;
    this.imgEditCynefenPin = imgEditCynefenPin;
    this.relBMX = relBMX;
    this.relCynefen = relCynefen;
    this.txtAccesCode = txtAccesCode;
    this.txtAccesGrantedLabel = txtAccesGrantedLabel;
    this.txtAccessCodeLabel = txtAccessCodeLabel;
    this.txtBMXAccesCode = txtBMXAccesCode;
    this.txtBMXAccesGrantedLabel = txtBMXAccesGrantedLabel;
    this.txtBMXAccessCodeLabel = txtBMXAccessCodeLabel;
    this.txtBMXDoorlist = txtBMXDoorlist;
    this.txtDoorlist = txtDoorlist;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentCommunityDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id through DataBindingUtil and returns the binding for it
   * typed as this class; component is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityDoorCodeBinding>inflateInternal(inflater, R.layout.fragment_community_door_code, root, attachToRoot, component);
  }

  /**
   * Ends up the same as inflating with a null parent and attachToRoot false, so the new view is
   * not attached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentCommunityDoorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityDoorCodeBinding>inflateInternal(inflater, R.layout.fragment_community_door_code, null, false, component);
  }

  /**
   * Use on a view that was inflated from fragment_community_door_code; the library looks up or
   * creates the binding for that view.
   */
  @NonNull
  public static FragmentCommunityDoorCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding returned for this layout id is not a
   * FragmentCommunityDoorCodeBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityDoorCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunityDoorCodeBinding)bind(component, view, R.layout.fragment_community_door_code);
  }
}
