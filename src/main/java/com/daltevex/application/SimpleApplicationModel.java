/*
 * Holds one edition's fixed values in final fields and parses the version string once, in the
 * constructor, into a SimpleVersionModel. Every getVersion call therefore returns the same object,
 * and a version whose major part is not numeric throws NumberFormatException at construction.
 */
package com.daltevex.application;

/**
 * Application model holding the given values; the version string is parsed into a
 * {@link SimpleVersionModel}.
 */
public class SimpleApplicationModel implements ApplicationModel {

    private final String name;
    private final String vendor;
    private final VersionModel version;
    private final String mainClassName;
    private final String years;

    public SimpleApplicationModel(String name, String vendor, String version, String mainClassName, String years) {
        this.name = name;
        this.vendor = vendor;
        this.version = new SimpleVersionModel(version);
        this.mainClassName = mainClassName;
        this.years = years;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVendor() {
        return vendor;
    }

    @Override
    public VersionModel getVersion() {
        return version;
    }

    @Override
    public String getMainClassName() {
        return mainClassName;
    }

    @Override
    public String getYears() {
        return years;
    }
}
