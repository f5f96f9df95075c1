/*
 * Parses, stores, compares and formats a four-part version: major, minor, patch and build. The
 * string constructors turn an "rc" release-candidate suffix into a negative patch, so "1.0rc6" is
 * held as 1, 0, -6, 0. compareTo uses that sign to order candidates below the final release, and
 * getMajorMinorPatchString uses it to print the "rc" form back. The four NumberFormat fields
 * affect only string output and are ignored by equals, hashCode and compareTo.
 */
package com.daltevex.application;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;

public class SimpleVersionModel implements VersionModel, Serializable {

    private static final long serialVersionUID = 5085539886313412182L;

    private final Integer major;
    private final Integer minor;
    private final Integer patch;
    private final Integer build;

    /**
     * Default-locale formats with grouping, so in an English locale a part of 1234 would print as
     * "1,234".
     */
    private NumberFormat majorNumberFormat = DecimalFormat.getNumberInstance();
    private NumberFormat minorNumberFormat = DecimalFormat.getNumberInstance();
    private NumberFormat patchNumberFormat = DecimalFormat.getNumberInstance();
    private NumberFormat buildNumberFormat = DecimalFormat.getNumberInstance();

    /**
     * When the string has no fourth part, the build comes from the package's implementation
     * version if that text parses as an integer. A null package, a missing implementation version
     * or non-numeric text gives 0, and a fourth part in the string takes precedence.
     */
    public SimpleVersionModel(String version, Package pkg) {
        // Turns the candidate marker into a separator plus minus sign: "1.0rc6" becomes "1.0.-6",
        // so the candidate number tokenises as a negative patch. Only the first occurrence of each
        // spelling is replaced.
        version = version.replaceFirst("RC", ".-");
        version = version.replaceFirst("rc", ".-");

        final StringTokenizer st = new StringTokenizer(version, ".");

        // A null string fails at replaceFirst and an empty one here, for lack of a token, while
        // any non-numeric part throws NumberFormatException. Missing parts default to 0, so "2"
        // gives 2.0.0.
        this.major = new Integer(st.nextToken());
        if (st.hasMoreTokens())
            this.minor = Integer.valueOf(st.nextToken());
        else
            this.minor = 0;
        if (st.hasMoreTokens())
            this.patch = Integer.valueOf(st.nextToken());
        else
            this.patch = 0;

        Integer build;

        if (st.hasMoreTokens()) {
            build = Integer.valueOf(st.nextToken());
        } else {
            if (pkg == null || pkg.getImplementationVersion() == null) {
                build = 0;
            } else {
                try {
                    build = Integer.valueOf(pkg.getImplementationVersion());
                } catch (NumberFormatException ex) {
                    build = 0;
                }
            }
        }

        this.build = build;
    }

    public SimpleVersionModel(String version) {
        version = version.replaceFirst("RC", ".-");
        version = version.replaceFirst("rc", ".-");

        final StringTokenizer st = new StringTokenizer(version, ".");

        this.major = new Integer(st.nextToken());
        if (st.hasMoreTokens())
            this.minor = Integer.valueOf(st.nextToken());
        else
            this.minor = 0;
        if (st.hasMoreTokens())
            this.patch = Integer.valueOf(st.nextToken());
        else
            this.patch = 0;

        // Unlike the package-aware constructor, a missing fourth part always means build 0;
        // "1.0rc6.12" gives 1, 0, -6, 12.
        if (st.hasMoreTokens()) {
            this.build = Integer.valueOf(st.nextToken());
        } else {
            this.build = 0;
        }
    }

    /**
     * Stores the parts unchecked; compareTo and the string methods unbox them, so all four must be
     * non-null.
     */
    public SimpleVersionModel(Integer major, Integer minor, Integer patch, Integer build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    public SimpleVersionModel(Integer major, Integer minor, Integer patch, Integer build, NumberFormat majorNumberFormat, NumberFormat minorNumberFormat, NumberFormat patchNumberFormat, NumberFormat buildNumberFormat) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;

        this.majorNumberFormat = majorNumberFormat;
        this.minorNumberFormat = minorNumberFormat;
        this.patchNumberFormat = patchNumberFormat;
        this.buildNumberFormat = buildNumberFormat;
    }

    @Override
    public Integer getBuild() {
        return build;
    }

    @Override
    public Integer getMajor() {
        return major;
    }

