/*
 * Callback that receives an event telling which elements' colors changed.
 */
package com.daltevex.coloring;

import com.daltevex.coloring.implementation.ColoringEvent;

public interface ColoringListener<E> {

  void coloringChanged(ColoringEvent<E> coloringEvent);

}
