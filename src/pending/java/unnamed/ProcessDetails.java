/*
 * Immutable record of a process's name, pid, importance and default-process flag, with value
 * equality over all four fields and a matching hash.
 */
package unnamed;

public final class ProcessDetails extends AbstractProcessDetails {
    public final boolean defaultProcess;
    public final int importance;
    public final int pid;
    public final String processName;

    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.defaultProcess = z;
    }

    @Override
    public final String toString() {
        return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        // processName is dereferenced, so it must be non-null for equals and hashCode to work.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractProcessDetails)) {
            return false;
        }
        ProcessDetails other = (ProcessDetails) ((AbstractProcessDetails) obj);
        if (this.processName.equals(other.processName) && this.pid == other.pid && this.importance == other.importance && this.defaultProcess == other.defaultProcess) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same XOR-then-multiply-by-1000003 scheme; the flag contributes 1231 for true
        // and 1237 for false, the values Boolean.hashCode uses.
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }
}
