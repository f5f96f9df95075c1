/*
 * Adds no methods; it joins the mutating selection calls with single-element reads.
 */
package com.daltevex.selection;

public interface MutableSingleSelection<E> extends MutableSelection<E>, SingleSelection<E> {
}
