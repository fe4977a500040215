/*
 * Lists microwave attribute names in camelCase, so each constant's name, such as
 * machineState.name, equals its key "machineState".
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

enum class SamsungMicrowaveAttributes
{
  machineState,
  ovenJobState,
  ovenSetpoint,
  operatingState,
  ovenMode,
  temperature,
  progress,
  powerLevel,
  defaultOvenMode,
  remoteControlEnabled,
  currentMachineState,
}
