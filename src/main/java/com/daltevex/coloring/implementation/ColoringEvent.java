/*
 * Describes a coloring change by answering whether a given element was affected.
 */
package com.daltevex.coloring.implementation;

public interface ColoringEvent<E> {

  boolean isAffected(E row);

}
