package com.bratelor.core.restclient.model.sse.event.security

/**
 * Class representing child class BooleanValue
 */
class SecurityArmStateEventData_SimpleValue_BooleanValue_PolymorphicDataContainer : SecurityArmStateEventData_SimpleValue_PolymorphicDataContainer()
