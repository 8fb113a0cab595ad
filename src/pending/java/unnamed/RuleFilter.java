/*
 * Abstract filter that decides whether a target matches and supplies Continuation candidates for
 * it.
 */
package unnamed;


import kotlin.coroutines.Continuation;

abstract public class RuleFilter {
    public abstract boolean matches(FilterTarget p0);
    public abstract Continuation[] getCandidates(FilterTarget p0);

}
