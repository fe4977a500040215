package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

/** The cook-mode bottom sheet of the microwave screen: show it, or hide the open sheet. */
enum class SelectCookModeBottomSheet { SELECT_COOK_MODE_BOTTOM_SHEET, HIDE }

/** The power level or temperature bottom sheet of the microwave screen. */
enum class SelectTempOrPowerLevel { SELECT_TEMP_POWER_LEVEL_BOTTOM_SHEET }
