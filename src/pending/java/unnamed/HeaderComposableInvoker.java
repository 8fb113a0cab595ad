/*
 * Shares one Function3 implementation between two header composables and a column-resolution
 * callback, and mode selects which. Modes 0 and 1 treat the three parameters as column scope,
 * composer and changed flags. They forward the captured int, message and annotated icon. The
 * remaining mode reads the same three parameters as two Integers and a List, and passes them along
 * with the captured string array, list and int.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.room.AmbiguousColumnResolver;

import com.daltelor.muchbetter.domain.wallet.WalletHeaderComponentsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class HeaderComposableInvoker implements Function3 {
    /**
     * 0 header with icon, 1 plain header; any other value selects the resolver call.
     */
    public final int mode;
    public final int intArg;
    public final Object objArg;
    /**
     * Declared Serializable so one field can hold either a String (modes 0 and 1) or a String[]
     * (array constructor).
     */
    public final Serializable serializableArg;

    /**
     * Always sets mode 2, so invoke takes the resolver branch.
     */
    public HeaderComposableInvoker(String[] strArr, ArrayList arrayList, int i) {
        this.mode = 2;
        this.serializableArg = strArr;
        this.objArg = arrayList;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        int mode = this.mode;
        Object obj = this.objArg;
        Serializable serializable = this.serializableArg;
        switch (mode) {
            case 0:
                String msg = (String) serializable;
                AnnotatedString icon = (AnnotatedString) obj;
                ColumnScope $this$HeaderTextWithIcon = (ColumnScope) columnScope;
                Composer p0 = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                return WalletHeaderComponentsKt.headerTextWithIconContent(this.intArg, msg, icon, $this$HeaderTextWithIcon, p0, intValue);
            case 1:
                String msg2 = (String) serializable;
                AnnotatedString icon2 = (AnnotatedString) obj;
                ColumnScope $this$HeaderText = (ColumnScope) columnScope;
                Composer p02 = (Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                return WalletHeaderComponentsKt.headerTextContent(this.intArg, msg2, icon2, $this$HeaderText, p02, intValue2);
            default:
                String[] strArr = (String[]) serializable;
                ArrayList topicsWithMessages = (ArrayList) obj;
                // In this branch the parameter names do not describe the values: columnScope and
                // composer carry Integers, and changed carries a List.
                int intValue3 = ((Integer) columnScope).intValue();
                int intValue4 = ((Integer) composer).intValue();
                return AmbiguousColumnResolver.b(strArr, topicsWithMessages, this.intArg, intValue3, intValue4, (List) changed);
        }
    }

    /**
     * The mode passed here should be 0 or 1, because the default branch casts serializableArg to
     * String[].
     */
    public HeaderComposableInvoker(int i, String str, AnnotatedString annotatedString, int mode) {
        this.mode = mode;
        this.intArg = i;
        this.serializableArg = str;
        this.objArg = annotatedString;
    }
}
