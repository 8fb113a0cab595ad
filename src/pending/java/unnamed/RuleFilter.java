package unnamed;

abstract public class RuleFilter {
    public abstract boolean matches(FilterTarget p0);
    public abstract Continuation2[] getCandidates(FilterTarget p0);

}
