/*
 * Checks which elements each coloring event names, and that removing a color from an uncolored
 * element sends nothing. It also checks that a listener added weakly can be removed like any
 * other. Events are collected in a shared list through a method reference.
 */
package com.daltevex.coloring.implementation;

import com.daltevex.coloring.ColoringListener;

import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SimpleColoringTest {

  private final SimpleColoring<String> coloring = new SimpleColoring<>();
  private final List<ColoringEvent<String>> events = new ArrayList<>();

  @Test
  void eventsTellWhichElementsASetARemovalAndAClearTouched() {
    coloring.addColoringListener(events::add);
    coloring.setColor("a", Color.red);
    coloring.setColor("b", Color.blue);
    coloring.setColor("a", null);
    coloring.setColor("c", Color.green);
    coloring.clearColoring();

    // One event each: set a, set b, remove a, set c, clear.
    assertEquals(5, events.size());
    assertTrue(events.get(0).isAffected("a"));
    assertFalse(events.get(0).isAffected("b"));
    assertTrue(events.get(2).isAffected("a"));
    assertFalse(coloring.isColored("a"));
    // At the clear, b and c are the only colored elements, so that event names both of them.
    assertTrue(events.get(4).isAffected("b") && events.get(4).isAffected("c"));
    assertFalse(coloring.iterator().hasNext());
  }

  @Test
  void removingAnUncoloredElementIsSilent() {
    coloring.addColoringListener(events::add);
    coloring.setColor("a", null);
    assertTrue(events.isEmpty());
  }

  @Test
  void weakListenerIsRemovedByTheListenerItself() {
    // Held in a local variable so it stays strongly reachable for the whole test; the weak
    // registration alone does not keep it alive.
    ColoringListener<String> listener = events::add;
    coloring.addWeakColoringListener(listener);
    coloring.setColor("a", Color.red);
    coloring.removeColoringListener(listener);
    coloring.setColor("b", Color.red);
    // Only the event for a arrives; the change to b comes after removal.
    assertEquals(1, events.size());
  }
}
