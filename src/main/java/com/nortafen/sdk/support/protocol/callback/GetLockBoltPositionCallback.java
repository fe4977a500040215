package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.model.HardwareInfo;

public interface GetLockBoltPositionCallback extends BaseCallback<HardwareInfo> {
    /**
     * This action uses the com.nortafen.protocol prefix, not com.nortafen.kevo like the others.
     */
    String LOCK_GET_BOLT_POSITION_SUCCESS_BROADCAST = "com.nortafen.protocol.LOCK_GET_BOLT_POSITION_SUCCESS_BROADCAST";
}
