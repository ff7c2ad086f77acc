/*
 * Pairs a reason text with a createTime stored as a boxed Long, so an unset time reads null rather
 * than 0.
 */
package com.jalrimex.hospital.animal.data.entity;

public class Execution {
    private String reason;
    private Long createTime;

    public Long getCreateTime() {
        return createTime;
    }

    public String getReason() {
        return reason;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
