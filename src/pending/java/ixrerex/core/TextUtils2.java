package ixrerex.core;

import unnamed.ComposerSlotHelper;

public abstract class TextUtils2 {

    /**
     * Forwards the call with the arguments reordered: text moves to the last position.
     */
    public static int findIndex(String text, int target, int index) {
        return ComposerSlotHelper.findIndex(target, index, text);
    }
}
