/*
 * Declares a fixed catalogue of application descriptions as public static final constants, each a
 * SimpleApplicationModel created once when the class is initialised and then shared by every
 * reader. Each constant passes five strings, of which the third is a version and the fourth a
 * fully qualified class name held as plain text, so the compiler never checks that the named class
 * exists and a moved or renamed class needs a matching edit here. Entries released together read
 * their version from one String constant, so one edit moves the whole group.
 */
package com.daltevex.application;

public class ApplicationModelFactory {

    /**
     * Entries that stand alone write their version inline, in dotted form with an optional "rc"
     * part; SimpleVersionModel's string constructor reads "1.0rc1" as major 1, minor 0, patch -1.
     */
    public static final ApplicationModel CARTORAMA_V0 = new SimpleApplicationModel("Cartorama", "Example Software", "0.7.2", "com.daltevex.application.cartorama.Cartorama", "2005-2014");
    public static final ApplicationModel ELASTOMATIC_V0 = new SimpleApplicationModel("Elastomatic", "Example Software", "0.5.0", "com.daltevex.application.elastomatic.Elastomatic", "2000-2014");
    public static final ApplicationModel VISUALPIVOT_V1 = new SimpleApplicationModel("VisualPivot", "Example Software", "1.0rc1", "com.daltevex.application.visualpivot.VisualPivot", "2014");
    public static final ApplicationModel VISFLUX_V1 = new SimpleApplicationModel("VisFlux", "Example Software", "1.0rc1", "com.daltevex.application.visflux.VisFlux", "2014");
    public static final ApplicationModel CARTOPLOT_V1 = new SimpleApplicationModel("CartoPlot", "Example Software", "1.0rc1", "com.daltevex.application.cartoplot.CartoPlot", "2014");
    public static final ApplicationModel TRENDDISPLAY_V3 = new SimpleApplicationModel("TrendDisplay", "Example Software", "3.0rc1", "com.daltevex.application.trenddisplay.v3.TrendDisplay", "2014");

    /**
     * Shared by the two entries below, so both always carry the same version; SimpleVersionModel
     * would turn "1.0rc7" into "1.0.-7", giving major 1, minor 0, patch -7 and build 0.
     */
    private static final String HIGH_D_V1_VERSION = "1.0rc7";
    public static final ApplicationModel HIGH_D_V1 = new SimpleApplicationModel("High-D", "Example Software", HIGH_D_V1_VERSION, "com.daltevex.application.high_d.High_D", "2013-2014");
    public static final ApplicationModel HIGH_D_API_V1 = new SimpleApplicationModel("High-D API", "Example Software", HIGH_D_V1_VERSION, "com.daltevex.high_d.High_D", "2013-2014");

    private static final String MOLAP_V1_VERSION = "1.0rc1";
    public static final ApplicationModel MOLAP_V1 = new SimpleApplicationModel("MOLAP", "Example Software", MOLAP_V1_VERSION, "com.daltevex.olap.Test", "2014");

    /**
     * Public, so other code can read this string directly; it is also passed to the three entries
     * below, and "3.5.1" parses to major 3, minor 5, patch 1 and build 0.
     */
    public static final String INFOSCOPE_VERSION = "3.5.1";
    public static final ApplicationModel INFOSCOPE_V3 = new SimpleApplicationModel("InfoScope", "Example Software", INFOSCOPE_VERSION, "com.daltevex.application.info.scope.v3.InfoScope", "2002-2014");
    public static final ApplicationModel INFOSCOPE_APPLET_V3 = new SimpleApplicationModel("InfoScope Applet", "Example Software", INFOSCOPE_VERSION, "com.daltevex.application.info.scope.v3.InfoScopeApplet", "2002-2014");
    public static final ApplicationModel INFOSCOPE_PRO_V3 = new SimpleApplicationModel("InfoScope Professional", "Example Software", INFOSCOPE_VERSION, "com.daltevex.application.info.scope.v3.InfoScopeProfessional", "2002-2014");

    /**
     * Also public; "1.9.22" parses to major 1, minor 9, patch 22 and build 0, a final release with
     * no "rc" part.
     */
    public static final String TREEMAP_V1_VERSION = "1.9.22";
    public static final ApplicationModel TREEMAP_API_V1 = new SimpleApplicationModel("TreeMap API", "Example Software", TREEMAP_V1_VERSION, "com.daltevex.treemap.MTreeMap", "2005-2014");
    public static final ApplicationModel TREEMAP_V1 = new SimpleApplicationModel("TreeMap", "Example Software", TREEMAP_V1_VERSION, "com.daltevex.application.treemap.TreeMap", "2005-2014");
    /**
     * Passes the same class name as the entry above, so the two differ only in their name string.
     */
    public static final ApplicationModel TREEMAP_APPLET_V1 = new SimpleApplicationModel("TreeMap Applet", "Example Software", TREEMAP_V1_VERSION, "com.daltevex.application.treemap.TreeMap", "2005-2014");

