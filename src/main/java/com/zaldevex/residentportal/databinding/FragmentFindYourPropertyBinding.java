/*
 * Declares the shared view references for the find-your-property layout, together with factories
 * that inflate or bind that layout into a concrete binding. The factories pass
 * R.layout.fragment_find_your_property to the library, and the concrete class (for example
 * FragmentFindYourPropertyBindingImpl) fills the final fields through the protected constructor.
 * The bindable FindYourPropertyFragment lives in mFindPropertyBinder; subclasses set it through
 * setFindPropertyBinder and read it when handling clicks.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;
import com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment;

/**
 * Every view field is final and assigned once in the constructor, so callers can read them
 * directly after inflate or bind.
 */
public abstract class FragmentFindYourPropertyBinding extends ViewDataBinding {
    @NonNull
    public final BackButtonWithText btnBackWithTextTitle;
    @NonNull
    public final BaseButtonView btnContinue;
    @NonNull
    public final ConstraintLayout clFindProperty;
    @NonNull
    public final ConstraintLayout clFindPropertyMain;
    /**
     * FragmentFindYourPropertyBindingImpl passes null for this guideline, so code using that
     * subclass cannot rely on it being present.
     */
    @NonNull
    public final Guideline gdlHorizontalOuterBottom;
    @NonNull
    public final Guideline gdlVerticalFindPropertyLeft;
    @NonNull
    public final Guideline gdlVerticalFindPropertyRight;
    @NonNull
    public final BaseImageView imgNearBy;
    /**
     * This is the included banner's own binding object, not a View; its root view is reached
     * through that binding.
     */
    @NonNull
    public final LayoutGlobalBannerBinding incBannerView;
    @NonNull
    public final ErrorBannerView incFindPropertyErrorBanner;
    @NonNull
    public final BaseSearchAndNearByTopView incSearchAndNearByPropertyView;
    @NonNull
    public final RecyclerView rvFindProperty;
    @NonNull
    public final SubtitleTextview txtListHeader;
    @NonNull
    public final TextViewRed txtRequiredFieldError;
    @NonNull
    public final View viewWithWhiteColor;
    /**
     * Holds the fragment last passed to setFindPropertyBinder, or null before any call; the
     * subclass's click handlers read it when a click arrives.
     */
    @Bindable
    protected FindYourPropertyFragment mFindPropertyBinder;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks;
     * FragmentFindYourPropertyBindingImpl passes 1, for the included banner.
     */
    protected FragmentFindYourPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BackButtonWithText btnBackWithTextTitle
            , BaseButtonView btnContinue
            , ConstraintLayout clFindProperty
            , ConstraintLayout clFindPropertyMain
            , Guideline gdlHorizontalOuterBottom
            , Guideline gdlVerticalFindPropertyLeft
            , Guideline gdlVerticalFindPropertyRight
            , BaseImageView imgNearBy
            , LayoutGlobalBannerBinding incBannerView
            , ErrorBannerView incFindPropertyErrorBanner
            , BaseSearchAndNearByTopView incSearchAndNearByPropertyView
            , RecyclerView rvFindProperty
            , SubtitleTextview txtListHeader
            , TextViewRed txtRequiredFieldError
            , View viewWithWhiteColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackWithTextTitle = btnBackWithTextTitle;
        this.btnContinue = btnContinue;
        this.clFindProperty = clFindProperty;
        this.clFindPropertyMain = clFindPropertyMain;
        this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
        this.gdlVerticalFindPropertyLeft = gdlVerticalFindPropertyLeft;
        this.gdlVerticalFindPropertyRight = gdlVerticalFindPropertyRight;
        this.imgNearBy = imgNearBy;
        this.incBannerView = incBannerView;
        this.incFindPropertyErrorBanner = incFindPropertyErrorBanner;
        this.incSearchAndNearByPropertyView = incSearchAndNearByPropertyView;
        this.rvFindProperty = rvFindProperty;
        this.txtListHeader = txtListHeader;
        this.txtRequiredFieldError = txtRequiredFieldError;
        this.viewWithWhiteColor = viewWithWhiteColor;
    }

    /**
     * Implementations store the fragment, mark the binding dirty, notify observers and request a
     * rebind.
     */
    public abstract void setFindPropertyBinder(@Nullable FindYourPropertyFragment FindPropertyBinder);

    @Nullable
    public FindYourPropertyFragment getFindPropertyBinder() {
        // Returns whatever was last set, including null.
        return mFindPropertyBinder;
    }

    @NonNull
    public static FragmentFindYourPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindYourPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_find_your_property; root and attachToRoot follow
        // LayoutInflater: with attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentFindYourPropertyBinding>inflateInternal(inflater, R.layout.fragment_find_your_property, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindYourPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindYourPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the three-argument inflate with a null root and attachToRoot set to false.
        return ViewDataBinding.<FragmentFindYourPropertyBinding>inflateInternal(inflater, R.layout.fragment_find_your_property, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.fragment_find_your_property instead of inflating
     * a new one.
     */
    public static FragmentFindYourPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindYourPropertyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving the view to a binding of this layout, so the
        // view must come from that layout.
        return (FragmentFindYourPropertyBinding)bind(component, view, R.layout.fragment_find_your_property);
    }
}
