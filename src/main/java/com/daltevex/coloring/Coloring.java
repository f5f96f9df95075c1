/*
 * Iterable, read-only mapping of elements to colors whose changes are reported to strongly or
 * weakly registered listeners.
 */
package com.daltevex.coloring;

import java.awt.Color;

public interface Coloring<E> extends Iterable<E> {

  boolean isColored(E element);

  Color getColor(E element);

  void addColoringListener(ColoringListener<E> coloringListener);

  void addWeakColoringListener(ColoringListener<E> coloringListener);

  void removeColoringListener(ColoringListener<E> coloringListener);

  void removeColoringListeners();

}
