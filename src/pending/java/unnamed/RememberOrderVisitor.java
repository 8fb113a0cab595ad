/*
 * Adapts one of four slot-visiting functions to the editor's remember-order callback, choosing the
 * function by the kind fixed at construction and passing the remember manager along with each
 * visited slot.
 */
package unnamed;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

public final class RememberOrderVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {
    public final int kind;
    public final RememberManager manager;

    public RememberOrderVisitor(RememberManager rememberManager, int i) {
        this.kind = i;
        this.manager = rememberManager;
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int i2, Object obj) {
        int kind = this.kind;
        RememberManager rememberManager = this.manager;
        // Kinds 0, 1 and 2 select their own functions; every other value, negative ones included,
        // takes the default branch. The chosen function's boolean goes straight back to the
        // editor.
        switch (kind) {
            case 0:
                return Operation.RemoveTailGroupsAndValues.a(rememberManager, i, i2, obj);
            case 1:
                return SlotTableEditorKt.b(rememberManager, i, i2, obj);
            case 2:
                return SlotTableKt.b(rememberManager, i, i2, obj);
            default:
                return SlotTableKt.a(rememberManager, i, i2, obj);
        }
    }
}
