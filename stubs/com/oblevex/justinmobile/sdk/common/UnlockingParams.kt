// Stand-in for the Salto JustIN Mobile SDK's unlocking options (no registry serves them).
package com.oblevex.justinmobile.sdk.common

enum class UnlockingMode { STANDARD_MODE }

enum class TechnologyVersion { V1 }

class DigitalKeyRetrieveParams(val technologyVersion: TechnologyVersion)

class UnlockingParams private constructor(val unlockingMode: UnlockingMode, val technologyVersion: TechnologyVersion) {
    class Builder {
        private var mode = UnlockingMode.STANDARD_MODE
        private var version = TechnologyVersion.V1

        fun unlockingMode(mode: UnlockingMode) = apply { this.mode = mode }

        fun technologyVersion(version: TechnologyVersion) = apply { this.version = version }

        fun build() = UnlockingParams(mode, version)
    }
}
