/*
 * Key type for lifecycle CreationExtras that declares no members of its own.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationKey implements CreationExtras.Key {
}
