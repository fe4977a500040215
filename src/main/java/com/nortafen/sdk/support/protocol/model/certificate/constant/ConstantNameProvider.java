package com.nortafen.sdk.support.protocol.model.certificate.constant;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Names byte codes after the static byte constants of a class, for debug output. When two
 * constants share a code the first declared wins; an unnamed code is shown in hex.
 */
public class ConstantNameProvider {
  private final Map<Byte, String> names = new HashMap<>();

  public ConstantNameProvider(Class<?> constants) {
    for (Field field : constants.getDeclaredFields()) {
      int modifiers = field.getModifiers();
      if (Modifier.isStatic(modifiers) && field.getType() == byte.class) {
        try {
          field.setAccessible(true);
          Byte value = field.getByte(null);
          if (!names.containsKey(value)) {
            names.put(value, field.getName());
          }
        } catch (IllegalAccessException ignored) {
          // Such a field is left unnamed.
        }
      }
    }
  }

  public String getConstantName(byte value) {
    String name = names.get(value);
    return name != null ? name : String.format("0x%02X", value & 0xFF);
  }
}
