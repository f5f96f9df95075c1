/*
 * Checks version ordering and formatting. Editions that share a version constant compare equal,
 * and a later edition orders above an earlier one. Release candidates order below the release, and
 * extra numeric parts order higher.
 */
package com.daltevex.application;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VersionModelTest {

    @Test
    void editionsSharingAConstantReportEqualVersionsAndLaterEditionsOrderAbove() {
        assertEquals(ApplicationModelFactory.HIGH_D_V1.getVersion(), ApplicationModelFactory.HIGH_D_API_V1.getVersion());
        assertTrue(ApplicationModelFactory.TREEMAP_V4.getVersion().compareTo(ApplicationModelFactory.TREEMAP_V3.getVersion()) > 0);
    }

    @Test
    void candidatesOrderBeforeTheReleaseAndPrintBack() {
        // rc6 below rc33 shows candidate numbers compare as numbers; as text, "6" would order
        // after "33".
        assertTrue(new SimpleVersionModel("1.0rc6").compareTo(new SimpleVersionModel("1.0rc33")) < 0);
        assertTrue(new SimpleVersionModel("1.0rc33").compareTo(new SimpleVersionModel("1.0.0")) < 0);
        assertTrue(new SimpleVersionModel("1.0.0").compareTo(new SimpleVersionModel("1.0.0.5")) < 0);

        VersionModel candidate = new SimpleVersionModel("1.0rc7");
        assertEquals("1.0rc7", candidate.getString());
        // Dots become underscores; the rc suffix stays as written.
        assertEquals("1_0rc7", candidate.getStringUnderscore());
        // A plain version string carries no build part.
        assertNull(candidate.getBuildString());
    }

    @Test
    void nonNumericMajorThrowsAndNullPackageGivesBuildZero() {
        assertThrows(NumberFormatException.class, () -> new SimpleVersionModel("x.1"));
        // A null second argument yields build 0 rather than an exception.
        assertEquals(0, new SimpleVersionModel("2.1", null).getBuild());
    }
}
