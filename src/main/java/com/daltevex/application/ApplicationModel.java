package com.daltevex.application;

/**
 * One application edition: its display name, vendor, version, main class and year range.
 */
public interface ApplicationModel {

    public String getName();

    public String getVendor();

    /**
     * Versions are compared with compareTo, so editions can be ordered by version.
     */
    public VersionModel getVersion();

    public String getMainClassName();

    public String getYears();

}
