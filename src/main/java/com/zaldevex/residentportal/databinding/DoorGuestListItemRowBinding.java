/*
 * Exposes the views of the door_guest_list_item_row layout as public final fields and offers two
 * ways to get them: inflating the layout resource, or binding a view already inflated from it.
 * Every inflate overload ends in inflateInternal with the same layout id, and the shorter
 * overloads fill in DataBindingUtil's default component. bind reaches the same result through the
 * base class's bind. The concrete subclass decides which view lands in which field, so this class
 * only stores what its constructor receives.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class DoorGuestListItemRowBinding extends ViewDataBinding {

    @NonNull
    public final BaseImageView btnDeleteGuest;
    @NonNull
    public final BaseImageView btnEditGuest;
    @NonNull
    public final BaseImageView btnViewSchedule;
    @NonNull
    public final RelativeLayout rlDoorCode;
    @NonNull
    public final LinearLayout sceneRootLayout;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary txtGuestCode;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary txtGuestName;

    /**
     * Receives views that the subclass has already located and cast. The local field count tells
     * the base class how many observable objects it will track, and the subclass passes 0. Several
     * parameters share a type, such as the three BaseImageViews, so a swapped argument would still
     * compile but would put views in the wrong fields.
     */
    protected DoorGuestListItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseImageView btnDeleteGuest, BaseImageView btnEditGuest, BaseImageView btnViewSchedule
            , RelativeLayout rlDoorCode, LinearLayout sceneRootLayout
            , TextViewBlackSecondary txtGuestCode, TextViewBlackSecondary txtGuestName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteGuest = btnDeleteGuest;
        this.btnEditGuest = btnEditGuest;
        this.btnViewSchedule = btnViewSchedule;
        this.rlDoorCode = rlDoorCode;
        this.sceneRootLayout = sceneRootLayout;
        this.txtGuestCode = txtGuestCode;
        this.txtGuestName = txtGuestName;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true the inflated row is added to root, and
     * when it is false root only supplies layout parameters.
     */
    @NonNull
    public static DoorGuestListItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoorGuestListItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<DoorGuestListItemRowBinding>inflateInternal(inflater, R.layout.door_guest_list_item_row, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are produced for
     * the row's root view, and the caller must attach it.
     */
    @NonNull
    public static DoorGuestListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoorGuestListItemRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<DoorGuestListItemRowBinding>inflateInternal(inflater, R.layout.door_guest_list_item_row, null, false, component);
    }

    /**
     * Expects the root view of an already inflated door_guest_list_item_row layout, and casts the
     * result to this type.
     */
    @NonNull
    public static DoorGuestListItemRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to the base class, which uses it to pick the concrete binding for this
     * view.
     */
    @Deprecated
    public static DoorGuestListItemRowBinding bind(@NonNull View view, Object component) {
        return (DoorGuestListItemRowBinding) bind(component, view, R.layout.door_guest_list_item_row);
    }
}
