/*
 * Takes its own HashMap copies of the four maps a ConfigHolder carries.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryCopy {

    public final HashMap firstEntries;

    public final HashMap secondEntries;

    public final HashMap thirdEntries;

    public final HashMap fourthEntries;

    /**
     * Creates a new RegistryCopy instance.
     */
    public RegistryCopy(ConfigHolder config) {
        // The copies are shallow: entries are shared, but later puts on either side stay separate.
        // A field that is not a HashMap throws ClassCastException.
        this.firstEntries = new HashMap((HashMap) config.first);
        this.secondEntries = new HashMap((HashMap) config.second);
        this.thirdEntries = new HashMap((HashMap) config.third);
        this.fourthEntries = new HashMap((HashMap) config.fourth);
    }
}
