package com.jalrimex.hospital.animal.common.adapter;

import java.io.Serializable;

/**
 * A photo shown in a photo row: type 1 is a path on the photo server, any other type a local file.
 */
public class NetLocalPhoto implements Serializable {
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
