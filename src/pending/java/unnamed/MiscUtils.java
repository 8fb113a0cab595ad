/*
 * Combines static helpers with abstract layout and drag hooks that subclasses implement. The byte
 * helpers read big-endian longs, copy streams in 8192-byte chunks and write bytes of a long as
 * table pairs. The two UUID parsers build a 128-bit value as two longs from 32 plain or 36
 * hyphenated hex characters, reporting bad input through throwUnexpectedCharacter. The check
 * methods format a message only when a condition fails and pass it to a failure helper.
 * loadServices finds and orders service providers, and resolveDependencyGraph checks that
 * components can be ordered by their dependencies.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;

import kotlin.collections.builders.a;

public abstract class MiscUtils {

    public MiscUtils() {
    }

    public MiscUtils(int i) {
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final NamedSymbol NONE = new NamedSymbol("NONE", 5);

    public static final NamedSymbol PENDING = new NamedSymbol("PENDING", 5);

    /**
     * Combines the 8 bytes from index to index+7, with the first byte most significant. Masking
     * with 0xFFL stops negative bytes from sign-extending over the higher bits. For example, bytes
     * 0,0,0,0,0,0,1,0xFF give 511. index+7 must lie inside the array.
     */
    public static final long readLongBigEndian(byte[] bytes, int index) {
        return (bytes[index] & 0xFFL) << 56
                | (bytes[index + 1] & 0xFFL) << 48
                | (bytes[index + 2] & 0xFFL) << 40
                | (bytes[index + 3] & 0xFFL) << 32
                | (bytes[index + 4] & 0xFFL) << 24
                | (bytes[index + 5] & 0xFFL) << 16
                | (bytes[index + 6] & 0xFFL) << 8
                | (bytes[index + 7] & 0xFFL);
    }

    /**
     * Not clamped: fraction 0 gives startValue, 1 gives stopValue, and values outside 0..1
     * extrapolate. For example, start 0, stop 8 and fraction 0.25 give 0.75*0 + 8*0.25 = 2.
     */
    public static float lerp(float startValue, float stopValue, float fraction) {
        return (1.0f - fraction) * startValue + stopValue * fraction;
    }

    public static final byte[] readAllBytes(InputStream inputStream) {
        try {
            // available() is only a hint, so it just presizes the buffer, never below 8192, and
            // the copy still reads to end of stream. An IOException from available() is caught
            // below like the others.
            int estimatedSize = Math.max(
                    8192, inputStream.available()
            );
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(estimatedSize);
            copyStream(inputStream, byteBuffer);
            byte[] bytes = byteBuffer.toByteArray();
            return bytes;
        } catch (Throwable thrown) {
            // I/O errors are passed on without being declared
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads exactly the first 32 characters, 16 hex digits per long, shifting the accumulator left
     * 4 bits per digit. The length is not checked here, so a shorter string fails in charAt. For
     * example, fifteen 0s, 1, fifteen 0s, 2 gives high 1 and low 2.
     */
    public final static Uuid parseUuidWithoutHyphens(String hex) {
        long high = 0L;
        long low = 0L;
        int index = 0;

        // Parse high part (first 16 characters)
        for (; index < 16; index++) {
            high <<= 4;

            char ch = hex.charAt(index);
            // Chars above 0xFF are rejected before they index the table. A negative table entry
            // marks a non-hex character.
            if ((ch >>> 8) == 0) {
                long value = HexCodec.HEX_VALUES_LONG[ch];
                if (value >= 0) {
                    high |= value;
                    continue;
                }
            }

            // Reached only for a non-hex character, because valid digits continue the loop; this
            // call always throws.
            throwUnexpectedCharacter(index, hex, "a hexadecimal digit");
        }

        // Parse low part (remaining 16 characters)
        for (index = 16; index < 32; index++) {
            low <<= 4;

            char ch = hex.charAt(index);
            if ((ch >>> 8) == 0) {
                long value = HexCodec.HEX_VALUES_LONG[ch];
                if (value >= 0) {
                    low |= value;
                    continue;
                }
            }

            throwUnexpectedCharacter(index, hex, "a hexadecimal digit");
        }

        return Uuid.Companion.fromLongs(high, low);

    }


    /**
     * Digits sit at 0-7, 9-12, 14-17, 19-22 and 24-35, with hyphens at 8, 13, 18 and 23. Only the
     * first 36 characters are read.
     */
    public static Uuid parseUuidWithHyphens(String uuid) {

        //8-4-4-4-12
        long group1 = 0;
        long group2 = 0;
        long group3 = 0;
        long group4 = 0;
        long group5 = 0;
        int i = 0;

        for (; i < 8; i++) {
            group1 = group1 << 4;
            char ch = uuid.charAt(i);

            if (((ch >>> 8) != 0) || HexCodec.HEX_VALUES_LONG[ch] < 0) {
                throwUnexpectedCharacter(i, uuid, "a hexadecimal digit");
            }
            group1 |= HexCodec.HEX_VALUES_LONG[ch];

        }

        if (uuid.charAt(8) != '-') {
            throwUnexpectedCharacter(8, uuid, "'-' (hyphen)");
        }
        // Steps past the hyphen so the next group starts at index 9; the same step follows each
        // later hyphen check.
        i++;


        for (; i < 13; i++) {
            group2 = group2 << 4;
            char ch = uuid.charAt(i);
            if (((ch >>> 8) != 0) || HexCodec.HEX_VALUES_LONG[ch] < 0) {
                throwUnexpectedCharacter(i, uuid, "a hexadecimal digit");
            }
            group2 |= HexCodec.HEX_VALUES_LONG[ch];
        }
        if (uuid.charAt(13) != '-') {
            throwUnexpectedCharacter(13, uuid, "'-' (hyphen)");
        }

        i++;
        for (; i < 18; i++) {
            group3 = group3 << 4;
            char ch = uuid.charAt(i);
            if (((ch >>> 8) != 0) || HexCodec.HEX_VALUES_LONG[ch] < 0) {
                throwUnexpectedCharacter(i, uuid, "a hexadecimal digit");
            }
            group3 |= HexCodec.HEX_VALUES_LONG[ch];
        }

        if (uuid.charAt(18) != '-') {
            throwUnexpectedCharacter(18, uuid, "'-' (hyphen)");
        }

        i++;
        for (; i < 23; i++) {
            group4 = group4 << 4;
            char ch = uuid.charAt(i);
            if (((ch >>> 8) != 0) || HexCodec.HEX_VALUES_LONG[ch] < 0) {
                throwUnexpectedCharacter(i, uuid, "a hexadecimal digit");
            }
            group4 |= HexCodec.HEX_VALUES_LONG[ch];
        }

        if (uuid.charAt(23) != '-') {
            throwUnexpectedCharacter(23, uuid, "'-' (hyphen)");
        }
        i++;
        for (; i < 36; i++) {
            group5 = group5 << 4;
            char ch = uuid.charAt(i);
            if (((ch >>> 8) != 0) || HexCodec.HEX_VALUES_LONG[ch] < 0) {
                throwUnexpectedCharacter(i, uuid, "a hexadecimal digit");
            }
            group5 |= HexCodec.HEX_VALUES_LONG[ch];
        }


        // The 32+16+16 bits of the first three groups form the high long, and the 16+48 bits of
        // the last two form the low long. For example, 00000001-0002-0003-0004-000000000005 gives
        // high 0x0000000100020003 and low 0x0004000000000005.
        return Uuid.Companion.fromLongs(group1 << 32 | group2 << 16 | group3, group4 << 48 | group5);


    }

    /**
     * Throws an IllegalArgumentException with a message indicating the failure to parse a Uuid at a particular index.
     *
     * @param index    The index at which the parsing failed.
     * @param uuid     The input UUID string that caused the parsing failure.
     * @param expected The expected character or pattern at the index where the failure occurred.
     * @throws IllegalArgumentException Always throws this exception with a descriptive error message.
     */
    public static final void throwUnexpectedCharacter(int index, String uuid, String expected) {
        throw new IllegalArgumentException(
                "Expected " + expected + " at index " + index + ", but was '" + uuid.charAt(index) + '\''
        );
    }

    /**
     * A ListIterator is used as given. Otherwise, on Android the class list from context replaces
     * providers entirely, and elsewhere ServiceLoader is used only when providers is empty. Each
     * provider is then passed to handler and collected, then sorted in reverse of the order
     * ReverseOrderComparator defines for that handler. The result is returned as an unmodifiable
     * list.
     */
    public static List loadServices(Class service,
            Iterator providers,
            ProviderSource context,
            ServiceConsumer handler
    ) {
        if (!(providers instanceof ListIterator)) {
            ClassLoader classLoader = service.getClassLoader();
            boolean isAndroid = true;
            // Android is detected by looking up its Application class.
            try {
                // initialize is false, so the lookup runs no static initializers. Any exception,
                // not only ClassNotFoundException, counts as not Android.
                Class.forName("android.app.Application", false, classLoader);
            } catch (Exception e) {
                isAndroid = false;
            }

            if (isAndroid) {
                Iterable<Class> classes = (Iterable<Class>) context.get();
                List<Object> list = new ArrayList<>();
                for (Class<?> clazz : classes) {
                    Object object = null;
                    try {
                        // Needs a public no-argument constructor. asSubclass throws
                        // ClassCastException for a class that is not a subtype of service, and
                        // such classes are skipped.
                        object = clazz.asSubclass(service)
                                .getConstructor()
                                .newInstance();
                    } catch (ClassCastException ex) {
                        // Called class is not a subclass of `service`, so just skip it.
                    } catch (Throwable ex) {
                        throw new ServiceConfigurationError(
                                String.format(
                                        "Provider %s could not be instantiated %s",
                                        clazz.getName(), ex
                                ),
                                ex
                        );
                    }
                    if (object != null) {
                        list.add(object);
                    }
                }
                providers = list.iterator();
            } else if (!providers.hasNext()) {
                // Outside Android, fall back to the platform service loader.
                providers = ServiceLoader.load(service).iterator();
            }
        }

        List<Object> list = new ArrayList<>();
        while (providers.hasNext()) {
            Object provider = providers.next();
            // handler sees each provider in iteration order, before sorting.
            handler.accept(provider);
            list.add(provider);
        }
        Collections.sort(list, Collections.reverseOrder(new ReverseOrderComparator(handler, 1)));
        return Collections.unmodifiableList(list);
    }

    /**
     * A null value is replaced by the SerialDescriptors.NULL marker, so the flow holds that marker
     * instead of null.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow wrapNullable(Object value) {
        if (value == null) {
            value = SerialDescriptors.NULL;
        }
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Calls next() up to numberToAdvance times, stops early when the iterator runs out, and
     * returns the steps taken. For example, a 3-element iterator advanced by 5 returns 3. A
     * negative count fails the check, and a null iterator throws NullPointerException.
     */
    public static int advanceIterator(Iterator iterator, int numberToAdvance) {
        Objects.requireNonNull(iterator);
        checkArgumentMessage(numberToAdvance >= 0, "numberToAdvance must be nonnegative");
        int i = 0;
        while (i < numberToAdvance && iterator.hasNext()) {
            iterator.next();
            i++;
        }
        return i;
    }

    /**
     * Returns an error message indicating that an index is out of range.
     *
     * @param index The index that was out of range
     * @param size  The size that was violated
     * @param desc  The name of the index
     * @return an error message indicating that an index is out of range
     */
    public static String indexErrorMessage(int index, int size, String desc) {
        // A negative index is tested before size, so index -1 with size -3 still gets the
        // not-negative message. For example, index 7, size 5 and desc "index" give "index (7) must
        // not be greater than size (5)".
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", desc, index);

        }
        if (size < 0) {

            ArgumentFailure.fail(ComposerSlotHelper.concat(size, "negative size: "));
            return null;

        }
        return MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size);

    }

    /**
     * Flattens an operand tree depth first, adding each LeafOperand value to operands in
     * left-to-right order. List children go in order, a composite's first goes before its rest,
     * wrapper and scoped operands go through their inner part, and empty operands add nothing.
     * Recursion depth equals nesting depth. Any other subtype goes to
     * DispatchingCallback.throwUnsupported.
     */
    public static final void collectOperands(a operands, Operand operand) {
        if (operand instanceof LeafOperand) {
            operands.add(((LeafOperand) operand).value);
        } else if (operand instanceof ListOperand) {
            for (ChildOperand child : (List<ChildOperand>) ((ListOperand) operand).children) {
                collectOperands(operands, child);
            }
        } else if (operand instanceof EmptyOperand) {
            // Nothing to collect
        } else if (operand instanceof WrapperOperand) {
            collectOperands(operands, ((WrapperOperand) operand).inner);
        } else if (operand instanceof CompositeOperand) {
            CompositeOperand compositeOperand = (CompositeOperand) operand;
            collectOperands(operands, compositeOperand.first);
            for (Object compositeChild : compositeOperand.rest) {
                collectOperands(operands, (Operand) compositeChild);
            }
        } else if (operand instanceof ScopedOperand) {
            collectOperands(operands, ((ScopedOperand) operand).body);
        } else {
            DispatchingCallback.throwUnsupported();
        }
    }

    /**
     * The message is formatted only when the check fails, so a passing check builds no string; the
     * other check helpers follow the same pattern.
     */
    public static void checkArgumentInt(int i, String s, boolean b) {
        if (!b) {

            ArgumentFailure.fail(MessageFormatter.format(
                    s, i
            ));

        }
    }


    public static void checkArgumentLong(long l, String s, boolean b) {
        if (!b) {

            ArgumentFailure.fail(MessageFormatter.format(
                    s, l
            ));

        }
    }

    public static void checkArgumentObject(String message, boolean ok, Object obj) {
        if (!ok)
            ArgumentFailure.fail(MessageFormatter.format(message, obj));
    }


    public static void checkArgumentSerializable(boolean ok, String message, Object obj1, Serializable obj2) {
        if (!ok)
            ArgumentFailure.fail(MessageFormatter.format(message, obj1, obj2));
    }

    public static void checkArgumentNumbers(boolean ok, String message, Number obj1, Number obj2, Number obj3) {
        if (!ok)
            ArgumentFailure.fail(MessageFormatter.format(message, obj1, obj2, obj3));
    }

    /**
     * The message object is passed unformatted to ArgumentMessageFailure.
     */
    public static void checkArgumentMessage(boolean ok, Object message) {
        if (!ok)
            ArgumentMessageFailure.fail(message);
    }

    public static void requireNonNullMessage(Object obj, String message, Object param) {
        if (obj != null) {
            return;
        }
        String formatted = MessageFormatter.format(message, param);

        NullFailure.fail(formatted);
    }

    /**
     * The exception text is String.valueOf(param), so a null param gives the text null.
     */
    public static void requireNonNullWithValue(Object obj, Object param) {
        if (obj != null) {
            return;
        }

        throw new NullPointerException(String.valueOf(param));
    }

    /**
     * Failure is reported through ExceptionThrower.failArgument, with no message.
     */
    public static void checkStateNoMessage(boolean ok) {
        if (!ok)
            ExceptionThrower.failArgument();
    }

    /**
     * Failure is reported through StateFailure with the formatted message, as in
     * checkArgumentIntLogged.
     */
    public static void checkArgumentObjectLogged(String message, boolean ok, Object obj) {
        if (!ok)
            StateFailure.fail(MessageFormatter.format(message, obj));
    }

    /**
     * Valid element indexes are 0..size-1. For example, index 5 with size 5 gives "index (5) must
     * be less than size (5)", and index -2 gives the not-negative message. A negative size with a
     * nonnegative index goes to ArgumentFailure instead of IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size)
            return;
        String message;
        if (index >= 0) {
            if (size < 0) {
                ArgumentFailure.fail(ComposerSlotHelper.concat(size, "negative size: "));
                return;
            }
            message = MessageFormatter.format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
        } else {
            message = MessageFormatter.format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkStateLogged(boolean ok) {
        if (!ok) {
            ExceptionThrower.failState();
        }
    }

    public static void checkArgumentIntLogged(int num, String message, boolean ok) {
        if (!ok) {
            StateFailure.fail(MessageFormatter.format(message, num));
        }
    }

    public static void checkState(boolean ok, Object message) {
        if (!ok)
            throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * Unlike checkElementIndex, index may equal size, the position after the last element.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size)
            IndexFailure.fail(indexErrorMessage(index, size, "index"));
    }

    /**
     * Valid when 0 <= start <= end <= size. The message blames start first, then end, then their
     * order. For example, start 4, end 2 and size 10 give "end index (2) must not be less than
     * start index (4)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {

        if (start < 0 || end < start || end > size)
            throw new IndexOutOfBoundsException(
                    (start < 0 || start > size) ? indexErrorMessage(start, size, "start index") : ((end < 0 || end > size) ? indexErrorMessage(end, size, "end index") : MessageFormatter.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)}))
            );
    }

    /**
     * Margin, drag and fling hooks supplied by subclasses; none of the static helpers here call
     * them.
     */
    public abstract int getMarginStart(ViewGroup.MarginLayoutParams params);

    public abstract void applyMarginRange(ViewGroup.MarginLayoutParams params, int parentStart, int parentEnd);

    public abstract void applyMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams params);

    public abstract int getChildCount(CoordinatorLayout parent);

    public abstract int getPeekHeight();

    public abstract int getSwipeOffset();

    public abstract boolean canDragView(View view);

    public abstract boolean isFlinging(float velocity);

    public abstract boolean onFlingView(View flingingView, float yvel);

    public abstract boolean isDirectionValid(float dx, float dy);

    public abstract float getFraction(int value);

    public abstract int getScrollRange();

    public abstract int getMaxOffset();

    public abstract int getDragState();

    public abstract int getViewOffset(View view);

    /**
     * Reads up to 8192 bytes at a time until read returns -1, writes only the bytes read, and
     * returns the total. For example, 10000 bytes are written as 8192 then 1808, returning 10000.
     * Neither stream is closed.
     */
    public static final long copyStream(InputStream input, OutputStream receiver) throws IOException {
        int size = 8192;
        long total = 0L;
        byte[] buffer = new byte[size];
        int read = input.read(buffer);
        while (read >= 0) {
            receiver.write(buffer, 0, read);
            total += read;
            read = input.read(buffer);
        }

        return total;
    }

    /**
     * Checks that components can be ordered by their dependencies. It throws through
     * ComponentErrors on a second provider of a value interface, and throws
     * DependencyCycleException on a cycle. Each key pairs an interface type with a flag:
     * components of type 0 register under false and all others under true.
     */
    public static void resolveDependencyGraph(ArrayList components) {
        Map<ComponentKey, Set<ComponentNode>> providerMap = new HashMap<>(components.size());

        // Populate provider map
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            ComponentDescriptor component = (ComponentDescriptor) iterator.next();
            ComponentNode node = new ComponentNode(component);
            Iterator interfaceIterator = component.providedInterfaces.iterator();
            while (interfaceIterator.hasNext()) {
                ComponentType type = (ComponentType) interfaceIterator.next();
                boolean isValue = component.type == 0;
                ComponentKey key = new ComponentKey(type, !isValue);

                if (!providerMap.containsKey(key)) {
                    providerMap.put(key, new HashSet<ComponentNode>());
                }

                Set<ComponentNode> nodeSet = providerMap.get(key);
                // A value interface may have only one provider
                if (!nodeSet.isEmpty() && isValue) {
                    ComponentErrors.throwIllegalArgumentWith(
                            type,
                            "Multiple components provide ",
                            "."
                    );
                    return;
                }

                nodeSet.add(node);
            }
        }

        // Resolve dependencies
        iterator = providerMap.values().iterator();
        while (iterator.hasNext()) {
            Iterator nodeIterator = ((Set) iterator.next()).iterator();
            while (nodeIterator.hasNext()) {
                ComponentNode node = (ComponentNode) nodeIterator.next();
                Iterator dependencyIterator = node.descriptor.dependencies.iterator();
                while (dependencyIterator.hasNext()) {
                    ComponentDependency dependency = (ComponentDependency) dependencyIterator.next();
                    // Only dependencies with requirement 0 create edges. They look up providers
                    // under the flag kind == 2, and a dependency with no registered provider adds
                    // no edge.
                    if (dependency.requirement != 0) {
                        continue;
                    }
                    ComponentKey key = new ComponentKey(
                            dependency.type,
                            dependency.kind == 2
                    );
                    Set<ComponentNode> providers = (Set) providerMap.get(key);
                    if (providers == null) {
                        continue;
                    }
                    Iterator providerIterator = providers.iterator();
                    while (providerIterator.hasNext()) {
                        ComponentNode provider = (ComponentNode) providerIterator.next();
                        // Edges are kept both ways: dependsOn to walk to dependencies, and
                        // dependents to count which nodes still need this one.
                        node.dependsOn.add(provider);
                        provider.dependents.add(node);
                    }
                }
            }
        }

        // Kahn's algorithm for topological sort
        Set<ComponentNode> allNodes = new HashSet();
        Iterator nodeSetIterator = providerMap.values().iterator();
        while (nodeSetIterator.hasNext()) {
            allNodes.addAll((Set) nodeSetIterator.next());
        }

        // Starts from nodes nothing depends on; removing one frees each of its dependencies once
        // their last dependent is gone. For example, if A depends on B, A is taken first, then B,
        // giving processed 2.
        Set<ComponentNode> noDependents = new HashSet();
        Iterator allNodesIterator = allNodes.iterator();
        while (allNodesIterator.hasNext()) {
            ComponentNode node = (ComponentNode) allNodesIterator.next();
            if (node.dependents.isEmpty()) {
                noDependents.add(node);
            }
        }

        int processed = 0;
        while (!noDependents.isEmpty()) {
            ComponentNode node = (ComponentNode) noDependents.iterator().next();
            noDependents.remove(node);
            processed++;
            Iterator dependencyIterator = node.dependsOn.iterator();
            while (dependencyIterator.hasNext()) {
                ComponentNode dependency = (ComponentNode) dependencyIterator.next();
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    noDependents.add(dependency);
                }
            }
        }

        // Cycle detection
        if (processed != components.size()) {
            // Fewer processed nodes than components means some were never freed. The exception
            // lists the nodes that still have both dependents and dependencies.
            List cyclicComponents = new ArrayList();
            Iterator cycleIterator = allNodes.iterator();
            while (cycleIterator.hasNext()) {
                ComponentNode node = (ComponentNode) cycleIterator.next();
                if (!node.dependents.isEmpty() && !node.dependsOn.isEmpty()) {
                    cyclicComponents.add(node.descriptor);
                }
            }
            throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cyclicComponents.toArray()));
        }
    }

    /**
     * Writes the bytes of value from byte startIndex up to, but not including, endIndex, counted
     * from the most significant byte, as two output bytes each. lastIndex and firstIndex turn
     * those positions into byte shift counts. For example, startIndex 6 and endIndex 8 give shifts
     * 1 then 0, writing the entries for the second-lowest and then the lowest byte into
     * dst[dstOffset..dstOffset+3]. Nothing is written when endIndex <= startIndex.
     */
    public static final void writeHexPairs(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int lastIndex = 7 - startIndex;
        int firstIndex = 8 - endIndex;
        if (firstIndex > lastIndex) {
            return;
        }
        int index = lastIndex;
        while (true) {
            int pair = HexCodec.HEX_PAIRS_LOWER[(int) (value >> (index * 8)) & 255];
            // Each table entry packs two bytes: bits 8-15 are written first and bits 0-7 second.
            dst[dstOffset++] = (byte) (pair >> 8);
            dst[dstOffset++] = (byte) pair;
            if (index != firstIndex) {
                index--;
            } else {
                return;
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so a checked
     * exception escapes undeclared. The return type lets callers write throw sneakyThrow(...), so
     * the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
