/*
 * Describes a version as major, minor, patch and build integers that can be ordered against other
 * versions and printed in several string forms.
 */
package com.daltevex.application;

public interface VersionModel extends Comparable<VersionModel> {

    public Integer getMajor();

    public Integer getMinor();

    public Integer getPatch();

    public Integer getBuild();

    public boolean isEqualOrHigher(VersionModel o);

    public String getMajorMinorPatchString();

    public String getBuildString();

    public String getString();

    public String getStringUnderscore();

}
