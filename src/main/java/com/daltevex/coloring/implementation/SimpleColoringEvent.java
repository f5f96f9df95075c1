/*
 * Event that keeps the given set as is, so later changes to that set alter isAffected results.
 */
package com.daltevex.coloring.implementation;

import java.util.Set;

public class SimpleColoringEvent<E> implements ColoringEvent<E> {

  private final Set<E> changes;

  public SimpleColoringEvent(Set<E> changes) {
    this.changes = changes;
  }

  @Override
  public boolean isAffected(E row) {
    return changes.contains(row);
  }
}
