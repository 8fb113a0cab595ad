/*
 * Builds a ViewModelFactory for an activity or a fragment by resolving that host's entry point,
 * taking its internal factory-factory, and combining its view-model keys and component builder
 * with the caller's delegate factory.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class HiltViewModelFactories {

    public static ViewModelFactory fromActivity(ComponentActivity componentActivity, ViewModelProvider.Factory factory) {
        HiltFactoryFactory hiltInternalFactoryFactory = ((ActivityEntryPoint) EntryPointAccessor.resolveComponent(componentActivity, ActivityEntryPoint.class)).getHiltInternalFactoryFactory();
        // getClass() serves as a null check: a missing factory-factory throws NullPointerException
        // here, before the delegate factory is checked.
        hiltInternalFactoryFactory.getClass();
        return new ViewModelFactory(hiltInternalFactoryFactory.viewModelKeys, Objects.requireNonNull(factory), hiltInternalFactoryFactory.componentBuilder);
    }

    public static ViewModelFactory fromFragment(Fragment fragment, ViewModelProvider.Factory factory) {
        HiltFactoryFactory hiltInternalFactoryFactory = ((FragmentEntryPoint) EntryPointAccessor.resolveComponent(fragment, FragmentEntryPoint.class)).getHiltInternalFactoryFactory();
        // Same null check as in fromActivity, applied to the fragment's factory-factory.
        hiltInternalFactoryFactory.getClass();
        return new ViewModelFactory(hiltInternalFactoryFactory.viewModelKeys, Objects.requireNonNull(factory), hiltInternalFactoryFactory.componentBuilder);
    }
}
