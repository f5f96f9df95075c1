/*
 * Checks which elements each selection event names, across the multiple, simple single,
 * property-backed and bean-backed selections. It also checks that a disabled selection ignores
 * changes and that a null element list clears the selection. Each listener stores the affected set
 * of every event in a shared list, so a whole sequence of changes is compared at once.
 */
package com.daltevex.selection.implementation;

import com.daltevex.properties.MutableProperty;
import com.daltevex.properties.implementation.SimpleProperty;
import com.daltevex.utils.PropertyChange;

import org.junit.jupiter.api.Test;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class SelectionTest {

    private final List<Set<String>> affected = new ArrayList<>();

    @Test
    void multipleSelectionEventsNameTheChangedElements() {
        // Starts with a and b selected.
        SimpleSelection<String> selection = new SimpleSelection<>("a", "b");
        selection.addSelectionListener(event -> affected.add(event.getAffected()));

        // Replacing with a alone deselects only b, so the first event names b.
        selection.setSelected("a");
        selection.setSelected("d", true);
        // From {a, d}, a stays and only d and e change, so the event names d and e but not a.
        selection.setSelectedElements("a", "e");
        assertEquals(Set.of("a", "e"), selection.getSelectedSet());
        // Adds c to {a, e} without replacing it, so all three are named; only the one-argument
        // form with a single element replaces.
        selection.setSelected("c");
        // Clearing {c} names just c.
        selection.clearSelection();

        assertEquals(List.of(Set.of("b"), Set.of("d"), Set.of("d", "e"), Set.of("a", "e", "c"), Set.of("c")), affected);
        assertEquals(0, selection.getSelectedCount());
    }

    @Test
    void disabledSelectionIgnoresChangesAndNullElementsClear() {
        SimpleSelection<String> selection = new SimpleSelection<>("a");
        // While disabled, the add of b is ignored and a stays.
        selection.setEnabled(false);
        selection.setSelected("b", true);
        assertEquals(Set.of("a"), selection.getSelectedSet());

        selection.setEnabled(true);
        // A null Iterable clears the selection instead of throwing.
        selection.setSelectedElements((Iterable<String>) null);
        assertEquals(Set.of(), selection.getSelectedSet());
    }

    @Test
    void simpleSingleSelectionReportsBothListenersAndClearsWhenDisabled() {
        List<Set<String>> single = new ArrayList<>();
        SimpleSingleSelection<String> selection = new SimpleSingleSelection<>();
        selection.addSingleSelectionListener(event -> single.add(event.getAffected()));
        selection.addSelectionListener(event -> affected.add(event.getAffected()));

        // Nothing was selected before, so only a is named; the null previous value is left out.
        selection.setSelected("a");
        // Selecting b replaces a, so both are named; setting b again sends nothing, leaving two
        // events.
        selection.setSelected("b", true);
        selection.setSelected("b");
        assertEquals(List.of(Set.of("a"), Set.of("a", "b")), single);
        // Both listener kinds receive the same affected sets.
        assertEquals(single, affected);

        // Disabling a single selection also clears its current element, and later selects are
        // ignored.
        selection.setEnabled(false);
        assertNull(selection.getSelected());
        selection.setSelected("c");
        assertNull(selection.getSelected());
    }

    @Test
    void propertySingleSelectionFollowsItsProperty() {
        // Starts with no value, so the first change has no previous element.
        MutableProperty<String> property = SimpleProperty.newInstance(null);
        PropertySingleSelection<String> selection = new PropertySingleSelection<>(property);
        selection.addSelectionListener(event -> affected.add(event.getAffected()));

        // A change made on the property reaches the selection and its listeners.
        property.setValue("x");
        assertEquals("x", selection.getSelected());
        assertEquals(List.of(Set.of("x")), affected);

        // Selecting through the selection writes the property; the event names the old x and the
        // new y.
        selection.setSelected("y");
        assertEquals("y", property.getValue());
        assertEquals(List.of(Set.of("x"), Set.of("x", "y")), affected);
    }

    @Test
    void beanSingleSelectionWritesTheBeanAndHearsItsOwnChanges() {
        // A plain bean sends no change events, so only the selection's own setSelected produces an
        // event.
        Bean bean = new Bean();
        BeanSingleSelection<String> selection = new BeanSingleSelection<>(bean, "current");
        selection.addSelectionListener(event -> affected.add(event.getAffected()));
        selection.setSelected("a");
        assertEquals("a", bean.getCurrent());
        assertEquals(List.of(Set.of("a")), affected);

        ObservableBean observable = new ObservableBean();
        // Here the bean reports its own changes, so a setter call made outside the selection is
        // heard too.
        BeanSingleSelection<String> observed = new BeanSingleSelection<>(observable, "current");
        observed.addSelectionListener(event -> affected.add(event.getAffected()));
        observable.setCurrent("z");
        assertEquals("z", observed.getSelected());
        assertEquals(Set.of("z"), affected.get(1));
        observed.setSelected("w");
        // Selecting w also makes the bean fire its own change, yet only one event, naming z and w,
        // is recorded.
        assertEquals(List.of(Set.of("a"), Set.of("z"), Set.of("z", "w")), affected);
    }

    /**
     * A bean with a getter and setter for "current", the property name given to
     * BeanSingleSelection.
     */
    public static class Bean {
        private String current;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }
    }

    public static class ObservableBean extends Bean implements PropertyChange {
        /**
         * Events carry this bean as their source.
         */
        private final PropertyChangeSupport support = new PropertyChangeSupport(this);

        @Override
        public void setCurrent(String current) {
            // Read before the change so the event carries the previous value;
            // PropertyChangeSupport sends nothing when old and new are equal and not null.
            String old = getCurrent();
            super.setCurrent(current);
            support.firePropertyChange("current", old, current);
        }

        @Override
        public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
            // Registers the listener for the named property only.
            support.addPropertyChangeListener(propertyName, listener);
        }
    }
}
