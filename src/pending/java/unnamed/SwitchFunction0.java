/*
 * One zero-argument function class stands in for five lambdas that each capture an object and a
 * long. caseId picks the static helper that receives them, and invoke returns that helper's result
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction0 implements Function0 {
    public final int caseId;
    public final Object value;
    public final long value2;

    /**
     * obj must have the type the chosen case casts it to (Brush, Function1, Http2Connection,
     * RealWebSocket or String); a wrong type fails only when invoke runs.
     */
    public SwitchFunction0(Object obj, int i, long j) {
        this.caseId = i;
        this.value = obj;
        this.value2 = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.value;
        long j = this.value2;
        switch (i) {
            case 0:
                return AndroidTextPaint.a((Brush) obj, j);
            case 1:
                return DatePickerKt.o((Function1) obj, j);
            case 2:
                return Http2Connection.u((Http2Connection) obj, j);
            case 3:
                return RealWebSocket.d((RealWebSocket) obj, j);
            // Every caseId above 3, and any negative one, falls here, and this helper takes the
            // long first and the string second.
            default:
                return TextFieldStateKt.a(j, (String) obj);
        }
    }
}
