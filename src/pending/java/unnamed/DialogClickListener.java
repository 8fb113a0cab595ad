/*
 * One click handler for a date picker dialog, with three actions chosen by variant. Variant 0
 * reports the current single-date selection to each selection listener and then dismisses. Variant
 * 1 passes the click on to each registered click listener and then dismisses. Any other value
 * switches the input mode and rebuilds the picker.
 */
package unnamed;

import android.view.View;

import com.daltelor.muchbetter.domain.profile.UserProfileActivity;

import java.util.Iterator;

public final class DialogClickListener implements View.OnClickListener {
    public final int variant;
    public final DatePickerDialogFragment dialog;

    public DialogClickListener(DatePickerDialogFragment datePickerDialogFragment, int i) {
        this.variant = i;
        this.dialog = datePickerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        DatePickerDialogFragment datePickerDialogFragment = this.dialog;
        switch (i) {
            case 0:
                Iterator it = datePickerDialogFragment.selectionListeners.iterator();
                while (it.hasNext()) {
                    DateSelectionListener next = (DateSelectionListener) it.next();
                    // The selection is read fresh for each listener, and a null selection is
                    // passed on as null.
                    Long selection = ((SingleDateSelector) datePickerDialogFragment.getSelector()).selection;
                    if (selection == null) {
                        UserProfileActivity.dispatchDatePicked(next.owner, (Long) null);
                    } else {
                        UserProfileActivity.dispatchDatePicked(next.owner, selection);
                    }
                }
                // Dismiss runs only after every listener has been called.
                datePickerDialogFragment.dismiss();
                return;
            case 1:
                Iterator it2 = datePickerDialogFragment.clickListeners.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                datePickerDialogFragment.dismiss();
                return;
            default:
                // Confirm stays disabled until a date is selected.
                datePickerDialogFragment.confirmButton.setEnabled(((SingleDateSelector) datePickerDialogFragment.getSelector()).selection != null);
                datePickerDialogFragment.modeToggle.toggle();
                // Flips the mode: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
                datePickerDialogFragment.inputMode = datePickerDialogFragment.inputMode == 1 ? 0 : 1;
                // The toggle and picker are refreshed after inputMode changes so that they show
                // the new mode.
                datePickerDialogFragment.updateToggle(datePickerDialogFragment.modeToggle);
                datePickerDialogFragment.refreshPicker();
                return;
        }
    }
}
