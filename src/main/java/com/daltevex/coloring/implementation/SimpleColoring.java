/*
 * Mutable coloring backed by an unsynchronized HashMap; each change builds a fresh set of affected
 * elements and notifies listeners after the map is updated.
 */
package com.daltevex.coloring.implementation;

import com.daltevex.coloring.MutableColoring;

import java.awt.Color;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SimpleColoring<E> extends AbstractColoring<E> implements MutableColoring<E> {

  private final Map<E, Color> coloring;

  public SimpleColoring() {
    this.coloring = new HashMap<>();
  }

  @Override
  public boolean isColored(E element) {
    return coloring.containsKey(element);
  }

  @Override
  public Color getColor(E element) {
    return coloring.get(element);
  }

  @Override
  public Iterator<E> iterator() {
    return coloring.keySet().iterator();
  }

  @Override
  public void clearColoring() {
    // Keys are copied before clearing so the event names every element that lost its color; an
    // empty coloring still notifies, with an empty set.
    Set<E> changes = new HashSet<>();
    for (E e : this) {
      changes.add(e);
    }
    coloring.clear();
    notifyColoringChanged(new SimpleColoringEvent<>(changes));
  }

  @Override
  public void setColor(E element, Color color) {
    // A non-null color always notifies, even if unchanged; null removes the element and notifies
    // only if it was colored.
    if (color != null) {
      Set<E> changes = new HashSet<>();
      changes.add(element);
      coloring.put(element, color);
      notifyColoringChanged(new SimpleColoringEvent<>(changes));
    } else {
      if (isColored(element)) {
        Set<E> changes = new HashSet<>();
        changes.add(element);
        coloring.remove(element);
        notifyColoringChanged(new SimpleColoringEvent<>(changes));
      }
    }
  }
}
