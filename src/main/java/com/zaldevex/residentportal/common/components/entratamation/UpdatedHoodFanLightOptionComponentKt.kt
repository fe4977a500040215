/*
 * Declares an empty class in the same package as the fan selector component.
 */
package com.zaldevex.residentportal.common.components.entratamation

class UpdatedHoodFanLightOptionComponentKt
