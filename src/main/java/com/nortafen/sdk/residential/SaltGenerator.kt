package com.nortafen.sdk.residential

import android.content.Context
import android.os.Build

import com.nortafen.sdk.residential.network.DeviceSerialNumberStore

/**
 * Generate salt based on the stored device serial number, falling back
 * to the manufacturer name when no serial number is stored.
 */
fun makeSaltGenerator(context: Context): () -> String =
	{
		DeviceSerialNumberStore.initialize(context)

		(DeviceSerialNumberStore.getSerialNumber() ?: "").let {
			// A stored but empty serial also falls back to Build.MANUFACTURER, so the salt never
			// comes from an empty serial.
			if (DeviceSerialNumberStore.isStored() && it.isNotEmpty())
				it
			else
				Build.MANUFACTURER
		}
	}
