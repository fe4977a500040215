/*
 * Gives typed access to the views of the item_announcment_pdf_details layout: a close button, a
 * LinearLayout, two horizontal scroll views and three text views. Callers get an instance from the
 * static inflate or bind factories. Each of those ends in a ViewDataBinding helper keyed by
 * R.layout.item_announcment_pdf_details. A subclass supplies the concrete views through the
 * protected constructor. No bindable variables are declared, so an instance only exposes view
 * references.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemAnnouncmentPdfDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final LinearLayout clWVAnnouncementImage;

  @NonNull
  public final HorizontalScrollView hsvAnnouncement;

  @NonNull
  public final HorizontalScrollView hsvAnnouncementTime;

  @NonNull
  public final TextViewBlackPrimary txtAnnouncementDescription;

  @NonNull
  public final TextViewBlackPrimary txtDate;

  @NonNull
  public final TextViewBlackPrimary txtTime;

  /**
   * Receives views a subclass has already located; the fields are final, so the binding stays tied
   * to the one inflated hierarchy it was built from.
   */
  protected ItemAnnouncmentPdfDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, LinearLayout clWVAnnouncementImage,
      HorizontalScrollView hsvAnnouncement, HorizontalScrollView hsvAnnouncementTime,
      TextViewBlackPrimary txtAnnouncementDescription, TextViewBlackPrimary txtDate,
      TextViewBlackPrimary txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clWVAnnouncementImage = clWVAnnouncementImage;
    this.hsvAnnouncement = hsvAnnouncement;
    this.hsvAnnouncementTime = hsvAnnouncementTime;
    this.txtAnnouncementDescription = txtAnnouncementDescription;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemAnnouncmentPdfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is added to root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncmentPdfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncmentPdfDetailsBinding>inflateInternal(inflater, R.layout.item_announcment_pdf_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncmentPdfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncmentPdfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no container
    // layout parameters; the caller must add it to a view group.
    return ViewDataBinding.<ItemAnnouncmentPdfDetailsBinding>inflateInternal(inflater, R.layout.item_announcment_pdf_details, null, false, component);
  }

  public static ItemAnnouncmentPdfDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncmentPdfDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the layout id is passed so the base class can look
    // up the matching binding, and the result is cast to this type.
    return (ItemAnnouncmentPdfDetailsBinding)bind(component, view, R.layout.item_announcment_pdf_details);
  }
}
