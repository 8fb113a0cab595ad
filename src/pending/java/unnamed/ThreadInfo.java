/*
 * Value object for one thread's name, importance and frame list. Equality, hashing and text are
 * all built from those three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadInfo extends ThreadEntry {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadInfo(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }

        if(o instanceof ThreadEntry) {
            ThreadInfo other = (ThreadInfo)(ThreadEntry)o;
            return this.name.equals(other.name) && this.importance == other.importance && this.frames.equals(other.frames);
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds in name, importance and frames in that order, XOR-ing each in and multiplying by
        // 1000003, so objects equal by equals get equal hashes.
        int hash = (((this.name.hashCode() ^ 1000003) * 1000003 ^ this.importance) * 1000003 ^ this.frames.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
