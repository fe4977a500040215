package com.bratelor.core.restclient.model.sse.event.security

/**
 * Class representing child class DoubleValue
 */
class SecurityArmStateEventData_SimpleValue_DoubleValue_PolymorphicDataContainer : SecurityArmStateEventData_SimpleValue_PolymorphicDataContainer()
