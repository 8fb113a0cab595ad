/*
 * FragmentFactory that builds the autocomplete fragment with constructor arguments instead of the
 * default no-argument path. The constructor derives an event persister from the context and
 * registration source held in config, and takes a session tracker and an executor from config as
 * well. instantiate hands all stored values, with the theme and request id, to each new
 * BaseAutocompleteImplFragment.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

public final class AutocompleteFragmentFactory extends FragmentFactory {
   public final AutocompleteExecutor executor;

   public final EventPersister placesClient;

   public final SessionTracker fieldMask;

   public final int requestId;

   public final TransactionDetails sessionToken;

   public final int theme;

   public AutocompleteFragmentFactory(int theme, ConfigHolder config, TransactionDetails sessionToken, int requestId) {
      this.theme = theme;
      // config.first must be a Context and config.second a RegistrationSource, or these casts
      // throw ClassCastException.
      Context context = (Context)config.first;
      Context applicationContext = context.getApplicationContext();
      Checks.checkNotNull(applicationContext);
      context = context.getApplicationContext();
      Checks.checkNotNull(context);
      RegistrationRequestBuilder builder = RegistrationRequest.builder(context);
      builder.source = (RegistrationSource)config.second;
      this.placesClient = EventPersisterFactory.create(applicationContext, builder.build());
      this.sessionToken = sessionToken;
      this.fieldMask = config.buildClient();
      this.executor = config.resolveResult();
      this.requestId = requestId;
   }

   @Override
   public final Fragment instantiate(ClassLoader classLoader, String className) {
      // FragmentManager re-creates fragments by class name through its factory, so a match here
      // gets the stored collaborators; every other class falls back to the superclass's reflective
      // creation.
      if (FragmentFactory.loadFragmentClass(classLoader, className) == BaseAutocompleteImplFragment.class) {
         int fragmentTheme = this.theme;
         EventPersister client = this.placesClient;
         TransactionDetails token = this.sessionToken;
         SessionTracker mask = this.fieldMask;
         AutocompleteExecutor fragmentExecutor = this.executor;
         int id = this.requestId;
         return new BaseAutocompleteImplFragment(fragmentTheme, client, token, mask, fragmentExecutor, id);
      } else {
         return super.instantiate(classLoader, className);
      }
   }
}
