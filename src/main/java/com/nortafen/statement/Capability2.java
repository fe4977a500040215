package com.nortafen.statement;

import com.nortafen.data.db.statement.CapabilityModel;

/** A capability row; its statements are those of CapabilityModel. */
public interface Capability2 extends CapabilityModel {
}
