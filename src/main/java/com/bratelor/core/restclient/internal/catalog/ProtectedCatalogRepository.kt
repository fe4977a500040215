/*
 * Serves catalog data from the catalog service and keeps the latest successful responses in
 * in-memory maps. Each cached read builds a network Single that writes its result back in
 * doOnSuccess, then hands that Single and the entry currently stored for the request's key to
 * SingleUtil.toCacheSingle. The app, device, brand, category and product list methods work in two
 * steps: they first resolve an AppCatalog or DeviceCatalog, then flatMap to a second service call
 * at a URL carried by that catalog, and finally unwrap the response with a stateless extractor.
 * The lab methods share state: getLabs fills the per-lab cache, and getLab updates matching labs
 * inside cached lists.
 */
package com.bratelor.core.restclient.internal.catalog

import com.bratelor.core.restclient.internal.catalog.app.AppResults
import com.bratelor.core.restclient.internal.catalog.brand.BrandResults
import com.bratelor.core.restclient.internal.catalog.catalog.AppCatalog
import com.bratelor.core.restclient.internal.catalog.catalog.DeviceCatalog
import com.bratelor.core.restclient.internal.catalog.category.CategoryResults
import com.bratelor.core.restclient.internal.catalog.constraint.FeatureConstraintResults
import com.bratelor.core.restclient.internal.catalog.lab.LabResults
import com.bratelor.core.restclient.internal.catalog.product.ProductResults
import com.bratelor.core.restclient.internal.common.Repository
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
import com.bratelor.core.restclient.operation.catalog.ProtectedCatalogOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.util.MapUtil

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap


