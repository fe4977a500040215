/*
 * Holds the id and name of one organization row and implements both statement interfaces, so the
 * same object serves plain reads and the organization side of joins; FACTORY creates rows through
 * the private constructor.
 */
package com.nortafen.sdk.commercial.persistence.values;

import com.nortafen.db.generated.model.OrganizationModel;
import com.nortafen.statement.Organization2;

/** One stored organization row. */
public final class PersistedOrganization implements OrganizationModel, Organization2 {
    public static final OrganizationModel.Factory<PersistedOrganization> FACTORY =
            new OrganizationModel.Factory<>(PersistedOrganization::new);

    private final String id;
    private final String name;

    private PersistedOrganization(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override public String id() { return id; }

    @Override public String name() { return name; }
}
