/*
 * Converts each pixel with integer math whose coefficients are scaled by 1024. clamp shifts the
 * result back down and limits it to 0..255. The input must hold at least width*height*3/2 bytes.
 */
package com.selrolin.goodmett.module_order.utils;

/**
 * Turns an NV21 camera frame (a full Y plane, then interleaved V/U at half resolution) into ARGB
 * pixels.
 */
public class NV21ToARGBUtil {

    public int[] nv21ToArgb(byte[] data, int width, int height) {
        int frameSize = width * height;
        int[] argb = new int[frameSize];
        for (int row = 0; row < height; row++) {
            // Each chroma row is width bytes long and serves two pixel rows, so row 5 reads the
            // row at frameSize + 2*width.
            int uvIndex = frameSize + (row >> 1) * width;
            for (int col = 0; col < width; col++) {
                int y = (data[row * width + col] & 0xff) - 16;
                // col&~1 points both pixels of a pair at the same V byte, and the byte after it is
                // U.
                int v = (data[uvIndex + (col & ~1)] & 0xff) - 128;
                int u = (data[uvIndex + (col & ~1) + 1] & 0xff) - 128;
                // For example, Y=235 with U=V=128 gives y=219 and c=261048. Shifting by 10 gives
                // 254 for r, g and b, a near-white pixel.
                int c = 1192 * Math.max(y, 0);
                int r = clamp(c + 1634 * v);
                int g = clamp(c - 833 * v - 400 * u);
                int b = clamp(c + 2066 * u);
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }

    private static int clamp(int value) {
        return Math.min(Math.max(value >> 10, 0), 255);
    }
}
