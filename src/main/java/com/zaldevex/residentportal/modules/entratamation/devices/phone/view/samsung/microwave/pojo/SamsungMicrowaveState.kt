/*
 * Lists the microwave run states, each built with a text label; the default entry has an empty
 * label.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

enum class SamsungMicrowaveState constructor(state: String) {
    READY("Ready"),
    RUN("Run"),
    FINISH("Finish"),
    PAUSE("Pause"),
    RESUME("Resume"),
    default("")
}
