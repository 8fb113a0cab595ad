/*
 * Suspend lambda that replaces one message, matched by message id, in a ContentRepository's
 * current list with an updated copy of a given message. variant selects the message type: 0 for
 * button, 1 for file, anything else for text. invoke goes through create, which rebuilds the
 * lambda with the same store, message and id, and then runs invokeSuspend with Unit. Each branch
 * copies the list, finds the first match, writes a copy of the given message carrying the matched
 * element's local id and creation time, and pushes the new list through updateState. Any failure
 * is caught, logged at debug level with the id and returned inside a Result2 rather than thrown.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MessageUploadUpdater extends SuspendLambda implements Function1 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; values other than 0 and 1 are
     * treated as text.
     */
    public final int variant;
    public final ContentRepository store;
    public final Message item;
    /**
     * Id used to find the element to replace; it also appears in the failure log line.
     */
    public final String messageId;

    public MessageUploadUpdater(ContentRepository repository, Message message, String str, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        store = repository;
        item = message;
        messageId = str;
    }

    /**
     * Builds a fresh instance bound to the new continuation. The cast checks that item matches the
     * variant, so a variant-0 lambda holding a FileMessage throws ClassCastException here.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (variant) {
            case 0:
                return new MessageUploadUpdater(store, (ButtonMessage) item, messageId, continuation, 0);
            case 1:
                return new MessageUploadUpdater(store, (FileMessage) item, messageId, continuation, 1);
            default:
                return new MessageUploadUpdater(store, (TextMessage) item, messageId, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // All three cases behave the same way: create an instance for the given continuation and
        // start it with Unit. The result is whatever invokeSuspend returns.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                return ((MessageUploadUpdater) create(continuation)).invokeSuspend(unit);
            case 1:
                return ((MessageUploadUpdater) create(continuation)).invokeSuspend(unit);
            default:
                return ((MessageUploadUpdater) create(continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Object obj2 = Unit.INSTANCE;
        String str = messageId;
        Message message = item;
        ContentRepository contentRepository = store;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value the lambda was started with is a failure result.
                ResultKt.throwOnFailure(obj);
                ButtonMessage buttonMessage = (ButtonMessage) message;
                try {
                    int companion = Result2.companion;
                    // Works on a copy, so the repository's list is never mutated directly; the
                    // change only becomes visible through updateState.
                    ArrayList arrayList = new ArrayList(ContentRepository.currentItems(contentRepository));
                    Iterator iterator = CollectionsKt.withIndex(arrayList).iterator();
                    Object found;
                    // first element whose message id matches
                    do {
                        // Running out of elements without a match throws NoSuchElementException.
                        // The catch below turns this into a failure result and a log line.
                        if (!((IndexingIterator) iterator).iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        found = ((IndexingIterator) iterator).next();
                    } while (!Intrinsics.areEqual(((Message) ((IndexedValue) found).value).getMessageId(), str));
                    IndexedValue indexedValue = (IndexedValue) found;
                    // The match's index is kept so the replacement lands in the same position. For
                    // example, a match on the third item overwrites index 2.
                    int i2 = indexedValue.index;
                    Message message2 = (Message) indexedValue.value;
                    message2.getClass();
                    // The replacement comes from the given button message, but takes the matched
                    // element's local id and creation time, with null as the second argument.
                    arrayList.set(i2, ButtonMessage.copy(buttonMessage, message2.getLocalId(), null, message2.getCreatedAt(), 221));
                    contentRepository.updateState(null, arrayList);
                } catch (Throwable th) {
                    int i3 = Result2.companion;
                    // Any throwable, including a missing match, replaces obj2 with a
                    // FailureResult; on success obj2 stays Unit.
                    obj2 = new FailureResult(th);
                }
                // A non-null exception is logged together with the message id. The failure is
                // still returned wrapped, not rethrown.
                if (Result2.exceptionOrNull(obj2) != null) {
                    Log.d("PriledexSdk", "Could not update button after successful upload. messageId: " + str);
                }
                return new Result2(obj2);

            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FileMessage fileMessage = (FileMessage) message;
                try {
                    int companion2 = Result2.companion;
                    ArrayList arrayList2 = new ArrayList(ContentRepository.currentItems(contentRepository));
                    Iterator iterator2 = CollectionsKt.withIndex(arrayList2).iterator();
                    Object found2;
                    do {
                        if (!((IndexingIterator) iterator2).iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        found2 = ((IndexingIterator) iterator2).next();
                    } while (!Intrinsics.areEqual(((Message) ((IndexedValue) found2).value).getMessageId(), str));
                    IndexedValue indexedValue2 = (IndexedValue) found2;
                    int i4 = indexedValue2.index;
                    Message message3 = (Message) indexedValue2.value;
                    message3.getClass();
                    // The file branch also casts the matched element to FileMessage to carry over
                    // its local path and local URI, and marks it DOWNLOAD_COMPLETED. A match of
                    // another type throws ClassCastException, which is caught below.
                    arrayList2.set(i4, FileMessage.copy(fileMessage, message3.getLocalId(), null, message3.getCreatedAt(), ((FileMessage) message3).localPath, ((FileMessage) message3).localUri, FileInfo.DOWNLOAD_COMPLETED, 1949));
                    contentRepository.updateState(null, arrayList2);
                } catch (Throwable th2) {
                    int i5 = Result2.companion;
                    obj2 = new FailureResult(th2);
                }
                if (Result2.exceptionOrNull(obj2) != null) {
                    Log.d("PriledexSdk", "Could not update file after successful upload. messageId: " + str);
                }
                return new Result2(obj2);

            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                TextMessage textMessage = (TextMessage) message;
                try {
                    int companion3 = Result2.companion;
                    ArrayList arrayList3 = new ArrayList(ContentRepository.currentItems(contentRepository));
                    Iterator iterator3 = CollectionsKt.withIndex(arrayList3).iterator();
                    Object found3;
                    do {
                        if (!((IndexingIterator) iterator3).iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        found3 = ((IndexingIterator) iterator3).next();
                    } while (!Intrinsics.areEqual(((Message) ((IndexedValue) found3).value).getMessageId(), str));
                    IndexedValue indexedValue3 = (IndexedValue) found3;
                    int i6 = indexedValue3.index;
                    Message message4 = (Message) indexedValue3.value;
                    message4.getClass();
                    arrayList3.set(i6, TextMessage.copy(textMessage, message4.getLocalId(), null, message4.getCreatedAt(), 93));
                    contentRepository.updateState(null, arrayList3);
                } catch (Throwable th3) {
                    int i7 = Result2.companion;
                    obj2 = new FailureResult(th3);
                }
                if (Result2.exceptionOrNull(obj2) != null) {
                    Log.d("PriledexSdk", "Could not update text after successful upload. messageId: " + str);
                }
                return new Result2(obj2);
        }
    }
}
