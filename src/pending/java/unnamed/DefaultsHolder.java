/*
 * Constructing one reads SharedDefaults.INSTANCE, which makes sure SharedDefaults is initialized.
 */
package unnamed;

public final class DefaultsHolder {
   public DefaultsHolder() {
      SharedDefaults defaults = SharedDefaults.INSTANCE;
   }
}
