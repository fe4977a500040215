package com.squareup.sqldelight.prerelease;

/**
 * A {@link ColumnAdapter} which maps an {@link Enum} to and from a {@link String} using the
 * {@link Enum#name()} value.
 */
public final class EnumColumnAdapter<T extends Enum<T>> implements ColumnAdapter<T, String> {
  /**
   * @return an adapter for {@code Enum} {@code T}.
   */
  public static <T extends Enum<T>> EnumColumnAdapter<T> create(Class<T> cls) {
    if (cls == null) throw new NullPointerException("cls == null");
    return new EnumColumnAdapter<>(cls);
  }

  private final Class<T> cls;

  private EnumColumnAdapter(Class<T> cls) {
    this.cls = cls;
  }

  @Override public T decode(String databaseValue) {
    // Enum.valueOf throws IllegalArgumentException when the stored text names no constant, so
    // renaming a constant breaks reading rows already saved.
    return Enum.valueOf(cls, databaseValue);
  }

  @Override public String encode(T value) {
    return value.name();
  }
}
