// Stand-in for the VIN recognition engine com.telnero.vin.VINAPI (a native engine that cannot be
// had): there is no engine and no activation for it, so starting it is refused, and it recognises
// nothing, so every frame is a miss.
package com.telnero.vin;

import android.content.Context;

public class VINAPI {
    /** What VinRecognizeNV21Android answers when no VIN was read from the frame. */
    private static final int NO_RESULT = -1;
    /** What VinKernelInit answers: the engine is not activated (there is none to activate). */
    private static final int NOT_ACTIVATED = -10;

    private static final VINAPI INSTANCE = new VINAPI();

    private VINAPI() {
    }

    public static VINAPI getInstance() {
        return INSTANCE;
    }

    /** Starts the engine; 0 means ready, anything else that activation failed. */
    public int VinKernelInit(Context context) {
        return NOT_ACTIVATED;
    }

    public void VinKernelRelease() {
    }

    public void VinSetRecogParam(String recogParam) {
    }

    public void VinSetROI(int[] roi, int previewWidth, int previewHeight) {
    }

    /** Reads a VIN from an NV21 frame; 0 means one was read (then VinGetResult gives it). */
    public int VinRecognizeNV21Android(byte[] data, int width, int height, char[] result, int resultSize,
            int[] pixels, int roiMode) {
        return NO_RESULT;
    }

    public String VinGetResult() {
        return "";
    }
}
