/*
 * Implements ProtectedCatalogOperations by forwarding each call to an instance that the provider
 * function builds on the first call to any method, not when the wrapper is constructed. All
 * methods share one lazy holder, so every call after that reaches the same delegate. The delegate
 * is created when a method is invoked, not when the returned Single or CacheSingle is subscribed.
 * The wrapper adds no caching, retry or threading of its own and returns the delegate's result
 * unchanged.
 */
package com.bratelor.core.restclient.operation.catalog

import com.bratelor.core.restclient.model.catalog.app.App
import com.bratelor.core.restclient.model.catalog.app.AppType
import com.bratelor.core.restclient.model.catalog.brand.Brand
import com.bratelor.core.restclient.model.catalog.brand.FeaturedBrand
import com.bratelor.core.restclient.model.catalog.category.Category
import com.bratelor.core.restclient.model.catalog.constraint.FeatureConstraint
import com.bratelor.core.restclient.model.catalog.lab.Lab
import com.bratelor.core.restclient.model.catalog.lab.LabType
import com.bratelor.core.restclient.model.catalog.lab.LabVisibility
import com.bratelor.core.restclient.model.catalog.product.Product
import com.bratelor.core.restclient.rx.CacheSingle

import io.reactivex.Single

import java.util.Locale

// Defers creating the real operations until the first call
internal open class ProtectedCatalogOperations_LazyWrappable(provider: () -> ProtectedCatalogOperations) :
    ProtectedCatalogOperations {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls run provider only
     * once; if provider throws, the exception reaches that caller, nothing is stored, and the next
     * call runs provider again.
     */
    private val lazyInstance = lazy(provider)

    override fun getAppCategories(
        locale: Locale,
        type: AppType?
    ): Single<List<Category>> {
        // A null type is passed through as is, so what null selects is decided entirely by the
        // delegate.
        return lazyInstance.value.getAppCategories(locale, type)
    }

    override fun getApps(
        locale: Locale,
        type: AppType?
    ): Single<List<App>> {
        return lazyInstance.value.getApps(locale, type)
    }

    override fun getBrands(locale: Locale): Single<List<Brand>> {
        return lazyInstance.value.getBrands(locale)
    }

    override fun getDeviceCategories(locale: Locale): Single<List<Category>> {
        return lazyInstance.value.getDeviceCategories(locale)
    }

    override fun getFeatureConstraints(feature: String): CacheSingle<List<FeatureConstraint>> {
        return lazyInstance.value.getFeatureConstraints(feature)
    }

    override fun getFeaturedBrands(locale: Locale?): CacheSingle<List<FeaturedBrand>> {
        return lazyInstance.value.getFeaturedBrands(locale)
    }

    override fun getLab(labId: String, visibility: LabVisibility?): CacheSingle<Lab> {
        return lazyInstance.value.getLab(labId, visibility)
    }

    override fun getLabs(
        locale: Locale,
        type: LabType?,
        visibility: LabVisibility?
    ): CacheSingle<List<Lab>> {
        return lazyInstance.value.getLabs(locale, type, visibility)
    }

    override fun getMyApps(
        locale: Locale,
        type: AppType?
    ): Single<List<App>> {
        return lazyInstance.value.getMyApps(locale, type)
    }

    override fun getMyBrands(locale: Locale): Single<List<Brand>> {
        return lazyInstance.value.getMyBrands(locale)
    }

    override fun getMyProducts(locale: Locale): Single<List<Product>> {
        return lazyInstance.value.getMyProducts(locale)
    }

    override fun getProducts(locale: Locale): Single<List<Product>> {
        return lazyInstance.value.getProducts(locale)
    }
}
