/*
 * Holds the fixed stage names in order, camera capture then upload, as one shared list.
 */
package ixrerex.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UploadStages {

    public static final List<String> stages = CollectionsKt.listOf(new String[]{"camera_capture", "upload"});
}
