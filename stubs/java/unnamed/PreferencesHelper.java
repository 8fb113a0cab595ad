// Stand-in: the push SDK's settings store under the name some of its classes call it by (the
// same as PreferenceUtils).
package unnamed;

public class PreferencesHelper extends PreferenceUtils {
}
