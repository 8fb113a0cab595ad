/*
 * Turns a hyphenated hex string and a challenge config into an ordered list of challenge images.
 * buildChallengeImages parses the hex digits and derives one level for each setting type (focus,
 * exposure, white balance) from digit sums. It then asks pickSettingsForLevel for each type's
 * capture settings using a third of the digits, reorders the combined list by the indices
 * Interleaver returns, and names each image after the classifier and its position. The
 * settingsFor* helpers build a CaptureSettings that varies one setting, with the others at AUTO or
 * the constructor's defaults.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.CaptureSettings;
import com.ixrerex.commons.camera.ExposureLevel;
import com.ixrerex.commons.camera.LensDistance;
import com.ixrerex.commons.camera.WhiteBalance;
import com.ixrerex.core.processor.ProcessorImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class CaptureSettingsUtil {

    public static CameraChallengeData buildChallengeImages(CameraChallengeConfig config, String str) {
        // getClass() here only forces a NullPointerException on a null argument.
        config.getClass();
        str.getClass();
        String hex = StringsKt.replace(str, "-", "", false);
        ArrayList digits = new ArrayList();
        for (int i = 0; i < hex.length(); i++) {
            char charAt = hex.charAt(i);
            String valueOf = String.valueOf(charAt);
            // Characters that aren't hex digits are skipped, so "a1z" yields [10, 1].
            Integer digit = StringsKt.toIntOrNull(valueOf, 16);
            if (!(digit == null)) {
                digits.add(digit);
            }
        }
        // Each range's max is capped at its entry count minus 2, and min is used as given; with 5
        // LensDistance entries and a focus max of 9, the focus range would end at 3.
        List ranges = CollectionsKt.listOf(new Bounds(config.focus.min, Math.min(LensDistance.getEntries().size() - 2, config.focus.max)), new Bounds(config.exposure.min, Math.min(ExposureLevel.getEntries().size() - 2, config.exposure.max)), new Bounds(config.whiteBalance.min, Math.min(WhiteBalance.getEntries().size() - 2, config.whiteBalance.max)));
        List list = ranges;
        ArrayList sums = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            sums.add(0);
        }
        // Sum the digits round-robin into one slot per range
        int size = digits.size();
        int position = 0;
        int index = 0;
        while (position < size) {
            int intValue = ((Number) digits.get(position)).intValue();
            int nextIndex = index + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int slot = index % ranges.size();
            sums.set(slot, Integer.valueOf(((Number) sums.get(slot)).intValue() + intValue));
            position++;
            index = nextIndex;
        }
        List rangeList = ranges;
        ArrayList widths = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeList, 10));
        Iterator it = rangeList.iterator();
        while (it.hasNext()) {
            Bounds bounds = (Bounds) it.next();
            // Width counts both ends, so bounds 1..3 give 3; max must be at least min, because a
            // width of zero makes the modulo below throw ArithmeticException.
            widths.add(Integer.valueOf((bounds.max - bounds.min) + 1));
        }
        List sumsWithWidths = CollectionsKt.zip(sums, widths);
        ArrayList offsets = new ArrayList(CollectionsKt.collectionSizeOrDefault(sumsWithWidths, 10));
        Iterator pairIterator = sumsWithWidths.iterator();
        while (pairIterator.hasNext()) {
            Pair pair = (Pair) pairIterator.next();
            offsets.add(Integer.valueOf(((Number) pair.component1()).intValue() % ((Number) pair.component2()).intValue()));
        }
        // Level is min plus the slot sum modulo the width, so it stays within the range: digits
        // [1, 2, 3, 4] give sums [5, 2, 3], and with focus bounds 1..3 the focus level is 1 + 5 %
        // 3 = 3.
        List rangesWithOffsets = CollectionsKt.zip(ranges, offsets);
        ArrayList levels = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangesWithOffsets, 10));
        Iterator rangeIterator = rangesWithOffsets.iterator();
        while (rangeIterator.hasNext()) {
            Pair rangePair = (Pair) rangeIterator.next();
            levels.add(Integer.valueOf(((Bounds) rangePair.component1()).min + ((Number) rangePair.component2()).intValue()));
        }
        // Each setting type draws from its own third of the digits
        int third = digits.size() / 3;
        List focusDigits = digits.subList(0, third);
        List exposureDigits = digits.subList(third, third * 2);
        List whiteBalanceDigits = digits.subList(third * 2, digits.size());
        ArrayList focusSettings = pickSettingsForLevel(((Number) levels.get(0)).intValue(), focusDigits, LensDistance.getEntries(), e -> settingsForDistance((LensDistance) e));
        ArrayList exposureSettings = pickSettingsForLevel(((Number) levels.get(1)).intValue(), exposureDigits, ExposureLevel.getEntries(), e -> settingsForExposure((ExposureLevel) e));
        // The combined list holds white-balance settings first, then exposure, then focus.
        List allSettings = CollectionsKt.plus(pickSettingsForLevel(((Number) levels.get(2)).intValue(), whiteBalanceDigits, WhiteBalance.getEntries(), e -> settingsForWhiteBalance((WhiteBalance) e)), CollectionsKt.plus(exposureSettings, focusSettings));
        List indexList = CollectionsKt.toList(CollectionsKt.getIndices(allSettings));
        int count = indexList.size();
        Bounds indexBounds = new Bounds(0, indexList.size() - 1);
        Iterable order = Interleaver.interleave(count, indexBounds, digits);
        ArrayList orderedIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(order, 10));
        Iterator orderIterator = order.iterator();
        while (orderIterator.hasNext()) {
            // indexList is just 0..n-1, so each value from Interleaver is used directly as an
            // index into allSettings.
            orderedIndices.add(Integer.valueOf(((Number) indexList.get(((Number) orderIterator.next()).intValue())).intValue()));
        }
        ArrayList images = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderedIndices, 10));
        Iterator indexIterator = orderedIndices.iterator();
        int imageIndex = 0;
        while (indexIterator.hasNext()) {
            int settingsIndex = ((Number) indexIterator.next()).intValue();
            int nextImageIndex = imageIndex + 1;
            if (imageIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CaptureSettings captureSettings = (CaptureSettings) allSettings.get(settingsIndex);
            // The threshold and hold-time source is the first non-AUTO setting, checked as
            // exposure, then distance, then white balance; an all-AUTO setting gets a part with
            // zero thresholds and zero hold time.
            CameraChallengePart cameraChallengePart = captureSettings.getLevel() != ExposureLevel.AUTO ? config.exposure : captureSettings.getDistance() != LensDistance.AUTO ? config.focus : captureSettings.getWhiteBalance() != WhiteBalance.AUTO ? config.whiteBalance : new CameraChallengePart(0, 0, 0.0f, 0.0f, 0L);
            // Names follow output order from 0, so a classifier "doc" gives doc_0, doc_1 and so
            // on.
            String imageName = config.classifier + "_" + imageIndex;
            images.add(new ProcessorImage.ChallengeImage(imageName, captureSettings, cameraChallengePart.setupThreshold, cameraChallengePart.coolDownThreshold, cameraChallengePart.holdStillTime, false));
            imageIndex = nextImageIndex;
        }
        return new CameraChallengeData(config.manualEnabled, config.uploadImages, config.classifier, images);
    }

    // The int argument is the default-arguments mask of the unset parameters
    public static final CaptureSettings settingsForExposure(ExposureLevel exposureLevel) {
        exposureLevel.getClass();
        return new CaptureSettings(exposureLevel);
    }

    public static final CaptureSettings settingsForWhiteBalance(WhiteBalance whiteBalance) {
        whiteBalance.getClass();
        return new CaptureSettings(ExposureLevel.AUTO, whiteBalance);
    }

    public static final CaptureSettings settingsForDistance(LensDistance lensDistance) {
        lensDistance.getClass();
        return new CaptureSettings(ExposureLevel.AUTO, WhiteBalance.AUTO, lensDistance);
    }

    /**
     * Maps a level to capture settings. Interleaver yields indices bounded by 0..size-3, which fit
     * the entry list once its first two entries are dropped. Each index picks that entry and
     * factory turns it into settings; an index outside the shortened list yields nothing.
     */
    public static ArrayList pickSettingsForLevel(int i, List list, List extendedList, Function1 factory) {
        Iterable picks = Interleaver.interleave(i, new Bounds(0, extendedList.size() - 3), list);
        ArrayList arrayList = new ArrayList();
        Iterator it = picks.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            ArrayList matches = new ArrayList();
            int position = 0;
            for (Object next : CollectionsKt.drop(extendedList, 2)) {
                int nextPosition = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The scan keeps only the entry at position intValue, so matches holds at most one
                // item.
                if (position == intValue) {
                    matches.add(next);
                }
                position = nextPosition;
            }
            Enum entry = (Enum) CollectionsKt.firstOrNull(matches);
            CaptureSettings captureSettings = entry != null ? (CaptureSettings) factory.invoke(entry) : null;
            if (captureSettings != null) {
                arrayList.add(captureSettings);
            }
        }
        return arrayList;
    }
}
