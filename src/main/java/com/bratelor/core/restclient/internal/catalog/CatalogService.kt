package com.bratelor.core.restclient.internal.catalog

import com.bratelor.core.restclient.internal.catalog.app.AppResults
import com.bratelor.core.restclient.internal.catalog.brand.BrandResults
import com.bratelor.core.restclient.internal.catalog.catalog.AppCatalog
import com.bratelor.core.restclient.internal.catalog.catalog.DeviceCatalog
import com.bratelor.core.restclient.internal.catalog.category.CategoryResults
import com.bratelor.core.restclient.internal.catalog.constraint.FeatureConstraintResults
import com.bratelor.core.restclient.internal.catalog.lab.LabResults
import com.bratelor.core.restclient.internal.catalog.product.ProductResults
import com.bratelor.core.restclient.model.catalog.app.AppType
import com.bratelor.core.restclient.model.catalog.lab.LabType
import com.bratelor.core.restclient.model.catalog.lab.LabVisibility

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Retrofit interface definition.
 */
interface CatalogService {

    /**
     * Retrieves the device types catalog.
     *
     * @param country ISO 3166 country code.
     * @return Single wrapping the DeviceCatalog of URLs and other data.
     */
    @GET("catalogs/api/v3/devicescatalog")
    @Headers("No-Auth-Required: ")
    fun getDevicesCatalog(@Query("country") country: String): Single<DeviceCatalog>

    /**
     * Retrieves the app catalog.
     *
     * @param country ISO 3166 country code.
     * @param smartAppCategoryValue [AppType] that defines what kind of apps should be included.
     * @return Single wrapping the AppCatalog of URLs and other data.
     */
    @GET("catalogs/api/v3/appscatalog")
    @Headers("No-Auth-Required: ")
    fun getAppsCatalog(@Query("country") country: String,
                       @Query("appType") smartAppCategoryValue: AppType?): Single<AppCatalog>

    /**
     * Retrieves the featured brands for a country.
     *
     * @param country ISO 3166 country code.
     * @return a Single wrapping the feature brands model.
     */
    @GET("catalogs/api/v3/featuredbrands")
    @Headers("No-Auth-Required: ")
    fun getFeaturedBrands(@Query("country") country: String): Single<FeaturedBrandResults>

    /**
     * Retrieves the brands from the URL.
     *
     * @param url URL to request the brands from.
     * @return Single wrapping the BrandResults containing a List of Brand.
     */
    @GET
    @Headers("No-Auth-Required: ")
    fun getBrandResults(@Url url: String): Single<BrandResults>

    /**
     * Returns the [BrandResults] wrapped in a raw Retrofit [Response].
     *
     * @param url URL to request the brands from.
     * @return Single wrapping the raw [Response].
     */
    @GET
    @Headers("No-Auth-Required: ")
    fun getBrandResultsAsRawResponse(@Url url: String): Single<Response<BrandResults>>

    /**
     * Gets the brands belonging to the user. The request is sent with authorization.
     *
     * @param url URL to request the brands from.
     * @return Single wrapping [BrandResults].
     */
    @GET
    fun getMyBrandResults(@Url url: String): Single<BrandResults>

    /**
     * Returns the user's [BrandResults] wrapped in a raw Retrofit [Response].
     *
     * @param url URL to request the brands from.
     * @return Single wrapping the raw [Response].
     */
    @GET
    fun getMyBrandResultsAsRawResponse(@Url url: String): Single<Response<BrandResults>>

    /**
     * Retrieves the categories from the URL.
     *
     * @param url URL to request the categories from.
     * @return Single wrapping the CategoryResults.
     */
    @GET
    @Headers("No-Auth-Required: ")
    fun getCategoryResults(@Url url: String): Single<CategoryResults>

    /**
     * Returns the [CategoryResults] wrapped in a raw Retrofit [Response].
     *
     * @param url URL to request the categories from.
     * @return Single wrapping the raw [Response].
     */
    @GET
    @Headers("No-Auth-Required: ")
    fun getCategoryResultsAsRawResponse(@Url url: String): Single<Response<CategoryResults>>

    /**
     * Retrieves the product information from the url.
     *
     * @param url URL to request the products from.
     * @return Single wrapping the ProductResults.
     */
    @GET
    @Headers("No-Auth-Required: ")
    fun getProductResults(@Url url: String): Single<ProductResults>

    /**
     * Returns the [ProductResults] wrapped in a raw Retrofit [Response].
     *
     * @param url URL to request the products from.
     * @return Single wrapping the raw [Response].
     */
    @GET
    @Headers("No-Auth-Required: ")
    fun getProductResultsAsRawResponse(@Url url: String): Single<Response<ProductResults>>


    /**
     * Gets apps from the given URL, such as an AppCatalog.appsUrl, which replaces the base URL for
     * this call. It carries the No-Auth-Required header, unlike getMyAppResults.
     */
    @GET
    @Headers("No-Auth-Required: ")
    fun getAppResults(@Url url: String): Single<AppResults>

    /**
     * Same request as getAppResults, but the raw Response exposes status code and headers. A
     * non-2xx status arrives as a Response with a null body instead of failing the Single.
     */
    @GET
    @Headers("No-Auth-Required: ")
    fun getAppResultsAsRawResponse(@Url url: String): Single<Response<AppResults>>

    /**
     * Gets the user's products. The request is sent with authorization.
     */
    @GET
    fun getMyProductResults(@Url url: String): Single<ProductResults>

    /**
     * Gets the user's products as a raw response. The request is sent with authorization.
     */
    @GET
    fun getMyProductResultsAsRawResponse(@Url url: String): Single<Response<ProductResults>>

    /**
     * Gets the user's apps. The request is sent with authorization.
     */
    @GET
    fun getMyAppResults(@Url url: String): Single<AppResults>

    /**
     * Gets the user's apps as a raw response. The request is sent with authorization.
     */
    @GET
    fun getMyAppResultsAsRawResponse(@Url url: String): Single<Response<AppResults>>

    /**
     * Lists labs for a country, filtered by lab type and visibility. Unlike the catalog calls, it
     * has no No-Auth-Required header, so it is sent with authorization like the other requests
     * without it.
     */
    @GET("catalogs/api/v3/labs")
    fun getLabs(@Query("country") country: String,
                @Query("labType") labType: LabType?,
                @Query("visibility") visibility: LabVisibility?): Single<LabResults>

    /**
     * Fetches one lab by ID, still wrapped in LabResults. Retrofit encodes labId as a single path
     * segment, so a "/" in it becomes %2F rather than a new segment. It is also sent with
     * authorization.
     */
    @GET("catalogs/api/v3/labs/{id}")
    fun getLabById(@Path("id") labId: String,
                   @Query("visibility") visibility: LabVisibility?): Single<LabResults>

    /**
     * Gets the constraints of a feature.
     */
    @GET("catalogs/api/v3/featureconstraints/{feature}")
    @Headers("No-Auth-Required: ")
    fun getFeatureConstraints(@Path("feature") feature: String): Single<FeatureConstraintResults>
}
