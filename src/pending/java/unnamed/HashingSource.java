/*
 * Wraps a byte source so each successful read also feeds the newly read bytes into either a
 * MessageDigest or a keyed Mac. The constructor that runs decides which of the two is set; the
 * other is left null. read passes bytes through unchanged and only walks the sink's segment ring
 * to find the bytes it just appended.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okio.HashingSource$Companion;

public final class HashingSource extends ForwardingSource {
    public final MessageDigest digest;
    public final Mac mac;

    static {
        new HashingSource$Companion(null);
    }

    public HashingSource(ByteSource source, String str) throws NoSuchAlgorithmException {
        super(source);
        MessageDigest messageDigest = MessageDigest.getInstance(str);
        // getClass() serves only as a null check on the returned digest.
        messageDigest.getClass();
        this.digest = messageDigest;
        this.mac = null;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            sink.getClass();
            long read = super.read(sink, byteCount);
            // -1 means end of stream; nothing is hashed in that case.
            if (read != -1L) {
                long offset = sink.size;
                // start is the sink offset of the first new byte. For example, a sink size of 100
                // after reading 30 gives start 70.
                long start = offset - read;
                Segment segment = sink.head;
                segment.getClass();
                // Walk back from the tail to the segment holding the first newly read byte.
                for (; offset > start; offset -= (long) (segment.limit - segment.pos)) {
                    segment = segment.prev;
                    segment.getClass();
                }
                // Hash only the bytes appended by this read.
                while (offset < sink.size) {
                    byte[] data = segment.data;
                    // In the first segment visited, pos skips bytes that were already there before
                    // this read (offset 60, start 70 gives segment.pos + 10). In later segments
                    // start equals offset, so pos is just segment.pos.
                    int pos = (int) (segment.pos + start - offset);
                    MessageDigest messageDigest = this.digest;
                    if (messageDigest != null) {
                        messageDigest.update(data, pos, segment.limit - pos);
                    } else {
                        Mac mac = this.mac;
                        mac.getClass();
                        mac.update(data, pos, segment.limit - pos);
                    }
                    // start and offset both advance to the sink offset of the next segment's first
                    // byte.
                    start = segment.limit - segment.pos + offset;
                    segment = segment.next;
                    segment.getClass();
                    offset = start;
                }
            }
            return read;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones that read does not declare.
            throw sneakyThrow(thrown);
        }
    }

    public HashingSource(ByteSource source, ByteSequence key, String str) throws InvalidKeyException, NoSuchAlgorithmException {
        super(source);
        try {
            Mac mac = Mac.getInstance(str);
            // The same algorithm name is used both to obtain the Mac and to label the key spec
            // built from the key bytes.
            mac.init(new SecretKeySpec(key.toByteArray(), str));
            this.mac = mac;
            this.digest = null;
        } catch (InvalidKeyException e) {
            IndexFailure.rethrow(e);
            // throw null ends this path for the compiler, so the final fields need no assignment
            // on it.
            throw null;
        }
    }

    /**
     * The unchecked cast is erased at run time, so the original throwable propagates as-is
     * whatever T is inferred to be.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
