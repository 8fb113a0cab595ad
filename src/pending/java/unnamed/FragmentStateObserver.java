/*
 * Renders UI-state updates onto one of two autocomplete fragment types, chosen by kind at
 * construction. Kind 0 casts fragment to BaseAutocompleteImplFragment, and any other kind casts it
 * to AutocompleteImplFragment. Each onChanged call casts the value to UiStateFactory, resets a
 * fixed set of view visibilities, then switches on the 1-based state. The cases adjust views, feed
 * the list adapter, or end the hosting activity with a place, a prediction or a status. The
 * fragment's view fields are read and written directly, so they must already be set when updates
 * arrive.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity;
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

public final class FragmentStateObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    /**
     * kind must match the fragment's real class because onChanged casts without checking, and a
     * mismatch throws ClassCastException on the first update.
     */
    public FragmentStateObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch inside each try either returns or rethrows, so the outer case 0 never falls
        // through into default.
        switch (this.kind) {
            case 0:
                BaseAutocompleteImplFragment baseAutocompleteImplFragment = (BaseAutocompleteImplFragment) this.fragment;
                UiStateFactory uiStateFactory = (UiStateFactory) obj;
                try {
                    // These two resets run for every state before the switch, so a state without a
                    // case ends with n visible (0) and q gone (8).
                    baseAutocompleteImplFragment.n.setVisibility(0);
                    baseAutocompleteImplFragment.q.setVisibility(8);
                    int i2 = uiStateFactory.state;
                    ListItem listItem = uiStateFactory.prediction;
                    Status status = uiStateFactory.status;
                    // state is 1-based: state 1 selects case 0, and state 10 selects case 9.
                    switch (i2 - 1) {
                        case 0:
                            TransactionDetails transactionDetails = baseAutocompleteImplFragment.d;
                            // A null or empty initialQuery hides n and p. The query is still
                            // written into k, and the cursor is placed after its last character,
                            // so "cafe" leaves the selection at 4.
                            if (TextUtils.isEmpty(transactionDetails.initialQuery)) {
                                baseAutocompleteImplFragment.n.setVisibility(8);
                                baseAutocompleteImplFragment.p.setVisibility(8);
                            }
                            baseAutocompleteImplFragment.k.requestFocus();
                            baseAutocompleteImplFragment.k.setText(transactionDetails.initialQuery);
                            EditText editText = baseAutocompleteImplFragment.k;
                            editText.setSelection(editText.getText().length());
                            return;
                        case 1:
                            // State 2 empties the adapter list and the field text, and hides n and
                            // p.
                            baseAutocompleteImplFragment.s.submitList(null);
                            baseAutocompleteImplFragment.n.setVisibility(8);
                            EditText editText2 = baseAutocompleteImplFragment.k;
                            editText2.getText().clear();
                            baseAutocompleteImplFragment.p.setVisibility(8);
                            return;
                        case 9:
                            BasicPlaceAutocompleteActivity basicPlaceAutocompleteActivity = baseAutocompleteImplFragment.i;
                            if (basicPlaceAutocompleteActivity != null) {
                                // getClass() acts as a null check here, so a null status throws
                                // NullPointerException whenever the matching activity is set.
                                status.getClass();
                                basicPlaceAutocompleteActivity.u(status);
                            }
                            PlaceAutocompleteActivity placeAutocompleteActivity = baseAutocompleteImplFragment.j;
                            if (placeAutocompleteActivity != null) {
                                status.getClass();
                                placeAutocompleteActivity.u(status);
                            }
                            // A canceled or null status only hides p. Any other status puts the
                            // error text from a string resource into r and makes q visible.
                            if (status == null || status.equals(Status.RESULT_CANCELED)) {
                                baseAutocompleteImplFragment.p.setVisibility(8);
                                return;
                            }
                            baseAutocompleteImplFragment.r.setText(ResourceUtils.getString(baseAutocompleteImplFragment.requireContext(), 2132082804));
                            baseAutocompleteImplFragment.q.setVisibility(0);
                            baseAutocompleteImplFragment.p.setVisibility(8);
                            return;
                        case 7:
                            // Finishing needs the place for the first activity, and both the
                            // prediction and the details for the second. Each getClass() call
                            // throws if its value is null.
                            PlaceResultActivity placeResultActivity = baseAutocompleteImplFragment.i;
                            if (placeResultActivity != null) {
                                PlaceData placeData = uiStateFactory.place;
                                placeData.getClass();
                                placeResultActivity.finishWithPlace(BasicPlaceAutocompleteActivity.f, placeData, Status.RESULT_SUCCESS);
                            }
                            PlaceResultActivity placeResultActivity2 = baseAutocompleteImplFragment.j;
                            if (placeResultActivity2 != null) {
                                listItem.getClass();
                                SelectionDetails selectionDetails = uiStateFactory.details;
                                selectionDetails.getClass();
                                placeResultActivity2.finishWithPrediction(PlaceAutocompleteActivity.f, listItem, selectionDetails, Status.RESULT_SUCCESS);
                                return;
                            }
                            return;
                        case 8:
                            Checks.checkNotNull(listItem, "Prediction should not be null.");
                            baseAutocompleteImplFragment.k.clearFocus();
                            EditText editText3 = baseAutocompleteImplFragment.k;
                            QueryTextWatcher queryTextWatcher = baseAutocompleteImplFragment.t;
                            // The watcher is detached around setText so that writing the chosen
                            // prediction's text is not reported to it as typing. It is re-added
                            // right after.
                            editText3.removeTextChangedListener(queryTextWatcher);
                            baseAutocompleteImplFragment.k.setText(ListItem.formatText(listItem.text, listItem.matches, null));
                            baseAutocompleteImplFragment.k.addTextChangedListener(queryTextWatcher);
                            // continues with the error state below
                        case 6:
                            // Reached for state 7, and for state 9 after the field shows the
                            // prediction. The list is cleared and each set activity receives the
                            // status before the error text is shown.
                            baseAutocompleteImplFragment.s.submitList(null);
                            BasicPlaceAutocompleteActivity basicPlaceAutocompleteActivity2 = baseAutocompleteImplFragment.i;
                            if (basicPlaceAutocompleteActivity2 != null) {
                                status.getClass();
                                basicPlaceAutocompleteActivity2.u(status);
                            }
                            PlaceAutocompleteActivity placeAutocompleteActivity2 = baseAutocompleteImplFragment.j;
                            if (placeAutocompleteActivity2 != null) {
                                status.getClass();
                                placeAutocompleteActivity2.u(status);
                            }
                            baseAutocompleteImplFragment.r.setText(ResourceUtils.getString(baseAutocompleteImplFragment.requireContext(), 2132082804));
                            baseAutocompleteImplFragment.q.setVisibility(0);
                            baseAutocompleteImplFragment.p.setVisibility(8);
                            return;
                        case 4:
                            // State 5 hands the predictions list to the adapter and shows p.
                            baseAutocompleteImplFragment.s.submitList(uiStateFactory.predictions);
                            baseAutocompleteImplFragment.p.setVisibility(0);
                            return;
                        case 5:
                            // State 6 clears the list and shows the text held in g in r, with q
                            // and p both visible.
                            baseAutocompleteImplFragment.s.submitList(null);
                            baseAutocompleteImplFragment.r.setText(baseAutocompleteImplFragment.g);
                            baseAutocompleteImplFragment.q.setVisibility(0);
                            baseAutocompleteImplFragment.p.setVisibility(0);
                            return;
                        // States 3 and 4, and any value outside 1 to 10, change nothing beyond the
                        // resets above.
                        default:
                            return;
                    }
                } catch (Error | RuntimeException th) {
                    ErrorReporter2.report(th);
                    throw th;
                }
            default:
                AutocompleteImplFragment autocompleteImplFragment = (AutocompleteImplFragment) this.fragment;
                UiStateFactory uiStateFactory2 = (UiStateFactory) obj;
                try {
                    // This is the base layout for every state: l, m and p visible, and n, o, q, r,
                    // s and t gone. Each case below changes only the views it needs.
                    autocompleteImplFragment.l.setVisibility(0);
                    autocompleteImplFragment.m.setVisibility(0);
                    autocompleteImplFragment.n.setVisibility(8);
                    autocompleteImplFragment.o.setVisibility(8);
                    autocompleteImplFragment.p.setVisibility(0);
                    autocompleteImplFragment.q.setVisibility(8);
                    autocompleteImplFragment.r.setVisibility(8);
                    autocompleteImplFragment.s.setVisibility(8);
                    autocompleteImplFragment.t.setVisibility(8);
                    switch (uiStateFactory2.state - 1) {
                        case 9:
                            AutocompleteActivity autocompleteActivity = autocompleteImplFragment.h;
                            Status status2 = uiStateFactory2.status;
                            status2.getClass();
                            autocompleteActivity.getClass();
                            // A canceled status maps to result code 0 and any other status to 2.
                            // No place is passed.
                            autocompleteActivity.r(status2.isCanceled() ? 0 : 2, null, status2);
                            return;
                        case 0:
                            TransactionDetails transactionDetails2 = autocompleteImplFragment.d;
                            // This matches kind 0's start-up, except that an empty initialQuery
                            // hides only l.
                            if (TextUtils.isEmpty(transactionDetails2.initialQuery)) {
                                autocompleteImplFragment.l.setVisibility(8);
                            }
                            autocompleteImplFragment.i.requestFocus();
                            autocompleteImplFragment.i.setText(transactionDetails2.initialQuery);
                            EditText editText4 = autocompleteImplFragment.i;
                            editText4.setSelection(editText4.getText().length());
                            return;
                        case 1:
                            autocompleteImplFragment.u.submitList(null);
                            autocompleteImplFragment.l.setVisibility(8);
                            EditText editText5 = autocompleteImplFragment.i;
                            editText5.getText().clear();
                            return;
                        case 2:
                            // State 3 only reveals n on top of the base layout.
                            autocompleteImplFragment.n.setVisibility(0);
                            return;
                        case 3:
                            // State 4 swaps p for o and shows r and s.
                            autocompleteImplFragment.t.setVisibility(8);
                            autocompleteImplFragment.o.setVisibility(0);
                            autocompleteImplFragment.p.setVisibility(8);
                            autocompleteImplFragment.r.setVisibility(0);
                            autocompleteImplFragment.s.setVisibility(0);
                            return;
                        case 8:
                            ListItem listItem2 = uiStateFactory2.prediction;
                            Checks.checkNotNull(listItem2, "Prediction should not be null.");
                            autocompleteImplFragment.i.clearFocus();
                            EditText editText6 = autocompleteImplFragment.i;
                            QueryTextWatcher queryTextWatcher2 = autocompleteImplFragment.v;
                            // As in kind 0, the watcher is detached while the prediction text is
                            // written, so the write does not reach it.
                            editText6.removeTextChangedListener(queryTextWatcher2);
                            autocompleteImplFragment.i.setText(ListItem.formatText(listItem2.text, listItem2.matches, null));
                            autocompleteImplFragment.i.addTextChangedListener(queryTextWatcher2);
                            // continues with the error state below
                        case 6:
                            // States 7 and 9 show a fixed string resource in s with t visible.
                            // State 6 below differs by formatting the query into another message
                            // and making t invisible (4) rather than gone.
                            autocompleteImplFragment.u.submitList(null);
                            autocompleteImplFragment.p.setVisibility(8);
                            autocompleteImplFragment.r.setVisibility(0);
                            autocompleteImplFragment.t.setVisibility(0);
                            autocompleteImplFragment.s.setText(autocompleteImplFragment.getString(2132084713));
                            autocompleteImplFragment.s.setVisibility(0);
                            return;
                        case 5:
                            autocompleteImplFragment.u.submitList(null);
                            autocompleteImplFragment.p.setVisibility(8);
                            autocompleteImplFragment.r.setVisibility(0);
                            autocompleteImplFragment.t.setVisibility(4);
                            autocompleteImplFragment.s.setText(autocompleteImplFragment.getString(2132084704, uiStateFactory2.query));
                            autocompleteImplFragment.s.setVisibility(0);
                            return;
                        case 4:
                            // State 5 hands the predictions to the adapter and shows q.
                            autocompleteImplFragment.u.submitList(uiStateFactory2.predictions);
                            autocompleteImplFragment.q.setVisibility(0);
                            return;
                        // Reached for state 8 and for any state outside 1 to 10. The activity
                        // finishes with code -1, the place and RESULT_SUCCESS, and a null place
                        // throws NullPointerException first.
                        default:
                            AutocompleteActivity autocompleteActivity2 = autocompleteImplFragment.h;
                            PlaceData placeData2 = uiStateFactory2.place;
                            placeData2.getClass();
                            autocompleteActivity2.getClass();
                            autocompleteActivity2.r(-1, placeData2, Status.RESULT_SUCCESS);
                            return;
                    }
                } catch (Error | RuntimeException th) {
                    ErrorReporter2.report(th);
                    throw th;
                }
        }
    }
}
