/*
 * Sets the view model and the Picasso image loader on a MoreFragment by assigning its fields
 * directly, taking each value from a Provider only when injection runs. injectMembers sets both in
 * a fixed order, view model first, and the static inject methods let other code set one field with
 * a value it already holds.
 */
package com.daltelor.muchbetter.domain.more;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<MoreViewModel> viewModelProvider;

  private final Provider<Picasso> picassoProvider;

  public MoreFragment_MembersInjector(Provider<MoreViewModel> viewModelProvider,
      Provider<Picasso> picassoProvider) {
    this.viewModelProvider = viewModelProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<MoreViewModel> viewModelProvider,
      Provider<Picasso> picassoProvider) {
    return new MoreFragment_MembersInjector(viewModelProvider, picassoProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectViewModel(MoreFragment instance, MoreViewModel viewModel) {
    // The field is written from outside the class, so MoreFragment must keep viewModel non-private
    // and non-final for this to compile.
    instance.viewModel = viewModel;
  }

  public static void injectPicasso(MoreFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
