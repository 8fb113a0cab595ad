/*
 * Immutable value describing one execution through its threads, exception, app exit info, signal
 * and binaries, with field-wise equals, hashCode and toString. Threads, exception and appExitInfo
 * may be null and are compared and hashed null-safely. Signal and binaries are dereferenced
 * directly, so both must be non-null.
 */
package unnamed;

import java.util.List;

public final class ExecutionReport extends ExecutionInfo {
    public final ExitInfo appExitInfo;
    public final List binaries;
    public final ExceptionInfo exception;
    public final SignalInfo signal;
    public final List threads;

    public ExecutionReport(List threads, ExceptionDetails exception, ExitInfo appExitInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        // The ExceptionDetails argument is stored in an ExceptionInfo field, so it has to be
        // assignable to that type.
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Fields are compared in declared order against the other object cast to ExecutionReport,
        // and the check stops at the first mismatch.
        if (other instanceof ExecutionInfo) {
            ExecutionInfo execution = (ExecutionInfo) other;
            List threadList = this.threads;
            if (threadList != null ? threadList.equals(((ExecutionReport) execution).threads) : ((ExecutionReport) execution).threads == null) {
                ExceptionInfo exceptionInfo = this.exception;
                if (exceptionInfo != null ? exceptionInfo.equals(((ExecutionReport) execution).exception) : ((ExecutionReport) execution).exception == null) {
                    ExitInfo exitInfo = this.appExitInfo;
                    if (exitInfo != null ? exitInfo.equals(((ExecutionReport) execution).appExitInfo) : ((ExecutionReport) execution).appExitInfo == null) {
                        ExecutionReport executionReport = (ExecutionReport) execution;
                        if (this.signal.equals(executionReport.signal) && this.binaries.equals(executionReport.binaries)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List threadList = this.threads;
        // Null fields hash as 0, which matches equals treating two nulls as equal.
        int threadsHash = threadList == null ? 0 : threadList.hashCode();
        ExceptionInfo exceptionInfo = this.exception;
        int exceptionHash = exceptionInfo == null ? 0 : exceptionInfo.hashCode();
        ExitInfo exitInfo = this.appExitInfo;
        // Starting from 1000003, each field is XORed in and the result multiplied by 1000003, in
        // the order threads, exception, appExitInfo, signal, and binaries is XORed in last with no
        // multiply.
        return this.binaries.hashCode() ^ ((((((((threadsHash ^ 1000003) * 1000003) ^ exceptionHash) * 1000003) ^ (exitInfo != null ? exitInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        // The label reads Execution, and null fields print as null.
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
