/*
 * Declares a List view that can hand out raw elements and an unmodifiable view, and can accept
 * ByteString elements.
 */
package unnamed;

import java.util.List;

public interface RawBackedList extends List {
    Object getRaw(int i);

    List getUnderlyingElements();

    RawBackedList getUnmodifiableView();

    void addByteString(ByteString byteString);
}
