/*
 * Day-of-week name directive that can write itself out as code and compares by its list of names.
 * toCode emits a named constant when the list equals the English full or abbreviated names, and
 * otherwise spells out every name. equals and hashCode both use only that list, so they stay
 * consistent.
 */
package unnamed;

import java.util.List;

import kotlinx.datetime.format.DayOfWeekNames$Companion;

import kotlin.collections.CollectionsKt;

public final class DayOfWeekNamesFormat extends NamedFieldDirective {
   public final MonthAbbrev formatNames;

   public DayOfWeekNamesFormat(MonthAbbrev names) {
      super(DateFields.dayOfWeek, names.names, "");
      this.formatNames = names;
   }

   @Override
   public final String toCode() {
      StringBuilder builder = new StringBuilder("");
      LazyValue provider = FormatProvider.DEFAULT;
      MonthAbbrev formatNames = this.formatNames;
      List names = formatNames.names;
      DayOfWeekNames$Companion companion = MonthAbbrev.Companion;
      String code;
      if (names.equals(companion.getENGLISH_FULL().names)) {
         code = "DayOfWeekNames.ENGLISH_FULL";
      } else if (names.equals(companion.getENGLISH_ABBREVIATED().names)) {
         code = "DayOfWeekNames.ENGLISH_ABBREVIATED";
      } else {
         // A custom list passes each name through StringQuoter.INSTANCE, puts ", " between them
         // with no length limit and adds ")" after the last one.
         code = CollectionsKt.joinToString((Iterable)formatNames.names, ", ", "", ")", -1, "...", StringQuoter.INSTANCE);
      }

      return StringOps.appendClosing(builder, code, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof DayOfWeekNamesFormat)) {
         return false;
      } else {
         DayOfWeekNamesFormat format = (DayOfWeekNamesFormat)other;
         return this.formatNames.names.equals(format.formatNames.names);
      }
   }

   @Override
   public final int hashCode() {
      return this.formatNames.names.hashCode();
   }
}
