/*
 * Keeps the listener registry for coloring implementations and passes change events out to it.
 * Listeners live in a copy-on-write list. Add and remove calls lock on that list, while
 * notification iterates a snapshot without locking. Weakly registered listeners are wrapped in an
 * inner class that forwards events while its referent is alive and unregisters itself on the first
 * event after the referent is collected.
 */
package com.daltevex.coloring.implementation;

import com.daltevex.coloring.Coloring;
import com.daltevex.coloring.ColoringListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractColoring<E> implements Coloring<E> {

  private final List<ColoringListener<E>> listeners = new CopyOnWriteArrayList<>();

  @Override
  public void addColoringListener(ColoringListener<E> coloringListener) {
    synchronized (listeners) {
      listeners.add(coloringListener);
    }
  }

  @Override
  public void addWeakColoringListener(ColoringListener<E> coloringListener) {
    synchronized (listeners) {
      listeners.add(new WeakColoringListener(coloringListener));
    }
  }

  @Override
  public void removeColoringListener(ColoringListener<E> coloringListener) {
    synchronized (listeners) {
      // A wrapper is matched by identity, since the inner class does not override equals; with
      // assertions on, removing an unregistered wrapper fails.
      if (coloringListener instanceof AbstractColoring.WeakColoringListener) {
        boolean removed = listeners.remove(coloringListener);
        assert removed : coloringListener;
      } else {
        // A listener may be registered directly or wrapped in a weak reference
        ColoringListener<E> toRemove = null;
        // Compares each entry's unwrapped referent, so a weakly added listener can be removed with
        // the original object; if several entries match, only the last is removed per call.
        for (ColoringListener<E> listener : listeners) {
          final Object comparable;
          if (listener instanceof AbstractColoring.WeakColoringListener) {
            comparable = ((WeakColoringListener) listener).getReference();
          } else {
            comparable = listener;
          }
          if (coloringListener.equals(comparable)) {
            toRemove = listener;
          }
        }
        if (toRemove != null) {
          boolean removed = listeners.remove(toRemove);
          assert removed : coloringListener;
        }
      }
    }
  }

  @Override
  public void removeColoringListeners() {
    synchronized (listeners) {
      listeners.clear();
    }
  }

  /**
   * Listeners run on the caller's thread in registration order over a snapshot, so a weak wrapper
   * removing itself mid-loop does not disturb iteration.
   */
  protected void notifyColoringChanged(ColoringEvent<E> coloringEvent) {
    for (ColoringListener listener : listeners) {
      listener.coloringChanged(coloringEvent);
    }
  }

  private class WeakColoringListener implements ColoringListener<E> {

    private final WeakReference<ColoringListener<E>> reference;

    public WeakColoringListener(ColoringListener<E> coloringListener) {
      this.reference = new WeakReference<>(coloringListener);
    }

    @Override
    public void coloringChanged(ColoringEvent<E> coloringEvent) {
      ColoringListener<E> l = getReference();
      if (l != null) {
        l.coloringChanged(coloringEvent);
      } else {
        AbstractColoring.this.removeColoringListener(this);
      }
    }

    public ColoringListener<E> getReference() {
      return reference.get();
    }
  }
}
