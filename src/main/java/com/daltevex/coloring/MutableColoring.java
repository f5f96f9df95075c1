/*
 * Coloring whose element colors can be assigned one at a time or cleared together.
 */
package com.daltevex.coloring;

import java.awt.Color;

public interface MutableColoring<E> extends Coloring<E> {

  void setColor(E row, Color color);

  void clearColoring();

}
