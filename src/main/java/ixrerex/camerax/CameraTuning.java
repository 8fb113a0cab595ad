/*
 * Fixed float triples and a list of supported mode ids, all static. Callers read these presets
 * directly; nothing here changes them after class initialization.
 */
package ixrerex.camerax;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;

/**
 * Preset value triples and the list of supported mode ids.
 */
public abstract class CameraTuning {

    /**
     * Every component is 1.0f. The other triples mix the values 0.1f, 0.2f, 2.0f and 4.0f.
     */
    public static final Triple unitVector = new Triple(1.0f, 1.0f, 1.0f);

    public static final Triple mediumVector = new Triple(4.0f, 0.1f, 0.2f);

    public static final Triple sharpVector = new Triple(4.0f, 2.0f, 0.2f);

    public static final Triple softVector = new Triple(0.2f, 4.0f, 0.2f);

    public static final Triple brightVector = new Triple(0.2f, 2.0f, 4.0f);

    public static final Triple dimVector = new Triple(0.2f, 0.1f, 4.0f);

    public static final Triple contrastVector = new Triple(4.0f, 0.1f, 4.0f);

    /**
     * Each call builds a new list holding the ids 1 and 3, in that order.
     */
    public static final List getSupportedModes() {
        return CollectionsKt.listOf(new Integer[]{1, 3});
    }
}
