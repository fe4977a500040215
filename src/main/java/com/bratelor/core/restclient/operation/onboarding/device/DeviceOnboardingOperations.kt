/*
 * Public device onboarding operations, adding nothing beyond the protected interface.
 */
package com.bratelor.core.restclient.operation.onboarding.device

interface DeviceOnboardingOperations : ProtectedDeviceOnboardingOperations
