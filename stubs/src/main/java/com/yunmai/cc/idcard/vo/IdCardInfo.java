/*
 * Stand-in for the Yunmai ID-card OCR SDK's result (device SDK, not served): the card's text as
 * GBK-encoded JSON ({"Name":{"value":..},"Addr":{"value":..},"Num":{"value":..}}) and the path of
 * the card picture. Filled by OcrEngine from what the run supplies.
 */
package com.yunmai.cc.idcard.vo;

import java.io.Serializable;

public class IdCardInfo implements Serializable {
    private byte[] charInfo;
    private String imgPath;

    public byte[] getCharInfo() {
        return charInfo;
    }

    public void setCharInfo(byte[] charInfo) {
        this.charInfo = charInfo;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
