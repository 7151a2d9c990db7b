package com.selrolin.goodmett.module_order.utils;

/**
 * Judges a preview frame's brightness from its Y plane: 1 asks for more exposure, -1 for less,
 * 0 for the camera's default.
 */
public class DetectStateUtil {

    public int detectExposure(byte[] data, int width, int height) {
        long sum = 0;
        int count = 0;
        for (int i = 0; i < width * height && i < data.length; i += 16) {
            sum += data[i] & 0xff;
            count++;
        }
        long mean = count == 0 ? 128 : sum / count;
        return mean < 70 ? 1 : mean > 190 ? -1 : 0;
    }
}
