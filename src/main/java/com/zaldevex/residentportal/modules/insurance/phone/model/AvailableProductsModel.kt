/*
 * Empty class with no fields or behaviour.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

class AvailableProductsModel
