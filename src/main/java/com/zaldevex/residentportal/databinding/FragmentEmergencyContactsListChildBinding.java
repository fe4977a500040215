/*
 * Declares the typed view references and the bindable mBinder fragment for the emergency-contacts
 * list child layout, together with the static inflate and bind entry points. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those
 * inflate R.layout.fragment_emergency_contacts_list_child through inflateInternal, or cast the
 * result of bind for a view already inflated. A subclass supplies every view through the
 * constructor and implements setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsListChildFragment;

public abstract class FragmentEmergencyContactsListChildBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddEmergencyContact;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RecyclerView rvEmergencyContactsList;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextViewWhitePrimary txtNoContacts;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * The child fragment that the layout's expressions refer to, stored through the subclass's
   * setMBinder.
   */
  @Bindable
  protected EmergencyContactsListChildFragment mMBinder;

  /**
   * The parameters after _localFieldCount are assigned to the public fields in the same order. A
   * subclass must pass the views in exactly this sequence, because several share a type, such as
   * the two Guidelines and the two TextViewWhitePrimary views, and a swap would still compile.
   */
  protected FragmentEmergencyContactsListChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddEmergencyContact, ConstraintLayout clRootContainer,
      FrameLayout flLoaderContainer, Guideline gdlLeft, Guideline gdlRight,
      RecyclerView rvEmergencyContactsList, TextViewWhitePrimary txtCustomText,
      TextViewWhitePrimary txtNoContacts, ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEmergencyContact = btnAddEmergencyContact;
    this.clRootContainer = clRootContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rvEmergencyContactsList = rvEmergencyContactsList;
    this.txtCustomText = txtCustomText;
    this.txtNoContacts = txtNoContacts;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * The implementation decides whether storing the fragment also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setMBinder(@Nullable EmergencyContactsListChildFragment mBinder);

  @Nullable
  public EmergencyContactsListChildFragment getMBinder() {
    // Returns the last fragment given to setMBinder, or null if none has been stored.
    return mMBinder;
  }

  @NonNull
  public static FragmentEmergencyContactsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component registered in DataBindingUtil; attachToRoot follows
    // LayoutInflater's rules for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyContactsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class registered for the variant of this layout that is
    // chosen at runtime, hence the abstract return type.
    return ViewDataBinding.<FragmentEmergencyContactsListChildBinding>inflateInternal(inflater, R.layout.fragment_emergency_contacts_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyContactsListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyContactsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentEmergencyContactsListChildBinding>inflateInternal(inflater, R.layout.fragment_emergency_contacts_list_child, null, false, component);
  }

  public static FragmentEmergencyContactsListChildBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyContactsListChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast relies on the layout id
    // resolving to a subclass of this type.
    return (FragmentEmergencyContactsListChildBinding)bind(component, view, R.layout.fragment_emergency_contacts_list_child);
  }
}
