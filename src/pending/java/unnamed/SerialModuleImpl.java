/*
 * Holds a serialization module's lookup tables. These are providers keyed by type, polymorphic
 * serializers keyed by base type and then subtype, and two maps from base type to one-argument
 * functions. dumpTo replays every entry into a collector in a fixed order: providers, then
 * polymorphic pairs, then contextualSerializers through writeFooter, then contextualDeserializers
 * through writeHeader. getContextualSerializer resolves a single provider against a list of
 * serializers.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

public final class SerialModuleImpl extends SerialModule {
    public final Map contextualDeserializers;
    public final Map contextualSerializers;
    public final boolean hasNativeSupport;
    public final Map polymorphicDeserializers;
    public final Map polymorphicSerializers;
    public final Map providers;

    public SerialModuleImpl(Map providers, Map polymorphicSerializers, Map contextualSerializers, Map polymorphicDeserializers, Map contextualDeserializers, boolean hasNativeSupport) {
        super();
        // The getClass() calls reject any null map with NullPointerException before a field is
        // set. The maps are stored as passed, without copying.
        providers.getClass();
        polymorphicSerializers.getClass();
        contextualSerializers.getClass();
        polymorphicDeserializers.getClass();
        contextualDeserializers.getClass();
        this.providers = providers;
        this.polymorphicSerializers = polymorphicSerializers;
        this.contextualSerializers = contextualSerializers;
        this.polymorphicDeserializers = polymorphicDeserializers;
        this.contextualDeserializers = contextualDeserializers;
        this.hasNativeSupport = hasNativeSupport;
    }

    @Override
    public final void dumpTo(SerialModuleCollector collector) {
        for (Map.Entry entry : (Set<Map.Entry>) this.providers.entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            ContextualProvider provider = (ContextualProvider) entry.getValue();
            // An ArglessProvider passes its fixed serializer and an ArgumentProvider passes its
            // stored value. Any other provider type calls ErrorUtils.unexpectedBranch and returns,
            // so later entries and all remaining maps are skipped.
            if (provider instanceof ArglessProvider) {
                key.getClass();
                KSerializer serializer = ((ArglessProvider) provider).serializer;
                serializer.getClass();
                collector.encodeSerialized(key, serializer);
            } else if (provider instanceof ArgumentProvider) {
                collector.writeValue(key, ((ArgumentProvider) provider).value);
            } else {
                ErrorUtils.unexpectedBranch();
                return;
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) this.polymorphicSerializers.entrySet()) {
            TypeKey baseKey = (TypeKey) entry2.getKey();
            // Each base type owns its own subtype table, so the collector gets one writeRange call
            // per (base, subtype) pair.
            for (Map.Entry entry3 : (Set<Map.Entry>) ((Map) entry2.getValue()).entrySet()) {
                TypeKey subKey = (TypeKey) entry3.getKey();
                KSerializer kSerializer = (KSerializer) entry3.getValue();
                baseKey.getClass();
                subKey.getClass();
                kSerializer.getClass();
                collector.writeRange(baseKey, subKey, kSerializer);
            }
        }
        for (Map.Entry entry4 : (Set<Map.Entry>) this.contextualSerializers.entrySet()) {
            TypeKey key = (TypeKey) entry4.getKey();
            CoroutineDispatcherProvider function = (CoroutineDispatcherProvider) entry4.getValue();
            key.getClass();
            function.getClass();
            Preconditions2.checkArity(1, function);
            collector.writeFooter(key, function);
        }
        for (Map.Entry entry5 : (Set<Map.Entry>) this.contextualDeserializers.entrySet()) {
            TypeKey key = (TypeKey) entry5.getKey();
            CoroutineDispatcherProvider function = (CoroutineDispatcherProvider) entry5.getValue();
            key.getClass();
            function.getClass();
            Preconditions2.checkArity(1, function);
            collector.writeHeader(key, function);
        }
    }

    @Override
    public final KSerializer getContextualSerializer(TypeKey type, List list) {
        ContextualProvider provider = (ContextualProvider) this.providers.get(type);
        // The list goes to the provider's resolve. An unknown type, or a result that is not a
        // KSerializer, gives null rather than an exception.
        Object serializer = provider != null ? provider.resolve(list) : null;
        if (serializer instanceof KSerializer) {
            return (KSerializer) serializer;
        }
        return null;
    }
}
