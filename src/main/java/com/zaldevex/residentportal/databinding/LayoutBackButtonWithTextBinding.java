/*
 * Exposes the views of a back button header: a back arrow, custom and info images, single-line,
 * scrolling and multi-line titles, and a barrier. It also holds one bindable variable, a
 * BackButtonWithText reference. Static factories inflate the layout_back_button_with_text layout
 * or bind an existing view, supplying DataBindingUtil's default component when none is given. The
 * concrete subclass fills the view fields in its constructor and implements the variable's setter,
 * while the getter here returns whatever the setter last stored.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.TitleTextview;

@SuppressWarnings("unchecked")
public abstract class LayoutBackButtonWithTextBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HorizontalScrollView hsvTextTitle2;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final BaseImageView imgBackCustom;

  @NonNull
  public final BaseImageView imgInfoBackButton;

  @NonNull
  public final TitleTextview txtTitle;

  @NonNull
  public final TitleTextview txtTitle2;

  @NonNull
  public final TitleTextview txtTitleMultiLine;

  /**
   * Backing field for the bindable variable; it is null until setBackButtonWithTextBinder or
   * setVariable assigns it.
   */
  @Bindable
  protected BackButtonWithText mBackButtonWithTextBinder;

  /**
   * Stores the eight views located by the subclass; hsvTextTitle2 is the scroll container that
   * wraps txtTitle2.
   */
  protected LayoutBackButtonWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, HorizontalScrollView hsvTextTitle2,
      AppCompatImageView imgBackArrow, BaseImageView imgBackCustom, BaseImageView imgInfoBackButton,
      TitleTextview txtTitle, TitleTextview txtTitle2, TitleTextview txtTitleMultiLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.hsvTextTitle2 = hsvTextTitle2;
    this.imgBackArrow = imgBackArrow;
    this.imgBackCustom = imgBackCustom;
    this.imgInfoBackButton = imgInfoBackButton;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTitleMultiLine = txtTitleMultiLine;
  }

  /**
   * Implemented by the concrete binding; setVariable routes its matching variable id here.
   */
  public abstract void setBackButtonWithTextBinder(@Nullable BackButtonWithText backButtonWithTextBinder);

  @Nullable
  public BackButtonWithText getBackButtonWithTextBinder() {
    // Returns the last value set, or null if none was set.
    return mBackButtonWithTextBinder;
  }

  @NonNull
  public static LayoutBackButtonWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the inflater build layout params for the root even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackButtonWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBackButtonWithTextBinding>inflateInternal(inflater, R.layout.layout_back_button_with_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBackButtonWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackButtonWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBackButtonWithTextBinding>inflateInternal(inflater, R.layout.layout_back_button_with_text, null, false, component);
  }

  public static LayoutBackButtonWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBackButtonWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root inflated from layout_back_button_with_text fits, since the layout id decides
    // which binding class the cast receives.
    return (LayoutBackButtonWithTextBinding)bind(component, view, R.layout.layout_back_button_with_text);
  }
}
