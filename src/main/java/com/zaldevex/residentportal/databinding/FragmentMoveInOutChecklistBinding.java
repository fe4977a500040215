/*
 * Holds references to the views of the fragment_move_in_out_checklist layout and offers static
 * ways to inflate that layout or attach to an already inflated view. Each overload without a
 * component argument forwards to a deprecated sibling with DataBindingUtil's default component,
 * and those siblings call inflateInternal or bind with the layout id. A subclass resolves the
 * views and passes them to the protected constructor, which only stores them; the fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ItemForCheckListItem;
import com.zaldevex.residentportal.common.components.RoommatesSignatureView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentMoveInOutChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final BaseButtonView btnContinue;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flMoveInMoveOutLoader;

  /**
   * A ConstraintLayout Group applies one visibility to every view it references, so showing or
   * hiding a group toggles those views together.
   */
  @NonNull
  public final Group groupRoommateSignLower;

  @NonNull
  public final Group groupRoommateSignUpper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoommatesSignatureView roommateSignComponentLower;

  @NonNull
  public final RoommatesSignatureView roommateSignComponentUpper;

  @NonNull
  public final RecyclerView rvChecklistItem;

  /**
   * Both ItemForCheckListItem fields share a type, so only their positions in the constructor
   * decide which view each one receives.
   */
  @NonNull
  public final ItemForCheckListItem scheduleMoveInChecklistComponent;

  @NonNull
  public final ItemForCheckListItem scheduleMoveInComponent;

  @NonNull
  public final TextViewBlackPrimary txtCheckListNoDataFound;

  @NonNull
  public final TextViewBlackPrimary txtDescription;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextViewBlackPrimary txtDividerRoommateSignLower;

  @NonNull
  public final TextViewBlackPrimary txtDividerRoommateSignUpper;

  @NonNull
  public final TextViewBlackPrimary txtDividerSchedule;

  @NonNull
  public final TextViewBlackPrimary txtMoveInMoveOutTitle;

  @NonNull
  public final TextViewBlackPrimary txtPercentage;

  @NonNull
  public final TextViewBlackPrimary txtScheduleDescription;

  @NonNull
  public final ErrorBannerView viewError;

  /**
   * Stores each argument as given; because neighbouring parameters share types (two Groups, two
   * RoommatesSignatureViews, eight TextViewBlackPrimary), a caller that swaps two of them still
   * compiles but binds the wrong views. _localFieldCount tells the parent how many observable
   * fields are tracked.
   */
  protected FragmentMoveInOutChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBar, BaseButtonView btnContinue, ConstraintLayout clRootLayout,
      FrameLayout flMoveInMoveOutLoader, Group groupRoommateSignLower, Group groupRoommateSignUpper,
      ProgressBar progressBar, RoommatesSignatureView roommateSignComponentLower,
      RoommatesSignatureView roommateSignComponentUpper, RecyclerView rvChecklistItem,
      ItemForCheckListItem scheduleMoveInChecklistComponent, ItemForCheckListItem scheduleMoveInComponent,
      TextViewBlackPrimary txtCheckListNoDataFound, TextViewBlackPrimary txtDescription, TextView txtDivider,
      TextViewBlackPrimary txtDividerRoommateSignLower, TextViewBlackPrimary txtDividerRoommateSignUpper,
      TextViewBlackPrimary txtDividerSchedule, TextViewBlackPrimary txtMoveInMoveOutTitle,
      TextViewBlackPrimary txtPercentage, TextViewBlackPrimary txtScheduleDescription,
      ErrorBannerView viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.clRootLayout = clRootLayout;
    this.flMoveInMoveOutLoader = flMoveInMoveOutLoader;
    this.groupRoommateSignLower = groupRoommateSignLower;
    this.groupRoommateSignUpper = groupRoommateSignUpper;
    this.progressBar = progressBar;
    this.roommateSignComponentLower = roommateSignComponentLower;
    this.roommateSignComponentUpper = roommateSignComponentUpper;
    this.rvChecklistItem = rvChecklistItem;
    this.scheduleMoveInChecklistComponent = scheduleMoveInChecklistComponent;
    this.scheduleMoveInComponent = scheduleMoveInComponent;
    this.txtCheckListNoDataFound = txtCheckListNoDataFound;
    this.txtDescription = txtDescription;
    this.txtDivider = txtDivider;
    this.txtDividerRoommateSignLower = txtDividerRoommateSignLower;
    this.txtDividerRoommateSignUpper = txtDividerRoommateSignUpper;
    this.txtDividerSchedule = txtDividerSchedule;
    this.txtMoveInMoveOutTitle = txtMoveInMoveOutTitle;
    this.txtPercentage = txtPercentage;
    this.txtScheduleDescription = txtScheduleDescription;
    this.viewError = viewError;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentMoveInOutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveInOutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for its root view.
    return ViewDataBinding.<FragmentMoveInOutChecklistBinding>inflateInternal(inflater, R.layout.fragment_move_in_out_checklist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMoveInOutChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveInOutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveInOutChecklistBinding>inflateInternal(inflater, R.layout.fragment_move_in_out_checklist, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentMoveInOutChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveInOutChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent bind returns a general ViewDataBinding, which is cast to this type.
    return (FragmentMoveInOutChecklistBinding)bind(component, view, R.layout.fragment_move_in_out_checklist);
  }
}
