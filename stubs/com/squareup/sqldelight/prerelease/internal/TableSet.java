// Stand-in for SQLDelight 0.9's prerelease runtime (com.squareup.sqldelight.prerelease), which no registry serves.
package com.squareup.sqldelight.prerelease.internal;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The names of the tables a query reads. */
public final class TableSet extends AbstractSet<String> {
  private final Set<String> tables;

  public TableSet(String... tables) {
    this.tables = new LinkedHashSet<>(Arrays.asList(tables));
  }

  @Override public Iterator<String> iterator() { return tables.iterator(); }

  @Override public int size() { return tables.size(); }
}
