/*
 * Keeps a static list of the field names caption and phoneNumber, built once when the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ButtonFieldsHolder implements ResponseAdapter {
    public static final List buttonFields;

    static {
        buttonFields = CollectionsKt.listOf(new String[]{"caption", "phoneNumber"});

    }
}
