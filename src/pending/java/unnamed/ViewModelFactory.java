/*
 * ViewModel factory that builds a new retained dependency component on each create call: the
 * CreationExtras are wrapped in a StateHandleHolder, the component builder is obtained through an
 * entry point looked up with PushUtils.findApplicationObject and the stored context, and the built
 * component and the holder are returned inside a RetainedComponentViewModel.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        StateHandleHolder holder = new StateHandleHolder(creationExtras);
        Context context = this.context;
        RetainedComponent component = ((RetainedComponentEntryPoint) PushUtils.findApplicationObject(context, RetainedComponentEntryPoint.class)).retainedComponentBuilder().savedStateHandleHolder(holder).build();
        return new RetainedComponentViewModel(component, holder);
    }
}
