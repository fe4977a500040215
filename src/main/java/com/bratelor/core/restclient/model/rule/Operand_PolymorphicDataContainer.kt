/*
 * Supplies the PolymorphicDataContainer interface with what it needs to tell the Operand subtypes
 * apart: the parent class, the discriminator setup, and two tables keyed by subclass. The two maps
 * list the same twelve subclasses in the same order. One map gives each subclass its labels, and
 * the other gives a ready-made instance or null. The class is open, and each subclass shown here
 * inherits all of this without overriding anything.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Describes how the subtypes of [Operand] are told apart by their "type" field.
 */
open class Operand_PolymorphicDataContainer : PolymorphicDataContainer<Operand> {

  /**
   * Gives the base type that every key in both maps extends.
   */
  override val parentClass: Class<Operand> = Operand::class.java

  /**
   * The arguments are positional: the field name "type" comes first and "unknown" second.
   */
  override val polymorphic: PolymorphicData = PolymorphicData(
      "type",
      "unknown",
      false,
      true
  )

  /**
   * Each subclass gets its wire label twice. Unknown is the exception and gets "UNKNOWN" plus an
   * empty string. Several labels differ from the class names: Text is "string", Toggle is
   * "boolean" and Dictionary is "map". So a "type" of "map" matches Operand.Dictionary.
   */
  override val childAnnotationMap: Map<Class<out Operand>, PolymorphicChildData> = mapOf(
      Operand.Array::class.java to PolymorphicChildData("array", "array", NestingStrategy.DEFAULT),
      Operand.Date::class.java to PolymorphicChildData("date", "date", NestingStrategy.DEFAULT),
      Operand.DateTime::class.java to PolymorphicChildData("datetime", "datetime", NestingStrategy.DEFAULT),
      Operand.Decimal::class.java to PolymorphicChildData("decimal", "decimal", NestingStrategy.DEFAULT),
      Operand.DeviceCapabilityStatus::class.java to PolymorphicChildData("device", "device", NestingStrategy.DEFAULT),
      Operand.Dictionary::class.java to PolymorphicChildData("map", "map", NestingStrategy.DEFAULT),
      Operand.Integer::class.java to PolymorphicChildData("integer", "integer", NestingStrategy.DEFAULT),
      Operand.Location::class.java to PolymorphicChildData("location", "location", NestingStrategy.DEFAULT),
      Operand.Text::class.java to PolymorphicChildData("string", "string", NestingStrategy.DEFAULT),
      Operand.Time::class.java to PolymorphicChildData("time", "time", NestingStrategy.DEFAULT),
      Operand.Toggle::class.java to PolymorphicChildData("boolean", "boolean", NestingStrategy.DEFAULT),
      Operand.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", NestingStrategy.DEFAULT)
  )

  /**
   * Only Unknown maps to an object, the Operand.Unknown instance. The other eleven subclasses map
   * to null.
   */
  override val childObjectMap: Map<Class<out Operand>, Operand?> = mapOf(
      Operand.Array::class.java to null,
      Operand.Date::class.java to null,
      Operand.DateTime::class.java to null,
      Operand.Decimal::class.java to null,
      Operand.DeviceCapabilityStatus::class.java to null,
      Operand.Dictionary::class.java to null,
      Operand.Integer::class.java to null,
      Operand.Location::class.java to null,
      Operand.Text::class.java to null,
      Operand.Time::class.java to null,
      Operand.Toggle::class.java to null,
      Operand.Unknown::class.java to Operand.Unknown
  )
}
