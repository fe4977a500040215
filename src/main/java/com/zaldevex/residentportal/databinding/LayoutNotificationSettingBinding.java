/*
 * Exposes the views of layout_notification_setting as typed final fields and offers static ways to
 * get them, either by inflating the layout or by wrapping a root view that is already inflated.
 * Every inflate and bind path ends in a ViewDataBinding helper given
 * R.layout.layout_notification_setting. The concrete subclass finds the views and hands them in
 * through the protected constructor. Callers then read the fields directly, since there are no
 * variables or observable state to set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextWithSwitch;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutNotificationSettingBinding extends ViewDataBinding {

    public final ConstraintLayout clNotificationSetting;

    public final Guideline gdHalf;

    public final Guideline gdlLeft;

    public final Guideline gdlRight;

    public final RecyclerView rvNotificationSetting;

    public final TextViewBlackPrimary tvLearnMoreDiscription;

    public final TextWithSwitch txtWithSwitchId;

    /**
     * Subclasses must pass the views in this fixed parameter order. Swapping two arguments of the
     * same type, such as the three Guideline ones, would still compile but leave the fields
     * pointing at the wrong views.
     */
    protected LayoutNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clNotificationSetting, Guideline gdHalf, Guideline gdlLeft, Guideline gdlRight,
            RecyclerView rvNotificationSetting, TextViewBlackPrimary tvLearnMoreDiscription,
            TextWithSwitch txtWithSwitchId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNotificationSetting = clNotificationSetting;
        this.gdHalf = gdHalf;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.rvNotificationSetting = rvNotificationSetting;
        this.tvLearnMoreDiscription = tvLearnMoreDiscription;
        this.txtWithSwitchId = txtWithSwitchId;
    }

    /**
     * Uses the application's default binding component. With attachToRoot true the inflated tree
     * is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static LayoutNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNotificationSettingBinding>inflateInternal(inflater, R.layout.layout_notification_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static LayoutNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutNotificationSettingBinding>inflateInternal(inflater, R.layout.layout_notification_setting, null, false, component);
    }

    /**
     * The view must be the root of an inflated layout_notification_setting, because the result is
     * cast to this layout's binding type.
     */
    @NonNull
    public static LayoutNotificationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNotificationSettingBinding)bind(component, view, R.layout.layout_notification_setting);
    }
}
