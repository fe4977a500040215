/*
 * Fetches organizations from the admin API: get() calls AdminClient.getOrganizations and maps the
 * response to its item list. Nothing is cached or stored here.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.network.admin.values.GetOrganizationsResponse;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.DataSource;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

/**
 * Organizations data source
 */
public class NetworkOrganizationDataSource implements DataSource<List<Organization>> {

    private final AdminClient apiClient;

    @Inject
    public NetworkOrganizationDataSource(AdminClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * An error or empty result from the client passes through unchanged. A response becomes
     * whatever list getItems returns.
     */
    @Override
    public Maybe<List<Organization>> get() {
        return apiClient.getOrganizations()
                .map(GetOrganizationsResponse::getItems);
    }
}
