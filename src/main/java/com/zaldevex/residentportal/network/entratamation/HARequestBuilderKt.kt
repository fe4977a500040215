/*
 * Sets the Java class name, so Java code reads the constant as HARequestBuilderKt.ENTITY_TYPE_ID.
 */
@file:JvmName("HARequestBuilderKt")

package com.zaldevex.residentportal.network.entratamation

const val ENTITY_TYPE_ID = 2
