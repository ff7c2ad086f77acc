/*
 * Declares Java bindings to native bank card recognition routines in the BcEngine library, whose
 * work happens entirely in native code. Callers pass byte arrays, int arrays and long values, and
 * the long image value from loadImageMem matches the hImage parameter of freeImage, SaveImageJpg
 * and doLineOCR.
 */
package ym.bankcard.ocr;

import android.os.Handler;

/************************************
 * Class name : NativeBcOcr
 * Description : Native interface class for the BcEngine library
 *****************************************/
public class NativeBcOcr {

    /**
     * Static, so one handler is shared by every instance.
     */
    private static Handler handler = null;

    static {
        try	{
            // Runs once, when the class is first initialized, before any native method can be
            // called.
            System.loadLibrary("BcEngine");	//BcEngine.so
        } catch (Exception ex) {
        }
    }

    public NativeBcOcr() {	}

    public NativeBcOcr(Handler handler) {
        // Replaces the shared handler for all instances, including those created earlier.
        NativeBcOcr.handler = handler;
    }

    public native int Initialize();
    public native int LicenseStr(byte[] license);
    public native int startOCR(long[] lCardOCR, byte[] path, byte[] license);
    public native int RecognizeFile(byte[] szWorkPath, byte[] filePath, int minVscore, byte[] resultCard);
    public native long loadImageMem(long image, long dummy, int width, int height, int bpp);
    public native int RecYuvImg(byte[] yuvImg, int rw, int rh, int[] rcRect, int[] pts, byte[] corners);

    /**
     * Takes the same long[] lCardOCR form as startOCR and closeOCR.
     */
    public native int freeImage(long hImage, long[] lCardOCR);
    public native int closeOCR(long[] lCardOCR);

    public native long GetCardNum(byte[] cardNum, int size);

    public native long SaveImageJpg(long hImage, byte[] fname);
    public native int  GetCardBinInfo(long lCardOCR, byte[] bins, int packtype);
    public native int  CheckTextBinInfo(byte[] bins, byte[] lines, int packtype);

    public native int  doLineOCR(long lCardOCR, long hImage, byte[] bins, int packtype);

    public native long GetTrnImageThread();
    public native int GetCardNumRectThread(int[] bound);
    public native int GetCharInfoThread(int[] bound, int thd);

}
