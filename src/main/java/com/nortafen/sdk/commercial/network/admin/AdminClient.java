/*
 * Declares the admin REST calls as Retrofit endpoints that return RxJava types. They pair a reader
 * by posting a session, fetch software updates, and list organizations and an organization's
 * readers. Two PUTs go to the same reader path and differ only in body type. The two constants
 * name the path placeholders so the URL templates and @Path values stay in step.
 */
package com.nortafen.sdk.commercial.network.admin;

import com.nortafen.sdk.commercial.network.admin.values.GetOrganizationsResponse;
import com.nortafen.sdk.commercial.network.admin.values.GetReadersResponse;
import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse;
import com.nortafen.sdk.commercial.network.admin.values.PostReaderSessionsResponse;
import com.nortafen.sdk.commercial.network.admin.values.ReaderUpdateRequest;
import com.nortafen.sdk.commercial.network.admin.values.ReaderVersionInfo;
import com.nortafen.sdk.commercial.network.wallet.values.Session;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AdminClient {
    String ORGANIZATION_ID = "organizationId";
    String READER_ID = "readerId";

    @POST("readers/{" + READER_ID + "}/sessions")
    Single<PostReaderSessionsResponse> pair(@Path("readerId") UUID readerId, @Body Session session);

    @GET("readers/{" + READER_ID + "}/software_updates")
    Single<GetSoftwareUpdateResponse> getSoftwareUpdate(@Path("readerId") String readerId);

    /**
     * Uses Maybe instead of Single, so the stream may complete with no value.
     */
    @GET("organizations")
    Maybe<GetOrganizationsResponse> getOrganizations();

    @GET("organizations/{" + ORGANIZATION_ID + "}/readers")
    Single<GetReadersResponse> getReaders(@Path(ORGANIZATION_ID) String organizationId);

    @PUT("readers/{" + READER_ID + "}")
    Single<ResponseBody> updateReaderName(@Path(READER_ID) String readerId, @Body ReaderUpdateRequest readerUpdateRequest);

    @PUT("readers/{" + READER_ID + "}")
    Single<ResponseBody> putReaderVersion(@Path(READER_ID) String readerId, @Body ReaderVersionInfo versionInfo);
}
