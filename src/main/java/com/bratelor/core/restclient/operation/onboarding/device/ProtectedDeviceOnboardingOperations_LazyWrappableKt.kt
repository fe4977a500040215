package com.bratelor.core.restclient.operation.onboarding.device

/**
 * Create a wrapper of the protected part of the device onboarding guides ReST client, deferring creation
 * until the first method of the returned delegate is called.
 *
 * Implementation of the [ProtectedDeviceOnboardingOperations] interface.
 *
 * @receiver Factory closure that will be called once on the first delegate method call
 * @return Wrapped [ProtectedDeviceOnboardingOperations]
 */
fun (() -> ProtectedDeviceOnboardingOperations).lazy(): ProtectedDeviceOnboardingOperations = ProtectedDeviceOnboardingOperations_LazyWrappable(this)
