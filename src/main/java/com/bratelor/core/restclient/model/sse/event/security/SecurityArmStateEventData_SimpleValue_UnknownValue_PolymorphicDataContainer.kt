package com.bratelor.core.restclient.model.sse.event.security

/**
 * Class representing child class UnknownValue
 */
class SecurityArmStateEventData_SimpleValue_UnknownValue_PolymorphicDataContainer : SecurityArmStateEventData_SimpleValue_PolymorphicDataContainer()
