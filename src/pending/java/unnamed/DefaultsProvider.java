/*
 * Exposes a shared DEFAULTS ValueSet, built once from a fresh builder's values, plus getValues.
 */
package unnamed;

import java.util.Map;

public interface DefaultsProvider {
    ValueSet DEFAULTS = createDefaults();

    static ValueSet createDefaults() {
        ValueSetBuilder builder = new ValueSetBuilder();
        return new ValueSet(builder.values);
    }
    Map getValues();
}
