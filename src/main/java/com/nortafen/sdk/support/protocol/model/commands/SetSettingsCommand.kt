/*
 * A command of type -80 whose DIQR step either writes two marker fields or nests every pending
 * DeviceSetting as its own tagged field inside a child certificate stored under tag -73. After
 * nesting, the pending settings are cleared, so each setting is sent once.
 */
package com.nortafen.sdk.support.protocol.model.commands

import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate

/**
 * Handles sending pending device settings in the DIQR certificate.
 */
internal class SetSettingsCommand(
    private val pendingSettings: PendingSettings,
) : Command {

    override fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {
        super.populateDiqr(certificate, connectionInfo)
        // Markers are written only while nothing is pending and the settings are not finished;
        // once finished, an empty list takes the else branch and sends an empty nested
        // certificate.
        if (pendingSettings.empty() && pendingSettings.isFinished.not()) {
            // no pending settings remain to be sent
            certificate.putData((-80).toByte(), (-80).toByte())
            certificate.putData((-74).toByte(), 58.toByte())
        } else {
            val settingsList = pendingSettings.get()
            encodeSettings(certificate, settingsList)
            // remove all the processed pending settings
            pendingSettings.clear()
        }
    }

    override val type: Byte
        get() = (-80).toByte()

    private fun encodeSettings(diqr: UniKeyCertificate, settings: List<DeviceSetting>) {
        // cert field type, and nested settings
        val settingsCert = UniKeyCertificate()
        // Each setting's type byte becomes its field tag in the child certificate, with the
        // setting's data as the value.
        settings.forEach { setting ->
            settingsCert.putData(setting.settingType.toByte(), setting.data)
        }
        diqr.putData((-73).toByte(), settingsCert.asByteArray())
    }
}
