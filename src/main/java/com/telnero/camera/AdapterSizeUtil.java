/*
 * Narrows a camera's supported sizes to those whose height-to-width ratio best matches a target
 * screen ratio, keeping only sizes tall enough and returning them widest first. Both methods
 * normalise the target ratio to at most 1, make one pass to find the smallest ratio gap among
 * sizes that meet a height floor, then a second pass to collect every such size within a small
 * tolerance of that gap. The picture variant uses a 1000-pixel floor and 0.01 tolerance, the
 * preview variant 600 and 0.001; neither keeps state.
 */
package com.telnero.camera;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AdapterSizeUtil {
    public AdapterSizeUtil() {
    }

    public List<Camera.Size> getOptimalPictureSizes(List<Camera.Size> sizes, int wide, int high) {
        List<Camera.Size> optimalSizeList = new ArrayList();
        // Swapping makes argument order irrelevant: 1080x1920 and 1920x1080 both give 0.5625. If
        // high is 0 the division yields infinity, which the swap turns into 0.
        double targetRatio = (double) wide / (double) high;
        if (targetRatio > 1.0D) {
            targetRatio = (double) high / (double) wide;
        }

        // Starting at 1.0 means only gaps below 1 can set the minimum; if no size reaches the
        // height floor, the second pass adds nothing and an empty list is returned.
        double minDiffRatio = 1.0D;
        Iterator iterator = sizes.iterator();

        while (iterator.hasNext()) {
            Camera.Size size = (Camera.Size) iterator.next();
            double diffRatio = Math.abs((double) size.height / (double) size.width - targetRatio);
            if (size.height >= 1000 && diffRatio < minDiffRatio) {
                minDiffRatio = diffRatio;
            }
        }

        iterator = sizes.iterator();

        while (iterator.hasNext()) {
            Camera.Size candidate = (Camera.Size) iterator.next();
            double ratio = (double) candidate.height / (double) candidate.width;
            // Example with target 0.5625: 1080x1920 has gap 0, so 1200x1600 (ratio 0.75, gap
            // 0.1875) fails the 0.01 bound and is dropped.
            if (candidate.height >= 1000 && Math.abs(ratio - targetRatio) < minDiffRatio + 0.01D) {
                optimalSizeList.add(candidate);
            }
        }

        // Descending by width, so index 0 is the largest match; initCameraParam relies on this
        // order when it picks its high, medium and low sizes.
        Collections.sort(optimalSizeList, new Comparator<Camera.Size>() {
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                return lhs.width < rhs.width ? 1 : (lhs.width == rhs.width ? 0 : -1);
            }
        });
        return optimalSizeList;
    }

    public List<Camera.Size> getOptimalPreviewSizes(List<Camera.Size> sizes, int wide, int high) {
        List<Camera.Size> optimalSizeList = new ArrayList();
        double targetRatio = (double) wide / (double) high;
        if (targetRatio > 1.0D) {
            targetRatio = (double) high / (double) wide;
        }

        double minDiffRatio = 1.0D;
        Iterator iterator = sizes.iterator();

        while (iterator.hasNext()) {
            Camera.Size size = (Camera.Size) iterator.next();
            double diffRatio = Math.abs((double) size.height / (double) size.width - targetRatio);
            if (size.height >= 600 && diffRatio < minDiffRatio) {
                minDiffRatio = diffRatio;
            }
        }

        iterator = sizes.iterator();

        while (iterator.hasNext()) {
            Camera.Size candidate = (Camera.Size) iterator.next();
            double ratio = (double) candidate.height / (double) candidate.width;
            // The tighter 0.001 bound keeps only sizes whose ratio practically equals the best
            // one.
            if (candidate.height >= 600 && Math.abs(ratio - targetRatio) < minDiffRatio + 0.001D) {
                optimalSizeList.add(candidate);
            }
        }

        Collections.sort(optimalSizeList, new Comparator<Camera.Size>() {
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                return lhs.width < rhs.width ? 1 : (lhs.width == rhs.width ? 0 : -1);
            }
        });
        return optimalSizeList;
    }
}
