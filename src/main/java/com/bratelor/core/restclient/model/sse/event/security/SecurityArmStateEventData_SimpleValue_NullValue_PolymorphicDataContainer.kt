package com.bratelor.core.restclient.model.sse.event.security

/**
 * Class representing child class NullValue
 */
class SecurityArmStateEventData_SimpleValue_NullValue_PolymorphicDataContainer : SecurityArmStateEventData_SimpleValue_PolymorphicDataContainer()
