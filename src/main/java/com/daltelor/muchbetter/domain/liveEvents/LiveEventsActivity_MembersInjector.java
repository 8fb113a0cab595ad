/*
 * Fills two fields of a LiveEventsActivity, viewModel and picasso, from two stored Providers. The
 * activity receives a LiveEventsViewModel itself rather than a ViewModelProvider.Factory, so that
 * object comes straight from its Provider. injectMembers sets viewModel first, then picasso. Each
 * static inject method can also be called alone to assign one field.
 */
package com.daltelor.muchbetter.domain.liveEvents;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveEventsActivity_MembersInjector implements MembersInjector<LiveEventsActivity> {
  private final Provider<LiveEventsViewModel> viewModelProvider;

  private final Provider<Picasso> picassoProvider;

  public LiveEventsActivity_MembersInjector(Provider<LiveEventsViewModel> viewModelProvider,
      Provider<Picasso> picassoProvider) {
    this.viewModelProvider = viewModelProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LiveEventsActivity> create(
      Provider<LiveEventsViewModel> viewModelProvider, Provider<Picasso> picassoProvider) {
    return new LiveEventsActivity_MembersInjector(viewModelProvider, picassoProvider);
  }

  @Override
  public void injectMembers(LiveEventsActivity instance) {
    // Both Providers are resolved anew on each injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectViewModel(LiveEventsActivity instance, LiveEventsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPicasso(LiveEventsActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
