/*
 * Callback that delivers a pair of a UUID and a door position.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.common.Pair;
import com.nortafen.sdk.support.protocol.model.DoorPosition;

import java.util.UUID;

public interface DoorOpenCallback extends BaseCallback<Pair<UUID, DoorPosition>> {
}
