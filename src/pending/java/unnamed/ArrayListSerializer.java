/*
 * Serializes object arrays by decoding elements into a growable ArrayList and then converting that
 * list into an array typed by the element class. Methods that fill the decoding buffer cast their
 * argument to ArrayList, while those used for encoding cast it to the finished Object[]. Passing
 * the wrong shape to either group raises ClassCastException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer extends BaseCollectionSerializer {
    public final ClassRef elementType;
    public final ListDescriptor listDescriptor;

    /**
     * Calling getClass on the element serializer is a null check. The descriptor describes a list
     * whose elements use that serializer's descriptor.
     */
    public ArrayListSerializer(ClassRef classRef, KSerializer kSerializer) {
        super(kSerializer);
        kSerializer.getClass();
        this.elementType = classRef;
        this.listDescriptor = new ListDescriptor(Objects.requireNonNull(kSerializer.getDescriptor()), 0);
    }

    @Override
    public final Object builder() {
        return new ArrayList();
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final void checkCapacity(int i, Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        arrayList.ensureCapacity(i);
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        arrayList.add(i, obj2);
    }

    @Override
    public final Iterator toIterator(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return new ArrayIterator(objArr);
    }

    @Override
    public final Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // The array's component type comes from ComponentFactory.javaClassOf(elementType), so the
        // result is not a plain Object[] when that class is narrower. Because the array is sized
        // exactly to the list, toArray fills it instead of allocating another.
        Object newInstance = Array.newInstance(ComponentFactory.javaClassOf(this.elementType), arrayList.size());
        newInstance.getClass();
        Object[] array = arrayList.toArray((Object[]) newInstance);
        array.getClass();
        return array;
    }

    @Override
    public final int collectionSize(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return objArr.length;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.listDescriptor;
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }
}
