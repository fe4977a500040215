/*
 * Binds the image slider layout, with a close icon, a ViewPager of images and a TabLayout used as
 * page dots inside a RelativeLayout. Unlike the other layout bindings, it also carries one
 * bindable variable, the dialog fragment that owns the slider, which the layout can refer to. The
 * setter for that variable is abstract, so the concrete subclass decides how it is stored and when
 * a rebind is requested, and the getter only returns the stored reference. The inflate and bind
 * overloads create the subclass for image_slider_with_indicator_fragment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ImageSliderWithIndicatorDialogFragment;

public abstract class ImageSliderWithIndicatorFragmentBinding extends ViewDataBinding {
  @Bindable
  protected ImageSliderWithIndicatorDialogFragment mImageSliderWithIndicatorBinder;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout rlImageSlider;

  @NonNull
  public final TabLayout tlSliderDots;

  @NonNull
  public final ViewPager vpImageSlider;

  /**
   * The variable is not a constructor argument, so it stays null until the setter runs, even after
   * the views are stored.
   */
  protected ImageSliderWithIndicatorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClose, RelativeLayout rlImageSlider,
      TabLayout tlSliderDots, ViewPager vpImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rlImageSlider = rlImageSlider;
    this.tlSliderDots = tlSliderDots;
    this.vpImageSlider = vpImageSlider;
  }

  /**
   * Callers set the fragment after creating the binding. Passing null clears it.
   */
  public abstract void setImageSliderWithIndicatorBinder(
      @Nullable ImageSliderWithIndicatorDialogFragment imageSliderWithIndicatorBinder);

  @Nullable
  public ImageSliderWithIndicatorDialogFragment getImageSliderWithIndicatorBinder() {
    // Returns null before the setter has been called, or after it was called with null.
    return mImageSliderWithIndicatorBinder;
  }

  @NonNull
  public static ImageSliderWithIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the only difference from the deprecated overload is
    // that component choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderWithIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the slider's root RelativeLayout is added to root right away.
    return ViewDataBinding.<ImageSliderWithIndicatorFragmentBinding>inflateInternal(inflater, R.layout.image_slider_with_indicator_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSliderWithIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderWithIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, with no parent and no attachment.
    return ViewDataBinding.<ImageSliderWithIndicatorFragmentBinding>inflateInternal(inflater, R.layout.image_slider_with_indicator_fragment, null, false, component);
  }

  public static ImageSliderWithIndicatorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSliderWithIndicatorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view tree inflated from this layout, which the cast relies on.
    return (ImageSliderWithIndicatorFragmentBinding)bind(component, view, R.layout.image_slider_with_indicator_fragment);
  }
}
