package com.nortafen.sdk.support.protocol.callback

import com.nortafen.sdk.support.protocol.model.HardwareInfo

/**
 * @see [HardwareInfo] for the payload body
 */
interface PostLegacyEventCallback : BaseCallback<HardwareInfo>
