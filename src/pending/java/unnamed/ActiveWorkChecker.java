/*
 * Reports whether an owner still has work in flight. An inactive owner never does; otherwise
 * pending or active counts above zero, or a nested checker reporting work, make the result true.
 */
package unnamed;

public final class ActiveWorkChecker extends ActiveWorkBase {
    public final ProtoValue owner;

    public ActiveWorkChecker(ProtoValue owner) {
        this.owner = owner;
    }

    @Override
    public final boolean hasActiveWork() {
        ProtoValue owner = this.owner;
        if (!owner.isActive()) {
            return false;
        }
        return owner.getPendingCount() > 0 || owner.getActiveCount() > 0
                || (owner.hasNested() && owner.getNested().hasActiveWork());
    }
}
