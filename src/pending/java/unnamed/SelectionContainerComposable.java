/*
 * Holds a selection manager, a registrar and a content lambda, and replays them into one of two
 * selection-container composables when invoked with (composer, changed). The constructor that runs
 * fixes kind. The overload taking the registrar first sets 1, and the one taking the manager first
 * sets 0. Both targets receive manager, registrar and content in the same order.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

public final class SelectionContainerComposable implements BinaryInvoker {
    public final int kind;
    public final SelectionManager manager;
    public final SelectionRegistrarImpl registrar;
    public final BinaryInvoker content;

    public SelectionContainerComposable(SelectionRegistrarImpl selectionRegistrarImpl, BinaryInvoker binaryInvoker, SelectionManager selectionManager) {
        this.kind = 1;
        this.registrar = selectionRegistrarImpl;
        this.content = binaryInvoker;
        this.manager = selectionManager;
    }

    public SelectionContainerComposable(SelectionManager selectionManager, SelectionRegistrarImpl selectionRegistrarImpl, BinaryInvoker binaryInvoker) {
        this.kind = 0;
        this.manager = selectionManager;
        this.registrar = selectionRegistrarImpl;
        this.content = binaryInvoker;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        SelectionManager manager = this.manager;
        BinaryInvoker binaryInvoker = this.content;
        SelectionRegistrarImpl registrar = this.registrar;
        Composer p0 = (Composer) composer;
        // The composer is cast and the flags unboxed before the switch, so both branches share
        // them.
        int intValue = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                return SelectionContainerKt.k(manager, registrar, binaryInvoker, p0, intValue);
            default:
                return SelectionContainerKt.d(manager, registrar, binaryInvoker, p0, intValue);
        }
    }
}
