/*
 * Adapts a CountryFragment to a two-argument invoker for Compose: invoke casts its arguments to a
 * Composer and an Integer of flags, then calls one of the fragment's static content functions,
 * chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.profile.CountryFragment;

public final class CountryFragmentLambda implements BinaryInvoker {
    public final int kind;
    public final CountryFragment fragment;

    public CountryFragmentLambda(CountryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        CountryFragment fragment = this.fragment;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // Kind 0 selects themed content; every other value falls through to country selection
        // content.
        switch (kind) {
            case 0:
                return CountryFragment.themedContent(fragment, composer, flags);
            default:
                return CountryFragment.countrySelectionContent(fragment, composer, flags);
        }
    }
}
