/*
 * Abstract ViewModel base that exposes one public, mutable isDirty flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ScreenViewModel extends ViewModel {
   public boolean isDirty;
}
