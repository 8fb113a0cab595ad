/*
 * Produces one of many unrelated values on demand, chosen by the kind fixed at construction, so
 * one Function0 class serves as the supplier for each. Most cases forward to a static accessor.
 * Cases 23, 27 and 28 build kotlinx.serialization serializers or descriptors for date-time units,
 * and case 26 builds a label-to-format map. Cases 23, 27 and 28 construct a new object on every
 * call.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import com.daltelor.muchbetter.api.config.model.Countries;
import com.daltelor.muchbetter.domain.wallet.ComposableSingletons$WalletQuickLinksComponentsKt;
import com.daltelor.muchbetter.domain.wearables.ComposableSingletons$WearableBuyActivityKt;
import com.daltelor.muchbetter.domain.wearables.ComposableSingletons$WearablesSuccessActivityKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ValueSupplier implements Function0 {
    /**
     * Selects the case in invoke. Kinds 0 to 28 have their own branch, and any other value falls
     * to the default.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Cases 0 to 5 read values from the ComposableSingletons holders of the wallet
                // quick links and wearables screens.
                return ComposableSingletons$WalletQuickLinksComponentsKt.f();
            case 1:
                return ComposableSingletons$WearableBuyActivityKt.h();
            case 2:
                return ComposableSingletons$WearableBuyActivityKt.a();
            case 3:
                return ComposableSingletons$WearableBuyActivityKt.e();
            case 4:
                return ComposableSingletons$WearableBuyActivityKt.f();
            case 5:
                return ComposableSingletons$WearablesSuccessActivityKt.a();
            case 6:
                // Cases 6 to 9 forward to Compose runtime, material and context menu accessors.
                return CompositionErrorContextKt.a();
            case 7:
                return ComputedProvidableCompositionLocal.a();
            case 8:
                return ContentAlphaKt.a();
            case 9:
                return ContextMenuAreaKt.a();
            case 10:
                // Cases 10 to 22 each return a different Countries accessor. The kind-to-accessor
                // mapping is fixed by position, so renumbering cases changes what callers get.
                return Countries.f();
            case 11:
                return Countries.b();
            case 12:
                return Countries.g();
            case 13:
                return Countries.d();
            case 14:
                return Countries.k();
            case 15:
                return Countries.j();
            case 16:
                return Countries.l();
            case 17:
                return Countries.m();
            case 18:
                return Countries.a();
            case 19:
                return Countries.i();
            case 20:
                return Countries.h();
            case 21:
                return Countries.c();
            case 22:
                return Countries.e();
            case 23: {
                // The base class named here is the sealed root whose subclasses follow.
                KClassReference serializableClass = KClassFactory.classOf(DateBasedUnit.class);
                // Subclasses and serializers are paired by index, DayBasedUnit first and
                // MonthBasedUnit second, so reordering one array without the other mismatches
                // them.
                KClassType[] subclasses = {KClassFactory.classOf(DayBasedUnit.class), KClassFactory.classOf(MonthBasedUnit.class)};
                KSerializer[] subclassSerializers = {DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE};
                // The serial name string is the name this base type carries in its descriptor.
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", serializableClass, subclasses, subclassSerializers);
            }
            case 24:
                return DateInputKt.a();
            case 25:
                return DatePickerKt.F();
            case 26: {
                // Ten slots, filled in order 0 to 9, each pairing a label string with its wrapped
                // format.
                Pair[] formats = new Pair[10];
                formats[0] = new Pair<>("dateTimeComponents(DateTimeComponents.Formats.RFC_1123)", FormatHolders.of(DateTimeComponentsFormats.RFC_1123));
                formats[1] = new Pair<>("dateTimeComponents(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET)", FormatHolders.of(DateTimeComponentsFormats.ISO_DATE_TIME_OFFSET));
                formats[2] = new Pair<>("date(LocalDateTime.Formats.ISO)", FormatHolders.of(LocalDateTimeFormats.ISO));
                CalendarFormat basicDateFormat = LocalDateFormats.ISO_BASIC;
                // The ISO date entry takes its format from FormatProvider.isoFormat() rather than
                // from a LocalDateFormats constant.
                formats[3] = new Pair<>("date(LocalDate.Formats.ISO)", FormatHolders.of(FormatProvider.isoFormat()));
                formats[4] = new Pair<>("date(LocalDate.Formats.ISO_BASIC)", FormatHolders.of(LocalDateFormats.ISO_BASIC));
                // These formats are read through getValue() and cast to the type FormatHolders.of
                // takes.
                formats[5] = new Pair<>("time(LocalTime.Formats.ISO)", FormatHolders.of((LocalTimeFormat) LocalTimeFormats.ISO.getValue()));
                formats[6] = new Pair<>("offset(UtcOffset.Formats.ISO)", FormatHolders.of((FormatSource) StringResources.ISO.getValue()));
                formats[7] = new Pair<>("offset(UtcOffset.Formats.ISO_BASIC)", FormatHolders.of((FormatSource) StringResources.ISO_BASIC.getValue()));
                formats[8] = new Pair<>("offset(UtcOffset.Formats.FOUR_DIGITS)", FormatHolders.of((FormatSource) StringResources.FOUR_DIGITS.getValue()));
                formats[9] = new Pair<>("yearMonth(YearMonth.Formats.ISO)", FormatHolders.of((CalendarFormat) YearMonthFormats.ISO.getValue()));
                // Returns the ten pairs as a map keyed by label.
                return CollectionFactoryKt.mapOf(formats);
            }
            case 27: {
                KClassReference serializableClass2 = KClassFactory.classOf(DateTimeUnitBase.class);
                // Uses the same pairing as case 23 with TimeBasedUnit added third, so all three
                // unit kinds sit under one base.
                KClassType[] subclasses2 = {KClassFactory.classOf(DayBasedUnit.class), KClassFactory.classOf(MonthBasedUnit.class), KClassFactory.classOf(TimeBasedUnit.class)};
                KSerializer[] subclassSerializers2 = {DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE};
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit", serializableClass2, subclasses2, subclassSerializers2);
            }
            case 28: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                ClassDescriptor descriptor;
                // A blank serial name goes to ArgumentChecks.fail and leaves descriptor null. This
                // name is a non-blank constant, so the builder path runs.
                if (!Uid_kt.isBlank("kotlinx.datetime.DayBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                    UIntSerialization intSerializer = UIntSerialization.INSTANCE;
                    // The single element days is described by UIntSerialization.DESCRIPTOR.
                    builder.element("days", UIntSerialization.DESCRIPTOR);
                    SharedPool descriptorKind = SharedPool.SHARED_A;
                    // Element count comes from the builder's recorded names, so here it is 1.
                    int elementCount = builder.elementNames.size();
                    List parameters = Dialog.asList(typeParameters);
                    // Dialog.asList turns the empty type parameter array into the descriptor's
                    // parameter list.
                    descriptor = new ClassDescriptor("kotlinx.datetime.DayBased", descriptorKind, elementCount, parameters, builder);
                } else {
                    ArgumentChecks.fail("Blank serial names are prohibited");
                    descriptor = null;
                }
                return descriptor;
            }
            default:
                // Any kind outside 0 to 28, such as 29 or -1, returns
                // DefaultSingleRowTopAppBarOverride.c().
                return DefaultSingleRowTopAppBarOverride.c();
        }
    }
}
