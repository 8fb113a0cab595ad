/*
 * A builder for a view-model component: each setter returns the builder for chaining, and build
 * returns the component.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public interface ViewModelComponentBuilder {

  ViewModelScopedComponent build();

  ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

  ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycleHandle viewModelLifecycle);
}
