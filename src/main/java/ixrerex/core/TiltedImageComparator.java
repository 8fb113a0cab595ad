/*
 * Orders TiltedImage objects in ascending order of the largest angle in their tilt range.
 */
package ixrerex.core;

import com.ixrerex.core.processor.ProcessorImage;

import java.util.Comparator;


public final class TiltedImageComparator implements Comparator {
    @Override
    public final int compare(Object thisRef, Object that) {
        ProcessorImage.TiltedImage tiltedImage = (ProcessorImage.TiltedImage) thisRef;
        ProcessorImage.TiltedImage tiltedImage2 = (ProcessorImage.TiltedImage) that;
        float maxAngle = tiltedImage.getTiltRange().getMaxAngle();
        float otherMaxAngle = tiltedImage2.getTiltRange().getMaxAngle();
        // Float.compare puts -0.0 before 0.0 and NaN after every other value, so the order stays
        // consistent; e.g. 10.0 against 25.0 gives a negative result.
        return Float.compare(maxAngle, otherMaxAngle);
    }
}
