package com.jalrimex.hospital.animal.data.entity;

/**
 * Newest app version on the server: version code, name, release notes and download URL.
 */
public class Version {
    /**
     * version is the int version code and versionname the text name. Only the code has a numeric
     * order.
     */
    private int version;
    private String versionname;
    private String versionremarks;
    private String downloadpath;

    public int getVersion() {
        return version;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getVersionremarks() {
        return versionremarks;
    }

    public String getDownloadpath() {
        return downloadpath;
    }
}
