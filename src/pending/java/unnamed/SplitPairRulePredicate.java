/*
 * Window-embedding predicate over an android Pair that holds a SplitPairRule and delegates the
 * test to one of two EmbeddingAdapter static methods, chosen by the mode.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.reflection.Predicate2;

public final class SplitPairRulePredicate implements Predicate2 {

    public final int mode;
    public final SplitPairRule rule;

    public SplitPairRulePredicate(SplitPairRule rule, int mode) {
	this.mode = mode;
	this.rule = rule;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
	int i = this.mode;
	SplitPairRule splitPairRule = this.rule;
	Pair pair = (Pair) obj;
	// Mode 0 calls f, any other mode calls e; the cast above throws unless the argument is a Pair.
	switch (i) {
	    case 0:
		return EmbeddingAdapter.f(splitPairRule, pair);
	    default:
		return EmbeddingAdapter.e(splitPairRule, pair);
	}
    }
}
