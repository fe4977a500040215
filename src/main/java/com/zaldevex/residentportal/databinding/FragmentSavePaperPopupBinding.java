/*
 * Gives typed access to the nine views of the save-paper popup layout: a close button, two
 * guidelines, two images, the root ConstraintLayout and three text views. Callers get an instance
 * from inflate, which builds the view tree, or from bind, which wraps a tree that already exists.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that do the work. The protected constructor stores each view once in a
 * final field, so the references stay fixed for the life of the binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract so a subclass can locate the views, while callers use only these public final fields.
 */
public abstract class FragmentSavePaperPopupBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCloseSavePaperPopup;

  /**
   * The left and right guidelines only position other views inside rlRootLayout and draw nothing.
   */
  @NonNull
  public final Guideline gdlLeftSavePaperPopup;

  @NonNull
  public final Guideline gdlRightSavePaperPopup;

  @NonNull
  public final ImageView imgSavePaper;

  @NonNull
  public final ImageView imgSavePaperCenter;

  /**
   * Root view of the popup layout.
   */
  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final ReSkinGenericTextView txtDescription;

  @NonNull
  public final ReSkinGenericTextView txtHeaderSavePaperPopup;

  @NonNull
  public final ReSkinGenericTextView txtSavePaperInfoLink;

  /**
   * Arguments must arrive in this order. The two guidelines, two images and three text views share
   * types, so swapping any pair would compile yet bind the wrong view.
   */
  protected FragmentSavePaperPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCloseSavePaperPopup,
      Guideline gdlLeftSavePaperPopup, Guideline gdlRightSavePaperPopup, ImageView imgSavePaper,
      ImageView imgSavePaperCenter, ConstraintLayout rlRootLayout,
      ReSkinGenericTextView txtDescription, ReSkinGenericTextView txtHeaderSavePaperPopup,
      ReSkinGenericTextView txtSavePaperInfoLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSavePaperPopup = btnCloseSavePaperPopup;
    this.gdlLeftSavePaperPopup = gdlLeftSavePaperPopup;
    this.gdlRightSavePaperPopup = gdlRightSavePaperPopup;
    this.imgSavePaper = imgSavePaper;
    this.imgSavePaperCenter = imgSavePaperCenter;
    this.rlRootLayout = rlRootLayout;
    this.txtDescription = txtDescription;
    this.txtHeaderSavePaperPopup = txtHeaderSavePaperPopup;
    this.txtSavePaperInfoLink = txtSavePaperInfoLink;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentSavePaperPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavePaperPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here with the popup layout id; attachToRoot true adds the
    // new root to root at once.
    return ViewDataBinding.<FragmentSavePaperPopupBinding>inflateInternal(inflater, R.layout.fragment_save_paper_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavePaperPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavePaperPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root has no layout parameters
    // until a container adopts it.
    return ViewDataBinding.<FragmentSavePaperPopupBinding>inflateInternal(inflater, R.layout.fragment_save_paper_popup, null, false, component);
  }

  /**
   * Wraps an already inflated popup view using the default component.
   */
  public static FragmentSavePaperPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavePaperPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding is cast to this type, so the view must come from this same popup layout.
    return (FragmentSavePaperPopupBinding)bind(component, view, R.layout.fragment_save_paper_popup);
  }
}
