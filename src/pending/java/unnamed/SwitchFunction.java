/*
 * One-argument function that dispatches on kind to one of six static helpers. Each helper receives
 * the stored reference, the stored offset and the argument, cast to the type that branch expects.
 * The two-argument constructor fixes kind 3; the three-argument constructor takes kind explicitly.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.AmbiguousColumnResolver;

import com.ixrerex.core.models.TimeModel;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseActivityKt;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SwitchFunction implements UnaryFunction {
   public final int kind;
   public final Object reference;
   public final int offset;

   /**
    * Fixes kind 3, so invoke calls SnapshotStateList.c with this offset, this collection and the
    * argument as a List.
    */
   public SwitchFunction(int offset, Collection collection) {
      this.kind = 3;
      this.offset = offset;
      this.reference = collection;
   }

   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      int offset = this.offset;
      Object reference = this.reference;
      switch (kind) {
         case 0:
            return AmbiguousColumnResolver.a((ArrayList)reference, offset, (List)p1);
         case 1:
            return LazyGridState.b((LazyGridState)reference, offset, (NestedPrefetchScope)p1);
         case 2:
            return LazyListState.d((LazyListState)reference, offset, (NestedPrefetchScope)p1);
         case 3:
            // This branch passes offset before reference; every other branch passes reference
            // first.
            return SnapshotStateList.c(offset, (Collection)reference, (List)p1);
         case 4:
            return TermsOfUseActivityKt.onCheckChanged((TermsOfUseViewModel)reference, offset, (Boolean)p1);
         // Any kind outside 0 to 4 lands here and casts reference to TimeModel.
         default:
            return ixrerex.liveness.n.a((TimeModel)reference, offset, (List)p1);
      }
   }

   public SwitchFunction(Object reference, int offset, int kind) {
      this.kind = kind;
      this.reference = reference;
      this.offset = offset;
   }
}
