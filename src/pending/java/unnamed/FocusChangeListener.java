/*
 * One focus listener class serves five different screens, and caseId decides both the behavior and
 * the type that value is cast to. Case 0 passes the result of t back into s on the same object.
 * Case 1 hides the soft keyboard once focus has left every EditText in a group. Case 2 stores the
 * new focus flag and refreshes, and on focus loss also clears further state. Cases 3 and 4 forward
 * the event to a search-view handler and to the top-up screen.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.ixrerex.defaultui.view.SupportedDocumentsFragment;
import com.daltelor.muchbetter.domain.topup.TopUpActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int caseId;
    public final Object value;

    /**
     * The pair must agree, because onFocusChange casts obj unchecked by caseId, so a mismatch
     * throws ClassCastException on the first focus change, not here.
     */
    public FocusChangeListener(Object obj, int i) {
        this.caseId = i;
        this.value = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.caseId;
        Object obj = this.value;
        switch (i) {
            case 0:
                bd0 owner = (bd0) obj;
                owner.s(owner.t());
                return;
            case 1:
                // Hide the keyboard only when none of the fields has focus.
                for (EditText editText : (EditText[]) obj) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                // getSystemService may return null, so the null check below simply skips hiding in
                // that case.
                Object systemService = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                g71 holder = (g71) obj;
                holder.l = z;
                holder.p();
                // On focus loss, s is also called with false and m is cleared; on focus gain only
                // l and p are touched.
                if (!z) {
                    holder.s(false);
                    holder.m = false;
                    return;
                }
                return;
            case 3:
                SupportedDocumentsFragment.c((SearchView) obj, view, z);
                return;
            // Any caseId other than 0 to 3, including negatives, is treated as the top-up screen.
            default:
                TopUpActivity.onAmountFocusChanged((TopUpActivity) obj, view, z);
                return;
        }
    }
}
