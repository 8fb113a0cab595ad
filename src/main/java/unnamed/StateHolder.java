/*
 * Holds one publicly writable reference to the current settings state.
 */
package unnamed;

public final class StateHolder {
   public SettingsState settings;
}
