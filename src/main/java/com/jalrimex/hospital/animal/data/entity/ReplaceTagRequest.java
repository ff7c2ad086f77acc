package com.jalrimex.hospital.animal.data.entity;

/**
 * JSON body for replacing a dog tag: the scanned tag key and the reissue id.
 */
public class ReplaceTagRequest {
    /**
     * Only setters exist. The values leave this class through the JSON field names key and
     * reissueId.
     */
    private String key;
    private String reissueId;

    public void setKey(String key) {
        this.key = key;
    }

    public void setReissueId(String reissueId) {
        this.reissueId = reissueId;
    }
}
