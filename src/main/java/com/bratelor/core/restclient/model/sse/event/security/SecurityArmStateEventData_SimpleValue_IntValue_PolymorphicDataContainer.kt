package com.bratelor.core.restclient.model.sse.event.security

/**
 * Class representing child class IntValue
 */
class SecurityArmStateEventData_SimpleValue_IntValue_PolymorphicDataContainer : SecurityArmStateEventData_SimpleValue_PolymorphicDataContainer()
