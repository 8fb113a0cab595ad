/*
 * Coroutine body that updates the download status and file info of one file message in a
 * repository. It loads the messages into a new list and finds the first FileMessage whose fileId
 * equals the stored id. It writes a copy of that message with the new values at the same index and
 * saves the whole list through updateMessages. Any exception, including finding no match, becomes
 * a failure value, is logged at debug level, and is returned in a ResultBox instead of being
 * thrown. create builds a fresh instance with the same captured values for a new continuation;
 * invoke creates one and runs it straight away.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateDownloadStatus extends SuspendLambda implements UnaryFunction {
   public final ContentRepository repository;
   public final DownloadStatus downloadStatus;
   public final FileInfo fileInfo;
   public final String fileId;

   public UpdateDownloadStatus(ContentRepository contentRepository, DownloadStatus downloadStatus, FileInfo fileInfo, String string, ContinuationRef continuation) {
      super(1, continuation);
      this.repository = contentRepository;
      this.downloadStatus = downloadStatus;
      this.fileInfo = fileInfo;
      this.fileId = string;
   }

   @Override
   public final ContinuationRef create(ContinuationRef continuation) {
      return new UpdateDownloadStatus(this.repository, this.downloadStatus, this.fileInfo, this.fileId, continuation);
   }

   @Override
   public final Object invoke(Object p1) {
      return ((UpdateDownloadStatus)this.create((ContinuationRef)p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object p1) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      ResultHelpers.throwOnFailure(p1);
      ContentRepository contentRepository = this.repository;
      DownloadStatus downloadStatus = this.downloadStatus;
      FileInfo fileInfo = this.fileInfo;
      String string = this.fileId;

      Object object1;
      try {
         int marker = ResultBox.marker;
         List list = ContentRepository.loadMessages(contentRepository);
         // The repository's own list is not modified in place; changes are applied only through
         // updateMessages below.
         ArrayList arrayList = new ArrayList(list);
         Iterator iterator = CollectionHelpers.withIndex(arrayList).iterator();

         Object object2;
         Message message;
         do {
            if (!((IndexingIterator)iterator).iterator.hasNext()) {
               // Reached when no element matches; the exception is caught below and ends up logged
               // as a failure.
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object object3 = ((IndexingIterator)iterator).next();
            object2 = object3;
            message = (Message)((IndexedItem)object3).value;
         } while (!(message instanceof FileMessage) || !((FileMessage)message).fileId.equals(string));

         IndexedItem indexedItem = (IndexedItem)object2;
         int index = indexedItem.index;
         Message object4 = (Message)indexedItem.value;
         FileMessage fileMessage = (FileMessage)object4;
         // Only the matched index is replaced; all other messages keep their positions.
         arrayList.set(index, FileMessage.copyWith(fileMessage, null, null, false, null, downloadStatus, fileInfo, 2047));
         contentRepository.updateMessages(null, arrayList);
         object1 = Unit.INSTANCE;
      } catch (Throwable throwable) {
         int marker = ResultBox.marker;
         object1 = new ResultFailure(throwable);
      }

      // Logs only on failure, including the file id in the message.
      if (ResultBox.exceptionOrNull(object1) != null) {
         Log.d("PriledexSdk", "Could not change file download status. fileId: " + string);
      }

      return new ResultBox(object1);
   }
}
