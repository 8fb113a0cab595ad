/*
 * Builder contract: supply a Fragment, then build the Hilt FragmentComponent bound to it.
 */
package unnamed;

import dagger.hilt.android.components.FragmentComponent;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder {

  FragmentComponentBuilder fragment(Fragment fragment);

  FragmentComponent build();
}
