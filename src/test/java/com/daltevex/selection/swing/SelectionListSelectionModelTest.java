/*
 * Checks that a JList given a SelectionListSelectionModel over its items and a SimpleSelection
 * shows that selection and writes its own row changes back into it.
 */
package com.daltevex.selection.swing;

import com.daltevex.selection.implementation.SimpleSelection;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SelectionListSelectionModelTest {

    @Test
    void listSharesTheSelectionBothWays() {
        SimpleSelection<String> selection = new SimpleSelection<>("a", "c");
        DefaultListModel<String> items = new DefaultListModel<>();
        items.addElement("a");
        items.addElement("b");
        items.addElement("c");
        JList<String> list = new JList<>(items);
        list.setSelectionModel(new SelectionListSelectionModel<>(items, selection));
        // Selected values come back in list order, a then c.
        assertEquals(List.of("a", "c"), list.getSelectedValuesList());

        selection.setSelected("b", true);
        assertEquals(List.of("a", "b", "c"), list.getSelectedValuesList());

        // Reversed bounds still cover rows 1 to 2, and the call replaces the selection, dropping
        // a.
        list.getSelectionModel().setSelectionInterval(2, 1);
        assertEquals(Set.of("b", "c"), selection.getSelectedSet());
        assertEquals(List.of("b", "c"), list.getSelectedValuesList());

        // Changes to an item absent from the list, and index -1, must leave the selection
        // unchanged.
        selection.setSelected("z", true);
        selection.setSelected("z", false);
        list.setSelectedIndex(-1);
        assertEquals(Set.of("b", "c"), selection.getSelectedSet());
    }
}
