// Stand-in for zxinglibrary (com.yzq) bean.ZxingConfig (unserved library): scan screen options handed over as the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Plain serializable option holder whose flags default to true and colours to 0; the stub scan
 * screen reads only decodeBarCode and reactColor.
 */
public class ZxingConfig implements Serializable {
    private boolean showAlbum = true;
    private boolean playBeep = true;
    private boolean decodeBarCode = true;
    private int reactColor;
    private int frameLineColor;
    private int scanLineColor;
    private boolean fullScreenScan = true;

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public int getReactColor() {
        return reactColor;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public int getFrameLineColor() {
        return frameLineColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
