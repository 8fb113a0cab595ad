/*
 * Runs one of many single-argument callbacks chosen by opcode. Codes 0–7 and 23–28 cast the input
 * and return what a static helper gives back. Codes 8–22 each add a piece to a date-time format
 * builder and return Unit. Codes 8 and 14 assemble whole formats by creating fresh instances with
 * other codes and passing them in as nested sections, so one layout is spread over several cases.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.pipe.core.Debug;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.DataStoreDelegateKt;
import androidx.work.Data;

import com.ixrerex.core.camera.DefaultCameraConnection;
import com.ixrerex.core.data.document.DefaultCountryDocumentProvider;

import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;

import kotlin.Unit;

// Several unrelated single-argument lambdas share this class; the opcode picks which body runs.
public final class SwitchFunction2 implements Function1 {
   /**
    * Set once by the constructor, so an instance always runs the same case, and the value is never
    * range-checked.
    */
   public final int opcode;

   public SwitchFunction2(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object input) {
      // Each case casts the input to the type its body needs; any other type throws
      // ClassCastException.
      switch (this.opcode) {
         case 0:
            return Data.a((Map.Entry<String, ? extends Object>)input);
         case 1:
            return DataStoreDelegateKt.b((Context)input);
         case 2:
            return DataStoreDelegateKt.a((Context)input);
         case 3:
            return DatePickerKt.a((Integer)input);
         case 4:
            return DatePickerKt.k((Integer)input);
         case 5:
            return DatePickerKt.y((SemanticsPropertyReceiver)input);
         case 6:
            return DatePickerKt.d((SemanticsPropertyReceiver)input);
         case 7:
            return DateRangePickerKt.g((SemanticsPropertyReceiver)input);
         // Lays out date, 'T' separator, HH:MM:SS, an optional fraction and an offset, in that
         // order, because each call appends to the builder.
         case 8: {
            FormatBuilder builder = (FormatBuilder)input;
            LocalDateFormat isoDate = LocalDateFormats.iso();
            builder.addDateStructure(((StructuredDateFormat)isoDate).structure);
            // Per the alternativeParsing contract, the array holds forms accepted only when
            // parsing and the last argument is the primary form, so 'T' is written and lowercase
            // 't' is also read.
            FormatHelper.alternativeParsing(builder, new Function1[]{new SwitchFunction2(15)}, new SwitchFunction2(16));
            TimeFormatter.appendHour(builder);
            FormatHelper.appendLiteral(builder, ':');
            TimeFormatter.appendMinute(builder);
            FormatHelper.appendLiteral(builder, ':');
            TimeFormatter.appendSecond(builder);
            // With "" as the optional section's text, a zero fraction is written as nothing at
            // all.
            FormatHelper.optional(builder, "", new SwitchFunction2(17));
            // Parsing also accepts the hours-only offset of case 18, while formatting uses the
            // standard offset of case 19.
            FormatHelper.alternativeParsing(builder, new Function1[]{new SwitchFunction2(18)}, new SwitchFunction2(19));
            return Unit.INSTANCE;
         }
         // Seconds with their leading colon; case 14 makes this the primary form, so formatting
         // writes seconds.
         case 9: {
            FormatBuilder builder = (FormatBuilder)input;
            FormatHelper.appendLiteral(builder, ':');
            TimeFormatter.appendSecond(builder);
            return Unit.INSTANCE;
         }
         case 10: {
            PatternWriter writer = (FormatBuilder)input;
            writer.appendString("UT");
            return Unit.INSTANCE;
         }
         case 11: {
            PatternWriter writer = (FormatBuilder)input;
            writer.appendString("Z");
            return Unit.INSTANCE;
         }
         // Primary zone form for case 14, where "GMT" is given to optional as the text for an
         // offset section left at its default value.
         case 12: {
            FormatBuilder builder = (FormatBuilder)input;
            FormatHelper.optional(builder, "GMT", new SwitchFunction2(13));
            return Unit.INSTANCE;
         }
         case 13: {
            FormatBuilder builder = (FormatBuilder)input;
            OffsetFormat offsetFormat = (OffsetFormat)OffsetFormats.gmtOffset.getValue();
            builder.structureBuilder.add(offsetFormat.structure);
            return Unit.INSTANCE;
         }
         // Builds a layout such as "Www, d Mmm yyyy HH:mm:ss GMT", made of the weekday from case
         // 21, an unpadded day, the English short month, the year, the hour and minute, the
         // seconds from case 9, a space and the zone from cases 10–12.
         case 14: {
            FormatBuilder builder = (FormatBuilder)input;
            // Case 20 adds nothing, so as a parse-only alternative it lets input omit the weekday
            // while formatting still writes it.
            FormatHelper.alternativeParsing(builder, new Function1[]{new SwitchFunction2(20)}, new SwitchFunction2(21));
            builder.appendDayOfMonth(FieldPadding.NONE);
            FormatHelper.appendLiteral(builder, ' ');
            MonthNameSet monthNames = MonthNameSet.Companion.getENGLISH_ABBREVIATED();
            builder.addDateStructure(new BasicStructure(new MonthNameDirective(monthNames)));
            FormatHelper.appendLiteral(builder, ' ');
            DateFieldFormatter.appendYear(builder);
            FormatHelper.appendLiteral(builder, ' ');
            TimeFormatter.appendHour(builder);
            FormatHelper.appendLiteral(builder, ':');
            TimeFormatter.appendMinute(builder);
            // Same pattern with the empty case 22: when parsing, a time may end after the minutes.
            FormatHelper.alternativeParsing(builder, new Function1[]{new SwitchFunction2(22)}, new SwitchFunction2(9));
            builder.appendString(" ");
            // 'UT' and 'Z' are accepted only on input; output takes the offset form of case 12.
            FormatHelper.alternativeParsing(builder, new Function1[]{new SwitchFunction2(10), new SwitchFunction2(11)}, new SwitchFunction2(12));
            return Unit.INSTANCE;
         }
         case 15: {
            FormatBuilder builder = (FormatBuilder)input;
            FormatHelper.appendLiteral(builder, 't');
            return Unit.INSTANCE;
         }
         case 16: {
            FormatBuilder builder = (FormatBuilder)input;
            FormatHelper.appendLiteral(builder, 'T');
            return Unit.INSTANCE;
         }
         case 17: {
            BaseFormatBuilder builder = (FormatBuilder)input;
            FormatHelper.appendLiteral(builder, '.');
            builder.addFormatStructure(new BasicStructure(new SecondFractionDirective()));
            return Unit.INSTANCE;
         }
         case 18: {
            FormatBuilder builder = (FormatBuilder)input;
            OffsetFieldFormatter.appendOffsetHours(builder);
            return Unit.INSTANCE;
         }
         case 19: {
            FormatBuilder builder = (FormatBuilder)input;
            OffsetFormat offsetFormat = (OffsetFormat)OffsetFormats.standardOffset.getValue();
            builder.structureBuilder.add(offsetFormat.structure);
            return Unit.INSTANCE;
         }
         case 20: {
            FormatBuilder builder = (FormatBuilder)input;
            return Unit.INSTANCE;
         }
         case 21: {
            FormatBuilder builder = (FormatBuilder)input;
            DayOfWeekNameSet dayNames = DayOfWeekNameSet.Companion.getENGLISH_ABBREVIATED();
            builder.addDayOfWeekStructure(new BasicStructure(new DayOfWeekDirective(dayNames)));
            builder.appendString(", ");
            return Unit.INSTANCE;
         }
         case 22: {
            FormatBuilder builder = (FormatBuilder)input;
            return Unit.INSTANCE;
         }
         // Cases 23 to 28 only cast and delegate, returning the helper's result.
         case 23:
            return Debug.c((Pair)input);
         case 24:
            return Debug.a((Pair)input);
         case 25:
            return Debug.b(input);
         case 26:
            return DefaultCameraConnection.a((StackTraceElement)input);
         case 27:
            return DefaultCountryDocumentProvider.a((JSONObject)input);
         case 28:
            return DefaultCountryDocumentProvider.b((JSONObject)input);
         // Negative opcodes and opcodes above 28 land here; the input must still be a FormatMarker
         // or the cast throws.
         default: {
            FormatMarker marker = (FormatMarker)input;
            return Unit.INSTANCE;
         }
      }
   }
}