internal class ProtectedCatalogRepository(private val catalogService: CatalogService) : Repository,
    ProtectedCatalogOperations {

    /**
     * Keyed by upper-cased country code plus app type, so the same country with a different or
     * null AppType is a separate entry.
     */
    private val appCatalogCache = ConcurrentHashMap<AppCatalogKey, AppCatalog>()
    /**
     * The writes to these maps happen in doOnSuccess callbacks, which run on whatever thread
     * delivers the response, so the maps must be concurrent.
     */
    private val deviceCatalogCache = ConcurrentHashMap<String, DeviceCatalog>()
    private val featuredBrandsCache = ConcurrentHashMap<String, List<FeaturedBrand>>()
    private val featureConstraintsCache = ConcurrentHashMap<String, List<FeatureConstraint>>()
    /**
     * Keyed by lab id plus visibility only; lab type is not part of this key, so labs fetched
     * through getLabs with any type land in the same entries.
     */
    private val labCache = ConcurrentHashMap<LabKey, Lab>()
    private val labsCache = ConcurrentHashMap<LabsKey, List<Lab>>()

    /**
     * Empties every cache. Until a network call succeeds again, each cached read passes a null
     * cached value to toCacheSingle.
     */
    override fun clearCache() {
        appCatalogCache.clear()
        deviceCatalogCache.clear()
        featuredBrandsCache.clear()
        featureConstraintsCache.clear()
        labCache.clear()
        labsCache.clear()
    }

    /**
     * Resolves the app catalog for the locale and type, then fetches the apps list from the
     * catalog's appsUrl. The app catalog is itself cached under the same country and type key.
     */
    override fun getApps(locale: Locale, appType: AppType?): Single<List<App>> {
        return getAppsCatalog(locale, appType)
            .firstAvailableValue().flatMap { appCatalog ->
                catalogService.getAppResults(appCatalog.appsUrl)
            }.map(AppsExtractor)
    }

    override fun getAppCategories(locale: Locale, appType: AppType?): Single<List<Category>> {
        return getAppsCatalog(locale, appType)
            .firstAvailableValue().flatMap { appCatalog ->
                catalogService.getCategoryResults(appCatalog.categoriesUrl)
            }.map(AppCategoriesExtractor)
    }

    override fun getBrands(locale: Locale): Single<List<Brand>> {
        return getDevicesCatalog(locale)
            .firstAvailableValue().flatMap { deviceCatalog ->
                catalogService.getBrandResults(deviceCatalog.brandsUrl)
            }.map(BrandsExtractor)
    }

    override fun getDeviceCategories(locale: Locale): Single<List<Category>> {
        return getDevicesCatalog(locale)
            .firstAvailableValue().flatMap { deviceCatalog ->
                catalogService.getCategoryResults(deviceCatalog.categoriesUrl)
            }.map(DeviceCategoriesExtractor)
    }

    /**
     * A null locale falls back to the "GLOBAL" key. For example, Locale.US yields "US", and so
     * does a locale whose country is written in lower case. Upper-casing with Locale.ENGLISH keeps
     * the result independent of the device's default locale, such as Turkish dotted and dotless i.
     */
    override fun getFeaturedBrands(locale: Locale?): CacheSingle<List<FeaturedBrand>> {
        val countryCode = locale?.country?.uppercase(Locale.ENGLISH) ?: "GLOBAL"
        val single = catalogService.getFeaturedBrands(countryCode)
            .map(FeaturedBrandsExtractor)
            .doOnSuccess { results -> featuredBrandsCache[countryCode] = results }
        // The cached entry is read as soon as this method is called, not when the caller
        // subscribes. A failed request leaves the previous entry in place, because doOnSuccess
        // only runs on success.
        return SingleUtil.toCacheSingle(single, featuredBrandsCache[countryCode])
    }

    /**
     * The raw feature string is the key as given, with no case folding, so "abc" and "ABC" are
     * cached separately.
     */
    override fun getFeatureConstraints(feature: String): CacheSingle<List<FeatureConstraint>> {
        val single = catalogService.getFeatureConstraints(feature)
            .map(FeatureConstraintsExtractor)
            .doOnSuccess { results -> featureConstraintsCache[feature] = results }
        return SingleUtil.toCacheSingle(single, featureConstraintsCache[feature])
    }

    /**
     * The cache key includes the visibility, so the same labId requested with a different
     * visibility is a separate entry.
     */
    override fun getLab(labId: String, labVisibility: LabVisibility?): CacheSingle<Lab> {
        val key = LabKey(labId, labVisibility)
        val single = catalogService.getLabById(labId, labVisibility)
            // Map the service results to the labs within it. Note: this is a list.
            .map(LabListExtractor)
            // Map the labs within the service results to the single lab we are looking for.
            .map(SingleLabMapper(labId))
            // Update the memory cache and replace this lab in any cached lab lists.
            .doOnSuccess { results ->
                labCache[key] = results
                // LabIdComparator treats two labs as matching when their labId values are equal,
                // whatever their other fields hold.
                MapUtil.replaceListValuesIf(labsCache, results, LabIdComparator)
            }
        return SingleUtil.toCacheSingle(single, labCache[key])
    }

    override fun getLabs(
        locale: Locale,
        labType: LabType?,
        labVisibility: LabVisibility?
    ): CacheSingle<List<Lab>> {
        // Unlike getFeaturedBrands, this dereferences locale.country directly, because locale is
        // non-null here.
        val countryCode = locale.country.uppercase(Locale.ENGLISH)
        val key = LabsKey(countryCode, labType, labVisibility)
        val single = catalogService.getLabs(countryCode, labType, labVisibility)
            .map(LabsExtractor)
            .doOnSuccess { results ->
                // Go through the results and update our memory cache for each lab.
                results.forEach { labCache[LabKey(it.labId, labVisibility)] = it }
                labsCache[key] = results
            }
        return SingleUtil.toCacheSingle(single, labsCache[key])
    }

    /**
     * Follows the same two steps as getApps but uses the catalog's myAppsUrl.
     */
    override fun getMyApps(locale: Locale, appType: AppType?): Single<List<App>> {
        return getAppsCatalog(locale, appType)
            .firstAvailableValue().flatMap { appCatalog ->
                catalogService.getMyAppResults(appCatalog.myAppsUrl)
            }.map(MyAppsExtractor)
    }

    override fun getMyBrands(locale: Locale): Single<List<Brand>> {
        return getDevicesCatalog(locale)
            .firstAvailableValue().flatMap { deviceCatalog ->
                catalogService.getMyBrandResults(deviceCatalog.myBrandsUrl)
            }.map(MyBrandsExtractor)
    }

    /**
     * Products are fetched from the device catalog's myDeviceTypesUrl; getProducts below uses
     * deviceTypesUrl instead.
     */
    override fun getMyProducts(locale: Locale): Single<List<Product>> {
        return getDevicesCatalog(locale)
            .firstAvailableValue().flatMap { deviceCatalog ->
                catalogService.getMyProductResults(deviceCatalog.myDeviceTypesUrl)
            }.map(MyProductsExtractor)
    }

    override fun getProducts(locale: Locale): Single<List<Product>> {
        return getDevicesCatalog(locale)
            .firstAvailableValue().flatMap { deviceCatalog ->
                catalogService.getProductResults(deviceCatalog.deviceTypesUrl)
            }.map(ProductsExtractor)
    }

    /**
     * Public so that the list methods above can reuse it. It caches per country and app type and
     * returns a CacheSingle, which those methods reduce to a plain Single via firstAvailableValue.
     */
    fun getAppsCatalog(locale: Locale, appType: AppType?): CacheSingle<AppCatalog> {
        val countryCode = locale.country.uppercase(Locale.ENGLISH)
        val key = AppCatalogKey(countryCode, appType)
        val single = catalogService.getAppsCatalog(countryCode, appType)
            .doOnSuccess { results -> appCatalogCache[key] = results }
        return SingleUtil.toCacheSingle(single, appCatalogCache[key])
    }

    /**
     * Only the country code keys this cache; the language part of the locale is ignored, so en-CA
     * and fr-CA share one entry.
     */
    fun getDevicesCatalog(locale: Locale): CacheSingle<DeviceCatalog> {
        val countryCode = locale.country.uppercase(Locale.ENGLISH)
        val single = catalogService.getDevicesCatalog(countryCode)
            .doOnSuccess { results -> deviceCatalogCache[countryCode] = results }
        return SingleUtil.toCacheSingle(single, deviceCatalogCache[countryCode])
    }

    /**
     * Each extractor is a stateless singleton that only unwraps the list field from a service
     * result wrapper, so one instance can be reused by every call.
     */
    private object AppCategoriesExtractor : Function<CategoryResults, List<Category>> {
        override fun apply(results: CategoryResults): List<Category> = results.categories
    }

    private object AppsExtractor : Function<AppResults, List<App>> {
        override fun apply(results: AppResults): List<App> = results.apps
    }

    private object BrandsExtractor : Function<BrandResults, List<Brand>> {
        override fun apply(results: BrandResults): List<Brand> = results.brands
    }

    private object DeviceCategoriesExtractor : Function<CategoryResults, List<Category>> {
        override fun apply(results: CategoryResults): List<Category> = results.categories
    }

    private object FeatureConstraintsExtractor :
        Function<FeatureConstraintResults, List<FeatureConstraint>> {
        override fun apply(results: FeatureConstraintResults): List<FeatureConstraint> =
            results.featureConstraints
    }

    private object FeaturedBrandsExtractor :
        Function<FeaturedBrandResults, List<FeaturedBrand>> {
        override fun apply(results: FeaturedBrandResults): List<FeaturedBrand> =
            results.featuredBrands
    }

    /**
     * Turns the list returned for a single lab id into one Lab.
     */
    private class SingleLabMapper(private val labId: String) : Function<List<Lab>, Lab> {
        override fun apply(results: List<Lab>): Lab {
            return if (results.isEmpty()) {
                // Throwing inside an RxJava map makes the Single emit this exception as an error,
                // so neither doOnSuccess nor the cache write runs.
                throw IllegalArgumentException("Lab with \"$labId\" does not exists")
            } else {
                // When the service returns several labs, only the first is kept, and the others
                // are dropped without any check on their ids.
                results.first()
            }
        }
    }

    /**
     * Written as a Kotlin Function2 rather than an RxJava Function, because
     * MapUtil.replaceListValuesIf takes a Kotlin predicate.
     */
    private object LabIdComparator : Function2<Lab, Lab, Boolean> {
        override fun invoke(oldLab: Lab, newLab: Lab): Boolean =
            oldLab.labId == newLab.labId
    }

    private object LabListExtractor : Function<LabResults, List<Lab>> {
        override fun apply(results: LabResults): List<Lab> = results.labs
    }

    private object LabsExtractor : Function<LabResults, List<Lab>> {
        override fun apply(results: LabResults): List<Lab> = results.labs
    }

    private object MyAppsExtractor : Function<AppResults, List<App>> {
        override fun apply(results: AppResults): List<App> = results.apps
    }

    private object MyBrandsExtractor : Function<BrandResults, List<Brand>> {
        override fun apply(results: BrandResults): List<Brand> = results.brands
    }

    private object MyProductsExtractor : Function<ProductResults, List<Product>> {
        override fun apply(results: ProductResults): List<Product> = results.products
    }

    private object ProductsExtractor : Function<ProductResults, List<Product>> {
        override fun apply(results: ProductResults): List<Product> = results.products
    }

    companion object
}
