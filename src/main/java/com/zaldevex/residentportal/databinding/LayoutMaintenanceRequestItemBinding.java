/*
 * Declares twelve view fields and the inflate and bind factories for a maintenance request list
 * item. There is no bindable variable and no abstract setter, so callers fill these views directly
 * through the public fields. The constructor only stores the views that the concrete subclass
 * pulls from the mapped view tree.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutMaintenanceRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView baseImageViewEyeIcon;

  @NonNull
  public final ConstraintLayout clItemOpenAndPastMaintenance;

  @NonNull
  public final ConstraintLayout constraintLayoutProfile;

  @NonNull
  public final ShapeableImageView ivTechnicianProfile;

  @NonNull
  public final ReSkinGenericTextView tvIssueInfo;

  @NonNull
  public final ReSkinGenericTextView tvRequestInfo;

  @NonNull
  public final ReSkinGenericTextView tvScheduleInfo;

  @NonNull
  public final ReSkinGenericTextView tvSubmittedInfo;

  @NonNull
  public final ReSkinGenericTextView tvTechnicianLabel;

  @NonNull
  public final ReSkinGenericTextView tvTechnicianName;

  @NonNull
  public final ReSkinGenericTextView tvTitle;

  @NonNull
  public final MaterialTextView txtViewRoundedCornerText;

  /**
   * Parameters arrive in alphabetical field order rather than layout order. The concrete binding
   * casts each mapped slot to match that order.
   */
  protected LayoutMaintenanceRequestItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseImageView baseImageViewEyeIcon,
      ConstraintLayout clItemOpenAndPastMaintenance, ConstraintLayout constraintLayoutProfile,
      ShapeableImageView ivTechnicianProfile, ReSkinGenericTextView tvIssueInfo,
      ReSkinGenericTextView tvRequestInfo, ReSkinGenericTextView tvScheduleInfo,
      ReSkinGenericTextView tvSubmittedInfo, ReSkinGenericTextView tvTechnicianLabel,
      ReSkinGenericTextView tvTechnicianName, ReSkinGenericTextView tvTitle,
      MaterialTextView txtViewRoundedCornerText) {
    // The local field count is forwarded unchanged; the concrete binding passes zero, so no
    // observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseImageViewEyeIcon = baseImageViewEyeIcon;
    this.clItemOpenAndPastMaintenance = clItemOpenAndPastMaintenance;
    this.constraintLayoutProfile = constraintLayoutProfile;
    this.ivTechnicianProfile = ivTechnicianProfile;
    this.tvIssueInfo = tvIssueInfo;
    this.tvRequestInfo = tvRequestInfo;
    this.tvScheduleInfo = tvScheduleInfo;
    this.tvSubmittedInfo = tvSubmittedInfo;
    this.tvTechnicianLabel = tvTechnicianLabel;
    this.tvTechnicianName = tvTechnicianName;
    this.tvTitle = tvTitle;
    this.txtViewRoundedCornerText = txtViewRoundedCornerText;
  }

  @NonNull
  public static LayoutMaintenanceRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot decides whether
    // the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object. The call inflates layout_maintenance_request_item and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutMaintenanceRequestItemBinding>inflateInternal(inflater, R.layout.layout_maintenance_request_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaintenanceRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself, for example
    // inside an adapter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params from the root element are not
    // applied.
    return ViewDataBinding.<LayoutMaintenanceRequestItemBinding>inflateInternal(inflater, R.layout.layout_maintenance_request_item, null, false, component);
  }

  @NonNull
  public static LayoutMaintenanceRequestItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceRequestItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of layout_maintenance_request_item, since the result is
    // cast to this binding type.
    return (LayoutMaintenanceRequestItemBinding)bind(component, view, R.layout.layout_maintenance_request_item);
  }
}
