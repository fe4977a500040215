/*
 * Three range presets with their RSSI thresholds; getByValue throws for any value other than -65,
 * -67 or -69.
 */
package io.pdk.pdkmobilesdkandroid.ble

enum class PDKBluetoothRange(
    val rssi: Int,
) {
    LOW(-65),
    MEDIUM(-67),
    HIGH(-69),

    ;

    companion object {
        fun getByValue(rssi: Int): PDKBluetoothRange = entries.single { it.rssi == rssi }
    }
}
