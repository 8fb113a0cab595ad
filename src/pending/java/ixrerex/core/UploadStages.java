package ixrerex.core;

import java.util.List;

import unnamed.CollectionFactoryKt;

public abstract class UploadStages {

    /**
     * Stage names in order: camera capture comes before upload.
     */
    public static final List<String> stages = CollectionFactoryKt.listOf(new String[]{"camera_capture", "upload"});
}
