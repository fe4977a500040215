/*
 * A contract for catalog reads of apps, categories, brands, products, labs and feature
 * constraints, most of them filtered by locale. The getMy variants take the same parameters as
 * getApps, getBrands and getProducts. Lists of apps, brands, categories and products come as a
 * plain Single. Feature constraints, featured brands and labs come as CacheSingle.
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

interface ProtectedCatalogOperations {
    /**
     * type is nullable in every app call here, so a caller may pass no AppType.
     */
    fun getAppCategories(locale: Locale, type: AppType?): Single<List<Category>>
    fun getApps(locale: Locale, type: AppType?): Single<List<App>>
    fun getBrands(locale: Locale): Single<List<Brand>>
    fun getDeviceCategories(locale: Locale): Single<List<Category>>
    fun getFeatureConstraints(feature: String): CacheSingle<List<FeatureConstraint>>
    /**
     * This is the only locale parameter in the interface that is nullable.
     */
    fun getFeaturedBrands(locale: Locale?): CacheSingle<List<FeaturedBrand>>
    fun getLab(labId: String, visibility: LabVisibility?): CacheSingle<Lab>
    /**
     * Both the lab type and the visibility are optional, while the locale is required.
     */
    fun getLabs(locale: Locale, type: LabType?, visibility: LabVisibility?): CacheSingle<List<Lab>>
    fun getMyApps(locale: Locale, type: AppType?): Single<List<App>>
    fun getMyBrands(locale: Locale): Single<List<Brand>>
    fun getMyProducts(locale: Locale): Single<List<Product>>
    fun getProducts(locale: Locale): Single<List<Product>>
}
