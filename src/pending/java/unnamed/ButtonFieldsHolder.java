package unnamed;

import java.util.List;

public abstract class ButtonFieldsHolder implements ResponseAdapter {
    public static final List buttonFields;

    static {
        // Response keys caption and phoneNumber, as ActionButtonCall selects in SendText.
        buttonFields = CollectionFactoryKt.listOf(new String[]{"caption", "phoneNumber"});

    }
}
