/*
 * Declares the typed handle for the external-links layout: four public final view fields filled by
 * a subclass constructor, plus static factories. Each inflate overload inflates
 * R.layout.layout_hamburger_external_links through ViewDataBinding.inflateInternal, and bind wraps
 * a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutHamburgerExternalLinksBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;
    public final com.zaldevex.residentportal.modules.dashboard.CustomExpandableListView expandableListViewFAQ;
    /**
     * This is the binding of an included header layout, not a view; the subclasses register it as
     * contained.
     */
    public final com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding incLogout;
    public final androidx.appcompat.widget.AppCompatTextView txtExternalLinks;

    /**
     * _localFieldCount is passed on to ViewDataBinding; the subclasses shown here pass 1.
     */
    protected LayoutHamburgerExternalLinksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRootLayout
        , com.zaldevex.residentportal.modules.dashboard.CustomExpandableListView expandableListViewFAQ
        , com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding incLogout
        , androidx.appcompat.widget.AppCompatTextView txtExternalLinks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.expandableListViewFAQ = expandableListViewFAQ;
        this.incLogout = incLogout;
        this.txtExternalLinks = txtExternalLinks;
    }

    public static LayoutHamburgerExternalLinksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHamburgerExternalLinksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutHamburgerExternalLinksBinding>inflateInternal(inflater, R.layout.layout_hamburger_external_links, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated layout is left unattached and its root layout parameters are
     * not resolved against any container.
     */
    public static LayoutHamburgerExternalLinksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHamburgerExternalLinksBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutHamburgerExternalLinksBinding>inflateInternal(inflater, R.layout.layout_hamburger_external_links, null, false, component);
    }
    public static LayoutHamburgerExternalLinksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHamburgerExternalLinksBinding bind(View view, Object component) {
        // bind looks up the binding for the view against this layout id and casts the result to
        // this type.
        return (LayoutHamburgerExternalLinksBinding)bind(component, view, R.layout.layout_hamburger_external_links);
    }
}
