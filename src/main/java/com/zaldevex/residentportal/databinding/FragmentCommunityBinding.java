/*
 * Exposes the community menu screen's three views plus one bindable view-model slot, along with
 * the entry points that inflate R.layout.fragment_community or wrap an existing tree. The view
 * model is read through getMCommunityViewModel. It is written through the abstract setter, which
 * the subclass implements, or through setVariable with the matching id. Until one of those runs,
 * the getter returns null.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootCommunityList;

  @NonNull
  public final RecyclerView rvCommunityMenu;

  @Bindable
  protected CommunityViewModel mMCommunityViewModel;

  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, ConstraintLayout clRootCommunityList,
      RecyclerView rvCommunityMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootCommunityList = clRootCommunityList;
    this.rvCommunityMenu = rvCommunityMenu;
  }

  /**
   * Accepts null, which clears the stored view model.
   */
  public abstract void setMCommunityViewModel(@Nullable CommunityViewModel MCommunityViewModel);

  @Nullable
  public CommunityViewModel getMCommunityViewModel() {
    return mMCommunityViewModel;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and binds. When attachToRoot is true, the tree goes into root.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of this layout, since the base bind picks the
    // binding class by layout id.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
