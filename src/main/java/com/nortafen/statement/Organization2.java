package com.nortafen.statement;

import com.nortafen.data.db.statement.OrganizationModel;

/** An organization row; its statements are those of OrganizationModel. */
public interface Organization2 extends OrganizationModel {
}
