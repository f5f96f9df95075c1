package com.daltevex.utils;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Set that keeps insertion order and whose iterators stay valid while it changes.
 */
public class ConcurrentLinkedHashSet<E> extends CopyOnWriteArraySet<E> {
}
