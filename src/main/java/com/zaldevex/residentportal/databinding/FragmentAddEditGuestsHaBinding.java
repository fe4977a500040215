/*
 * Base type for the add/edit guests layout binding. It exposes one final, non-null reference per
 * view, set once in the constructor, plus the nested binding of the included error banner. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_add_edit_guests_ha, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id, so callers get a subclass instance typed as this class. The overloads
 * without a component argument pass DataBindingUtil's default component, while the deprecated ones
 * take it as an Object.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CircleImageView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent;
import com.zaldevex.residentportal.common.components.entratamation.DateComponentEditText;
import com.zaldevex.residentportal.common.components.entratamation.DoorsListForGuestsComponent;
import com.zaldevex.residentportal.common.components.entratamation.GuestEmailEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

/**
 * Fields and constructor parameters are listed in alphabetical name order, not screen or slot
 * order, so a subclass must pass views in this order and not by position in the layout.
 */
public abstract class FragmentAddEditGuestsHaBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so a reference
     * read from it stays the same object for the life of this binding.
     */
    @NonNull
    public final ActionBarView actionBarView;
    @NonNull
    public final BaseButtonView btnSaveGuest;
    @NonNull
    public final CheckBoxWithTextview checkGuestHasAccess;
    /**
     * Two separate ConstraintLayouts: in the subclass, clGuestContainer is slot 1, the view that
     * holds the included error banner, and clRootContainer is slot 0, the root.
     */
    @NonNull
    public final ConstraintLayout clGuestContainer;
    @NonNull
    public final ConstraintLayout clRootContainer;
    /**
     * Start and end access times share one component type and differ only by the view behind them,
     * slots 20 and 21 in the subclass table.
     */
    @NonNull
    public final AccessTimeComponent customAccessEndTime;
    /**
     * Each of the four SegmentWithTwoOption fields sits in the subclass slot directly after a
     * TextViewBlackSecondary label, e.g. customCanPickupMailSelection at 30 after
     * txtCanPickupMailLabel at 29.
     */
    @NonNull
    public final SegmentWithTwoOption customAccessExpirationSelection;
    @NonNull
    public final AccessTimeComponent customAccessStartTime;
    @NonNull
    public final SegmentWithTwoOption customAssignDoorCodeEntry;
    @NonNull
    public final SegmentWithTwoOption customCanPickupMailSelection;
    @NonNull
    public final DoorsListForGuestsComponent customDoorsList;
    @NonNull
    public final TextFieldWithRightIcon customGuestGender;
    @NonNull
    public final PhoneNumberComponent customGuestPhone;
    /**
     * The three schedule fields of one type fill consecutive subclass slots 17 to 19, in the order
     * type, repeat, allowed.
     */
    @NonNull
    public final TextFieldWithRightIcon customGuestScheduleAllowed;
    @NonNull
    public final TextFieldWithRightIcon customGuestScheduleRepeat;
    @NonNull
    public final TextFieldWithRightIcon customGuestScheduleType;
    @NonNull
    public final TextFieldWithRightIcon customGuestType;
    @NonNull
    public final SegmentWithTwoOption customKeyAccessProvidedSelection;
    /**
     * End date is declared before start date because of the name order; the subclass passes slot
     * 23 here and slot 22 for the start date, so swapping those arguments swaps the two fields
     * without any error.
     */
    @NonNull
    public final DateComponentEditText edtGuestAccessEndDate;
    @NonNull
    public final DateComponentEditText edtGuestAccessStartDate;
    @NonNull
    public final GuestEmailEditText edtGuestEmail;
    @NonNull
    public final CommonEditText edtGuestName;
    @NonNull
    public final CommonEditText edtGuestPreferredName;
    /**
     * The two FrameLayouts are the last entries of the subclass id table, slots 37 and 38.
     */
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final FrameLayout flLoaderContainer;
    /**
     * Guidelines are passed as center, left, right, although their subclass slots are 7, 5 and 6.
     */
    @NonNull
    public final Guideline gdlCenter;
    @NonNull
    public final Guideline gdlLeft;
    @NonNull
    public final Guideline gdlRight;
    /**
     * Avatar image and its placeholder are distinct views, slots 31 and 32 in the subclass.
     */
    @NonNull
    public final CircleImageView imgGuestAvatar;
    @NonNull
    public final AppCompatImageView imgvGuestAvatarPlaceholder;
    /**
     * The scroll container is a NestedScrollView at subclass slot 4.
     */
    @NonNull
    public final NestedScrollView svRootLayout;
    @NonNull
    public final LinkTextView tvTermsAndCondition;
    @NonNull
    public final TextViewBlackSecondary txtAccessExpirationLabel;
    @NonNull
    public final TextViewBlackSecondary txtAddProfilePhoto;
    @NonNull
    public final TextViewBlackSecondary txtCanPickupMailLabel;
    @NonNull
    public final TextViewBlackSecondary txtIsAssignDoorEntryCode;
    @NonNull
    public final TextViewBlackSecondary txtIsKeyAccessLabel;
    @NonNull
    public final TextViewBlackPrimary txtNewGuestDetails;
    /**
     * Not a view but the binding of the included error-banner layout. The subclass links it as a
     * contained binding and forwards invalidation, pending checks, lifecycle owner and rebinds to
     * it.
     */
    @NonNull
    public final LayoutErrorBannerBinding viewErrorBanner;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
     * fields; the subclass passes 1, for the banner binding.
     */
    protected FragmentAddEditGuestsHaBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnSaveGuest,
            CheckBoxWithTextview checkGuestHasAccess, ConstraintLayout clGuestContainer,
            ConstraintLayout clRootContainer, AccessTimeComponent customAccessEndTime,
            SegmentWithTwoOption customAccessExpirationSelection,
            AccessTimeComponent customAccessStartTime,
            SegmentWithTwoOption customAssignDoorCodeEntry,
            SegmentWithTwoOption customCanPickupMailSelection,
            DoorsListForGuestsComponent customDoorsList, TextFieldWithRightIcon customGuestGender,
            PhoneNumberComponent customGuestPhone, TextFieldWithRightIcon customGuestScheduleAllowed,
            TextFieldWithRightIcon customGuestScheduleRepeat,
            TextFieldWithRightIcon customGuestScheduleType, TextFieldWithRightIcon customGuestType,
            SegmentWithTwoOption customKeyAccessProvidedSelection,
            DateComponentEditText edtGuestAccessEndDate,
            DateComponentEditText edtGuestAccessStartDate, GuestEmailEditText edtGuestEmail,
            CommonEditText edtGuestName, CommonEditText edtGuestPreferredName,
            FrameLayout flFragmentContainer, FrameLayout flLoaderContainer, Guideline gdlCenter,
            Guideline gdlLeft, Guideline gdlRight, CircleImageView imgGuestAvatar,
            AppCompatImageView imgvGuestAvatarPlaceholder, NestedScrollView svRootLayout,
            LinkTextView tvTermsAndCondition,
            TextViewBlackSecondary txtAccessExpirationLabel,
            TextViewBlackSecondary txtAddProfilePhoto,
            TextViewBlackSecondary txtCanPickupMailLabel,
            TextViewBlackSecondary txtIsAssignDoorEntryCode,
            TextViewBlackSecondary txtIsKeyAccessLabel, TextViewBlackPrimary txtNewGuestDetails,
            LayoutErrorBannerBinding viewErrorBanner) {
        // The superclass must be initialised first; the assignments after it only copy the given
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarView = actionBarView;
        this.btnSaveGuest = btnSaveGuest;
        this.checkGuestHasAccess = checkGuestHasAccess;
        this.clGuestContainer = clGuestContainer;
        this.clRootContainer = clRootContainer;
        this.customAccessEndTime = customAccessEndTime;
        this.customAccessExpirationSelection = customAccessExpirationSelection;
        this.customAccessStartTime = customAccessStartTime;
        this.customAssignDoorCodeEntry = customAssignDoorCodeEntry;
        this.customCanPickupMailSelection = customCanPickupMailSelection;
        this.customDoorsList = customDoorsList;
        this.customGuestGender = customGuestGender;
        this.customGuestPhone = customGuestPhone;
        this.customGuestScheduleAllowed = customGuestScheduleAllowed;
        this.customGuestScheduleRepeat = customGuestScheduleRepeat;
        this.customGuestScheduleType = customGuestScheduleType;
        this.customGuestType = customGuestType;
        this.customKeyAccessProvidedSelection = customKeyAccessProvidedSelection;
        this.edtGuestAccessEndDate = edtGuestAccessEndDate;
        this.edtGuestAccessStartDate = edtGuestAccessStartDate;
        this.edtGuestEmail = edtGuestEmail;
        this.edtGuestName = edtGuestName;
        this.edtGuestPreferredName = edtGuestPreferredName;
        this.flFragmentContainer = flFragmentContainer;
        this.flLoaderContainer = flLoaderContainer;
        this.gdlCenter = gdlCenter;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.imgGuestAvatar = imgGuestAvatar;
        this.imgvGuestAvatarPlaceholder = imgvGuestAvatarPlaceholder;
        this.svRootLayout = svRootLayout;
        this.tvTermsAndCondition = tvTermsAndCondition;
        this.txtAccessExpirationLabel = txtAccessExpirationLabel;
        this.txtAddProfilePhoto = txtAddProfilePhoto;
        this.txtCanPickupMailLabel = txtCanPickupMailLabel;
        this.txtIsAssignDoorEntryCode = txtIsAssignDoorEntryCode;
        this.txtIsKeyAccessLabel = txtIsKeyAccessLabel;
        this.txtNewGuestDetails = txtNewGuestDetails;
        this.viewErrorBanner = viewErrorBanner;
    }

    /**
     * Inflates without a parent, so the root view gets no layout params from a container and is
     * attached to nothing.
     */
    @NonNull
    public static FragmentAddEditGuestsHaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params for the inflated root, and when attachToRoot is true the
     * inflated view is also added to root.
     */
    @NonNull
    public static FragmentAddEditGuestsHaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditGuestsHaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding for it using the given
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_edit_guests_ha, root, attachToRoot, bindingComponent);
    }

    /**
     * Behaves like the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentAddEditGuestsHaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_edit_guests_ha, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated; view is expected to be the root of
     * fragment_add_edit_guests_ha.
     */
    public static FragmentAddEditGuestsHaBinding bind(@NonNull View view) {
        return FragmentAddEditGuestsHaBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddEditGuestsHaBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind producing a binding for the layout id it is
        // given, here fragment_add_edit_guests_ha.
        return (FragmentAddEditGuestsHaBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_add_edit_guests_ha);
    }
}