    /**
     * From here each group passes its own version to every entry in the group: three entries here
     * and four in each of the next two groups.
     */
    private static final String TREEMAP_V2_VERSION = "2.8.1";
    public static final ApplicationModel TREEMAP_V2 = new SimpleApplicationModel("TreeMap", "Example Software", TREEMAP_V2_VERSION, "com.daltevex.application.treemap.v2.TreeMap", "2005-2014");
    public static final ApplicationModel TREEMAP_APPLET_V2 = new SimpleApplicationModel("TreeMap Applet", "Example Software", TREEMAP_V2_VERSION, "com.daltevex.application.treemap.v2.TreeMapApplet", "2005-2014");
    /**
     * This class-name string is also used in the next two groups, so only the version tells these
     * three entries apart.
     */
    public static final ApplicationModel TREEMAP_API_V2 = new SimpleApplicationModel("TreeMap API", "Example Software", TREEMAP_V2_VERSION, "com.daltevex.treemap.TreeMap", "2005-2014");

    private static final String TREEMAP_V3_VERSION = "3.4.0";
    public static final ApplicationModel TREEMAP_V3 = new SimpleApplicationModel("TreeMap", "Example Software", TREEMAP_V3_VERSION, "com.daltevex.application.treemap.v3.TreeMap", "2005-2014");
    public static final ApplicationModel TREEMAP_APPLET_V3 = new SimpleApplicationModel("TreeMap Applet", "Example Software", TREEMAP_V3_VERSION, "com.daltevex.application.treemap.v3.TreeMapApplet", "2005-2014");
    public static final ApplicationModel TREEMAP_API_V3 = new SimpleApplicationModel("TreeMap API", "Example Software", TREEMAP_V3_VERSION, "com.daltevex.treemap.TreeMap", "2005-2014");
    /**
     * The last group passes the same name and class name, so these two entries differ only in
     * their version.
     */
    public static final ApplicationModel TREEMAP_SERVER_V3 = new SimpleApplicationModel("TreeMap Server", "Example Software", TREEMAP_V3_VERSION, "com.daltevex.application.treemap.server.vaadin.TreeMapUI", "2005-2014");

    /**
     * Every one of the four entries below gets this value; under SimpleVersionModel.compareTo it
     * orders above the previous group's "3.4.0" because minor 9 beats minor 4.
     */
    private static final String TREEMAP_V4_VERSION = "3.9.9";
    public static final ApplicationModel TREEMAP_V4 = new SimpleApplicationModel("TreeMap", "Example Software", TREEMAP_V4_VERSION, "com.daltevex.application.treemap.v4.TreeMap", "2005-2014");
    public static final ApplicationModel TREEMAP_APPLET_V4 = new SimpleApplicationModel("TreeMap Applet", "Example Software", TREEMAP_V4_VERSION, "com.daltevex.application.treemap.v4.TreeMapApplet", "2005-2014");
    public static final ApplicationModel TREEMAP_API_V4 = new SimpleApplicationModel("TreeMap API", "Example Software", TREEMAP_V4_VERSION, "com.daltevex.treemap.TreeMap", "2005-2014");
    public static final ApplicationModel TREEMAP_SERVER_V4 = new SimpleApplicationModel("TreeMap Server", "Example Software", TREEMAP_V4_VERSION, "com.daltevex.application.treemap.server.vaadin.TreeMapUI", "2005-2014");


    /**
     * These two entries share their name string; "2.0.2" orders above "1.4.3" because the majors
     * already differ.
     */
    public static final ApplicationModel MASTERPLAN_V1 = new SimpleApplicationModel("Masterplan", "Example Software", "1.4.3", "com.daltevex.application.masterplan.Masterplan", "2004-2014");
    public static final ApplicationModel MASTERPLAN_V2 = new SimpleApplicationModel("Masterplan", "Example Software", "2.0.2", "com.daltevex.application.masterplan.v2.Masterplan", "2004-2014");

    public static final ApplicationModel STUDYBROWSER_V1 = new SimpleApplicationModel("StudyBrowser", "Example Software", "1.1.4", "com.daltevex.application.studybrowser.StudyBrowser", "2006-2014");

    /**
     * Public and passed to both entries below, which also share a class name, so they differ only
     * in their name string.
     */
    public static final String SURVEYVISUALIZER_VERSION = "2.3.2";
    public static final ApplicationModel SURVEYVISUALIZER_V2 = new SimpleApplicationModel("SurveyVisualizer", "Example Software", SURVEYVISUALIZER_VERSION, "com.daltevex.application.survey.visualizer.v2.SurveyVisualizer", "2002-2014");
    public static final ApplicationModel SURVEYVISUALIZER_APPLET_V2 = new SimpleApplicationModel("SurveyVisualizer Applet", "Example Software", SURVEYVISUALIZER_VERSION, "com.daltevex.application.survey.visualizer.v2.SurveyVisualizer", "2002-2014");

    public static final ApplicationModel SWISSRE_V1 = new SimpleApplicationModel("Client Corp", "Client Corp", "1.0rc1", "com.daltevex.application.swissre.SwissRe", "2013-2014");
    public static final ApplicationModel WAREHOUSEVIEWER_V1 = new SimpleApplicationModel("Warehouse Viewer", "Client Corp", "1.0rc2", "com.daltevex.application.swissre.WarehouseViewer", "2013-2014");



}
