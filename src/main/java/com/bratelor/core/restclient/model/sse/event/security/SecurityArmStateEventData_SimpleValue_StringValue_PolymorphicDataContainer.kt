package com.bratelor.core.restclient.model.sse.event.security

/**
 * Class representing child class StringValue
 */
class SecurityArmStateEventData_SimpleValue_StringValue_PolymorphicDataContainer : SecurityArmStateEventData_SimpleValue_PolymorphicDataContainer()
