/*
 * Gives typed access to the four views of the profile-photo header layout: a circular image and
 * three text views. Every static inflate and bind method hands this layout's resource id to
 * ViewDataBinding, which inflates the layout or wraps an existing view and returns a concrete
 * subclass. The constructor fills the view fields once, and they are final after that. Callers
 * either inflate a fresh copy, optionally placed under a parent, or bind a view already inflated
 * from this layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CircleImageView;

public abstract class LayoutAddProfilePhotoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimgvProfileImage;

  @NonNull
  public final AppCompatTextView txtProfilePhotoDescription;

  @NonNull
  public final AppCompatTextView txtProfilePhotoSeeExample;

  @NonNull
  public final AppCompatTextView txtProfilePhotoTitle;

  /**
   * Subclasses pass in the views they looked up. The base constructor takes the binding component,
   * the root view and the count of observed local fields before the four references are stored.
   */
  protected LayoutAddProfilePhotoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView cimgvProfileImage,
      AppCompatTextView txtProfilePhotoDescription, AppCompatTextView txtProfilePhotoSeeExample,
      AppCompatTextView txtProfilePhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimgvProfileImage = cimgvProfileImage;
    this.txtProfilePhotoDescription = txtProfilePhotoDescription;
    this.txtProfilePhotoSeeExample = txtProfilePhotoSeeExample;
    this.txtProfilePhotoTitle = txtProfilePhotoTitle;
  }

  @NonNull
  public static LayoutAddProfilePhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a parent end here. The layout id is fixed, so the parent and
   * attachToRoot only decide where the new view tree goes.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutAddProfilePhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddProfilePhotoHeaderBinding>inflateInternal(inflater, R.layout.layout_add_profile_photo_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static LayoutAddProfilePhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutAddProfilePhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddProfilePhotoHeaderBinding>inflateInternal(inflater, R.layout.layout_add_profile_photo_header, null, false, component);
  }

  public static LayoutAddProfilePhotoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed with the view is the same one the inflate methods use, so the view is
   * expected to come from this layout.
   */
  @Deprecated
  public static LayoutAddProfilePhotoHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAddProfilePhotoHeaderBinding)bind(component, view, R.layout.layout_add_profile_photo_header);
  }
}
