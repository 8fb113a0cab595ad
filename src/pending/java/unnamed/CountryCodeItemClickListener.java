/*
 * Handles a list row click in one of two ways chosen by caseIndex. With 0, target is a country
 * picker dialog: the clicked row of its filtered country list becomes the picker's selection, the
 * soft keyboard is hidden and the dialog closes. Any other value treats target as a searchable
 * spinner: the clicked or selected popup item becomes the spinner text, the spinner's own item
 * click listener is called, and the popup closes.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

public final class CountryCodeItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Must match the runtime type of target, since onItemClick casts target to CountryPickerDialog
     * for 0 and to SearchableSpinner for any other value.
     */
    public final int caseIndex;
    public final KeyEvent.Callback target;

    public CountryCodeItemClickListener(KeyEvent.Callback callback, int index) {
        this.caseIndex = index;
        this.target = callback;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int index = this.caseIndex;
        KeyEvent.Callback callback = this.target;
        switch (index) {
            case 0:
                CountryPickerDialog countryPickerDialog = (CountryPickerDialog) callback;
                List list = countryPickerDialog.filteredCountries;
                if (list == null) {
                    Log.e("CountryCodeDialog", "no filtered countries found! This should not be happened, Please report!");
                    return;
                } else if (list.size() < position || position < 0) {
                    Log.e("CountryCodeDialog", "Something wrong with the ListView. Please report this!");
                    return;
                } else {
                    CountryEntry country = (CountryEntry) countryPickerDialog.filteredCountries.get(position);
                    // A null entry returns without selecting a country or closing the dialog.
                    if (country != null) {
                        countryPickerDialog.picker.setSelectedCountry(country);
                        countryPickerDialog.inputMethodManager.hideSoftInputFromWindow(countryPickerDialog.rootView.getWindowToken(), 0);
                        countryPickerDialog.dismiss();
                        return;
                    }
                    return;
                }
            default:
                SearchableSpinner searchableSpinner = (SearchableSpinner) callback;
                ListPopupWindow listPopupWindow = searchableSpinner.popupWindow;
                // A negative position means no specific row was given, so the popup's currently
                // selected item is formatted instead of the adapter item at that position.
                searchableSpinner.setText(SearchableSpinner.formatSelection(searchableSpinner, position < 0 ? listPopupWindow.getSelectedItem() : searchableSpinner.getAdapter().getItem(position)), false);
                AdapterView.OnItemClickListener onItemClickListener = searchableSpinner.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // When the row view is missing or the position is negative, the popup's
                    // selected view, position and id are all forwarded instead, so the listener
                    // gets three values from one source.
                    if (view == null || position < 0) {
                        view = listPopupWindow.getSelectedView();
                        position = listPopupWindow.getSelectedItemPosition();
                        id = listPopupWindow.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(listPopupWindow.getListView(), view, position, id);
                }
                // The popup closes even when the spinner has no listener of its own.
                listPopupWindow.dismiss();
                return;
        }
    }
}
