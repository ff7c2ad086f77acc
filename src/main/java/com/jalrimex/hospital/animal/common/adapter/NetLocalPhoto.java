package com.jalrimex.hospital.animal.common.adapter;

import java.io.Serializable;

/**
 * A photo in a photo row: type 0 a local file path, type 1 a path on the photo server.
 */
public class NetLocalPhoto implements Serializable {
    /**
     * 0 means a local file path, 1 a path on the photo server. Serializable lets the photo travel
     * as an Intent extra.
     */
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
