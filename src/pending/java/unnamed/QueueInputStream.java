/*
 * Streams one element's payload out of a circular file queue. position starts just past the
 * element's header and goes through wrapPosition after every read, so it wraps back at the end of
 * the file. remaining counts the payload bytes still unread, and when it reaches zero the stream
 * reports end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueInputStream extends InputStream {
   public final FileQueue queue;
   public int position;
   public int remaining;

   public QueueInputStream(FileQueue queue, QueueElement element) {
      this.queue = queue;
      // skip the 4-byte element length header
      this.position = queue.wrapPosition(element.position + 4);
      this.remaining = element.length;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      if (buffer != null) {
         // OR-ing offset and length sets the sign bit if either one is negative, so one test
         // rejects both.
         if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
         } else {
            int count;
            int available = this.remaining;
            if (available > 0) {
               // Reads are clamped to what remains: with 3 bytes left, a request for 10 returns 3
               // and the next call returns -1; a request for 0 returns 0.
               count = length;
               if (length > available) {
                  count = available;
               }

               int start = this.position;
               FileQueue queue = this.queue;
               queue.ringRead(start, buffer, offset, count);
               this.position = this.queue.wrapPosition(this.position + count);
               this.remaining -= count;
            } else {
               count = -1;
            }

            return count;
         }
      } else {
         NullChecks.throwParameterIsNull("buffer");
         return 0;
      }
   }

   @Override
   public final int read() throws IOException {
      FileQueue queue = this.queue;
      RandomAccessFile file = queue.file;
      if (this.remaining == 0) {
         return -1;
      } else {
         // Single-byte reads seek the file directly, which relies on position having already been
         // wrapped.
         file.seek((long)this.position);
         int value = file.read();
         this.position = queue.wrapPosition(this.position + 1);
         --this.remaining;
         return value;
      }
   }
}