    @Override
    public Integer getMinor() {
        return minor;
    }

    @Override
    public Integer getPatch() {
        return patch;
    }

    /**
     * The format setters change later string output only, never equality or ordering.
     */
    public void setMajorNumberFormat(NumberFormat majorNumberFormat) {
        this.majorNumberFormat = majorNumberFormat;
    }

    public void setMinorNumberFormat(NumberFormat minorNumberFormat) {
        this.minorNumberFormat = minorNumberFormat;
    }

    public void setPatchNumberFormat(NumberFormat patchNumberFormat) {
        this.patchNumberFormat = patchNumberFormat;
    }

    public void setBuildNumberFormat(NumberFormat buildNumberFormat) {
        this.buildNumberFormat = buildNumberFormat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so another VersionModel implementation with equal parts
        // is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        VersionModel that = (VersionModel) o;

        if (major != null ? !major.equals(that.getMajor()) : that.getMajor() != null) return false;
        if (minor != null ? !minor.equals(that.getMinor()) : that.getMinor() != null) return false;
        if (patch != null ? !patch.equals(that.getPatch()) : that.getPatch() != null) return false;
        if (build != null ? !build.equals(that.getBuild()) : that.getBuild() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = major != null ? major.hashCode() : 0;
        result = 29 * result + (minor != null ? minor.hashCode() : 0);
        result = 29 * result + (patch != null ? patch.hashCode() : 0);
        result = 29 * result + (build != null ? build.hashCode() : 0);
        return result;
    }

    /**
     * Compare version numbers. Release candidates would compare "negative" to the final version.
     * For example, 1.0rc6 is lower than (earlier than) 1.0rc33, but 1.0rc33 is lower
     * than 1.0.0.
     *
     * @param o version to which this instance is compared
     * @return a negative integer, zero, or a positive integer as this instance is less than, equal to, or greater than the specified version number.
     */
    @Override
    public int compareTo(VersionModel o) {
        if (this == o) return 0;
        // A null or an object of another class gets -1, so this version is treated as the lower
        // one.
        if (o == null || getClass() != o.getClass()) return -1;

        int major = this.major.compareTo(o.getMajor());
        if (major != 0) return major;
        int minor = this.minor.compareTo(o.getMinor());
        if (minor != 0) return minor;

        final int patch;
        // When both patches are negative (two candidates), absolute values are compared, so rc6
        // against rc33 compares 6 with 33 and is negative. Otherwise plain order puts any
        // candidate below any final patch: 1.0rc33 holds -33, which is below the 0 of 1.0.0.
        if (this.patch < 0 && o.getPatch() < 0) {
            patch = Integer.valueOf(Math.abs(this.patch)).compareTo(Integer.valueOf(Math.abs(o.getPatch())));
        } else {
            patch = this.patch.compareTo(o.getPatch());
        }
        if (patch != 0) return patch;
        return this.build.compareTo(o.getBuild());
    }

    @Override
    public boolean isEqualOrHigher(VersionModel o) {
        return compareTo(o) >= 0;
    }

    @Override
    public String getMajorMinorPatchString() {
        // A negative patch prints back in the "rc" form, so 1, 0, -7 becomes "1.0rc7" rather than
        // "1.0.-7".
        if (patch >= 0) {
            return majorNumberFormat.format(major) + "." + minorNumberFormat.format(minor) + "." + patchNumberFormat.format(patch);
        } else {
            return majorNumberFormat.format(major) + "." + minorNumberFormat.format(minor) + "rc" + patchNumberFormat.format(Math.abs(patch));
        }
    }

    @Override
    public String getBuildString() {
        // A build of 0 or below counts as absent and gives null rather than "0".
        if (build > 0) {
            return buildNumberFormat.format(build);
        } else {
            return null;
        }
    }

    @Override
    public String getString() {
        return toString();
    }

    @Override
    public String getStringUnderscore() {
        return toString().replace('.', '_');
    }

    @Override
    public String toString() {
        // Appends the build as plain Integer text, not through buildNumberFormat, and only when it
        // is positive. For example, 1, 0, -7, 12 gives "1.0rc7.12", and getStringUnderscore turns
        // that into "1_0rc7_12".
        if (build > 0) {
            return getMajorMinorPatchString() + "." + build;
        } else {
            return getMajorMinorPatchString();
        }
    }

}
