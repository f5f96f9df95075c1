/*
 * Runs four separate scenarios against the library and prints each outcome. It compares two
 * edition versions, then reads a column's minimum and maximum before and after a cell edit. It
 * then lets a JList take its selected state from a shared selection. Last, it links two intervals
 * so that a change to x reaches y.
 */
import com.daltevex.application.ApplicationModel;
import com.daltevex.application.ApplicationModelFactory;
import com.daltevex.data.table.Column;
import com.daltevex.data.table.TableStatistics;
import com.daltevex.interval.SimpleBoundedInterval;
import com.daltevex.selection.implementation.SimpleSelection;
import com.daltevex.selection.swing.SelectionListSelectionModel;
import com.daltevex.transform.RangesScreenTransformCoordinator;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.table.DefaultTableModel;

/**
 * A caller's use of the library. After `mvn -B verify`, run it with
 * java -cp target/classes examples/Example.java
 */
public class Example {

    public static void main(String[] args) {
        // Nothing here is shown on screen
        System.setProperty("java.awt.headless", "true");

        // Editions and their versions
        ApplicationModel older = ApplicationModelFactory.TREEMAP_V3;
        ApplicationModel newer = ApplicationModelFactory.TREEMAP_V4;
        System.out.println(older.getName() + " " + older.getVersion() + " < " + newer.getName() + " " + newer.getVersion()
                + ": " + (older.getVersion().compareTo(newer.getVersion()) < 0));

        // Column statistics that follow the table
        DefaultTableModel table = new DefaultTableModel(new Object[][]{{"a", 3}, {"b", 1.5}, {"c", 7L}}, new Object[]{"name", "value"});
        // Column 1 holds 3, 1.5 and 7L, so the first print gives min 1.5 and max 7.
        TableStatistics statistics = new TableStatistics(table);
        Column value = new Column(table, 1);
        System.out.println("value min " + statistics.getMinimum(value) + ", max " + statistics.getMaximum(value));
        // Replaces 3 with 12 through the model, which fires a table event; reading again
        // afterwards gives max 12.
        table.setValueAt(12, 0, 1);
        System.out.println("after a change: min " + statistics.getMinimum(value) + ", max " + statistics.getMaximum(value));

        // A selection shared with a JList
        SimpleSelection<String> selection = new SimpleSelection<>("a", "c");
        DefaultListModel<String> items = new DefaultListModel<>();
        items.addElement("a");
        items.addElement("b");
        items.addElement("c");
        JList<String> list = new JList<>(items);
        // The list's selection model is built over both the list model and the shared selection,
        // so the list shows what the selection holds, here a and c.
        list.setSelectionModel(new SelectionListSelectionModel<>(items, selection));
        System.out.println("list shows " + list.getSelectedValuesList());
        selection.setSelected("b", true);
        System.out.println("after selecting b: " + list.getSelectedValuesList());

        // Zooming x zooms y about its centre
        SimpleBoundedInterval x = new SimpleBoundedInterval(0, 100);
        SimpleBoundedInterval y = new SimpleBoundedInterval(0, 40);
        // The coordinator is not kept in a variable; its effect is seen only through x and y.
        new RangesScreenTransformCoordinator(x, y);
        // Sets x to start 25 and extent 50, that is [25, 75], halving its extent from 100; y's end
        // is printed as start plus extent.
        x.setValue(25, 50);
        System.out.println("x zoomed to [25, 75]: y is [" + y.getStart() + ", " + (y.getStart() + y.getExtent()) + "]");
    }
}
