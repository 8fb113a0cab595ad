/*
 * Writes Kotlin unsigned byte, short, int and long values as unsigned decimal text. It goes
 * through printQuoted when the unsigned flag is set and through print otherwise.
 */
package unnamed;

import kotlin.UByte$Companion;
import kotlin.UInt$Companion;
import kotlin.ULong$Companion;
import kotlin.UShort$Companion;

public final class UnsignedWriter extends ValueWriter {
    public final boolean unsigned;

    public UnsignedWriter(TextOutput writer, boolean unsigned) {
        super(writer);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeUnsignedByte(byte value) {
        if (this.unsigned) {
            UByte$Companion uByte = UnsignedByteType.companion;
            // Masking with 0xFF maps the signed byte onto 0 to 255, so byte -1 is written as 255.
            printQuoted(String.valueOf(value & 0xFF));
            return;
        }
        UByte$Companion uByte = UnsignedByteType.companion;
        print(String.valueOf(value & 0xFF));
    }

    @Override
    public final void writeUnsignedInt(int value) {
        if (this.unsigned) {
            UInt$Companion uInt = UnsignedIntType.companion;
            // Integer.toUnsignedString reads the bits as unsigned, so -1 is written as 4294967295.
            printQuoted(Integer.toUnsignedString(value));
            return;
        }
        UInt$Companion uInt = UnsignedIntType.companion;
        print(Integer.toUnsignedString(value));
    }

    @Override
    public final void writeUnsignedLong(long value) {
        if (this.unsigned) {
            ULong$Companion uLong = UnsignedLongType.companion;
            // Long.toUnsignedString reads the bits as unsigned, so -1L is written as
            // 18446744073709551615.
            printQuoted(Long.toUnsignedString(value));
            return;
        }
        ULong$Companion uLong = UnsignedLongType.companion;
        print(Long.toUnsignedString(value));
    }

    @Override
    public final void writeUnsignedShort(short value) {
        if (this.unsigned) {
            UShort$Companion uShort = UnsignedShortType.companion;
            // Masking with 0xFFFF maps the signed short onto 0 to 65535, so short -1 is written as
            // 65535.
            printQuoted(String.valueOf(value & 0xFFFF));
            return;
        }
        UShort$Companion uShort = UnsignedShortType.companion;
        print(String.valueOf(value & 0xFFFF));
    }
}
