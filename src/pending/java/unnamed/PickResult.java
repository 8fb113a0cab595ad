/*
 * The outcome of choosing a subchannel: a subchannel reference, an optional stream tracer factory,
 * a status and a drop flag, all in final fields. withError takes a non-OK status and leaves both
 * references null. withSubchannel takes a subchannel and uses the OK status. EMPTY has neither
 * reference, OK status and drop false. equals and hashCode compare all four fields.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

import java.util.Arrays;

public final class PickResult {
   public static final PickResult EMPTY = new PickResult(null, null, Status2.OK, false);
   public final SubchannelRef subchannel;
   public final TracerFactory streamTracerFactory;
   public final Status2 status;
   public final boolean drop;

   public PickResult(SubchannelRef subchannel, TracerFactory streamTracerFactory, Status2 status, boolean drop) {
      this.subchannel = subchannel;
      this.streamTracerFactory = streamTracerFactory;
      // Only status goes through requireNonNullWithValue. subchannel and streamTracerFactory get
      // no check here, and EMPTY passes null for both.
      MiscUtils.requireNonNullWithValue(status, "status");
      this.status = status;
      this.drop = drop;
   }

   public static PickResult withError(Status2 error) {
      boolean notOk;
      // notOk is just the negation of error.isOk(). It is handed to checkArgumentMessage together
      // with the message meant for an OK status.
      if (!error.isOk()) {
         notOk = true;
      } else {
         notOk = false;
      }

      MiscUtils.checkArgumentMessage(notOk, "error status shouldn't be OK");
      return new PickResult(null, null, error, false);
   }

   public static PickResult withSubchannel(SubchannelRef subchannel, FallbackWrapper streamTracerFactory) {
      // The subchannel goes through requireNonNullWithValue, but the tracer factory is passed on
      // unchecked.
      MiscUtils.requireNonNullWithValue(subchannel, "subchannel");
      return new PickResult(subchannel, streamTracerFactory, Status2.OK, false);
   }

   @Override
   public boolean equals(Object other) {
      // There is no identity shortcut: anything that is not a PickResult, including null, returns
      // false. The fields are then compared with objectsEqual.
      if (!(other instanceof PickResult)) {
         return false;
      } else {
         PickResult that = (PickResult)other;
         if (!NetworkUtils.objectsEqual(this.subchannel, that.subchannel)) {
            return false;
         } else if (!NetworkUtils.objectsEqual(this.status, that.status)) {
            return false;
         } else {
            return NetworkUtils.objectsEqual(this.streamTracerFactory, that.streamTracerFactory) && this.drop == that.drop;
         }
      }
   }

   @Override
   public int hashCode() {
      // drop is boxed into the array, so Arrays.hashCode covers the same four fields that equals
      // compares.
      Object[] values = new Object[4];
      boolean drop = this.drop;
      values[0] = this.subchannel;
      values[1] = this.status;
      values[2] = this.streamTracerFactory;
      values[3] = drop;
      return Arrays.hashCode(values);
   }

   @Override
   public String toString() {
      // The Guava helper prints the class name followed by the four fields in braces, in the order
      // they are added.
      ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add("subchannel", this.subchannel);
      helper.add("streamTracerFactory", this.streamTracerFactory);
      helper.add("status", this.status);
      helper.add("drop", this.drop);
      return helper.toString();
   }
}
