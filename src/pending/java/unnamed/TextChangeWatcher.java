/*
 * Text watcher that forwards edits to the object returned by controller.b(). It calls that
 * object's a() after text changes and its b() before text changes.
 */
package unnamed;

import android.text.Editable;

public final class TextChangeWatcher extends pc4 {
    public final w91 controller;

    public TextChangeWatcher(w91 controller) {
        this.controller = controller;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.controller.b().a();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {
        this.controller.b().b();
    }
}
