/*
 * Listens for scroll-state changes on a RecyclerView. When the user starts dragging, it sets a
 * flag reached through the fragment's h.r and clears focus from the fragment's k. Errors and
 * runtime exceptions are passed to ErrorReporter2 and then rethrown unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

public final class AutocompleteScrollListener extends RecyclerView.OnScrollListener {
    public final BaseAutocompleteImplFragment fragment;

    public AutocompleteScrollListener(BaseAutocompleteImplFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        try {
            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so settling and idle transitions do
            // nothing.
            if (i == 1) {
                BaseAutocompleteImplFragment baseAutocompleteImplFragment = this.fragment;
                baseAutocompleteImplFragment.h.r.s = true;
                baseAutocompleteImplFragment.k.clearFocus();
            }
        } catch (Error | RuntimeException e) {
            ErrorReporter2.report(e);
            throw e;
        }
    }
}
