/*
 * Turns a throwable into lines of text: its class name, not its message, followed by one
 * tab-indented at-line per frame, without any causes.
 */
package ixrerex.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class StackTraceFormatter {
    // Stops after the first frame for which the predicate returns true.
    public static final String[] formatStackTrace(Throwable th, Function1<? super StackTraceElement, Boolean> function1) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(th.getClass().getName());
        StackTraceElement[] stackTrace = th.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {
            arrayList.add("\tat " + stackTraceElement);
            // The matching frame has already been added, so it ends the output; a null predicate
            // keeps every frame.
            if (function1 != null && (Boolean) function1.invoke(stackTraceElement)) {
                break;
            }
        }
        return (String[]) arrayList.toArray(new String[0]);
    }
}
