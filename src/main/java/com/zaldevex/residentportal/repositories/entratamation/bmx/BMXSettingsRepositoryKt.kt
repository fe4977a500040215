/*
 * Declares BMXSettingsRepositoryKt, a class with no members or constructor.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

class BMXSettingsRepositoryKt
