/*
 * Runs one of five operations on the message list of a ContentRepository, keyed by kind and by the
 * messageId given at construction: toggling a message's details, finding a file message by file
 * id, finding a message by id, marking a message as uploading and moving it to the end, or marking
 * it as failed in place. invoke builds a fresh instance for the supplied continuation and runs
 * invokeSuspend at once; the body calls no suspending function, so it finishes in that call. Each
 * operation's work runs inside a try that catches any Throwable and logs under the PriledexSdk
 * tag, returning a Result2 for list updates and the found message or null for lookups.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MessageStatusCoroutine extends SuspendLambda implements Function1 {

    /**
     * 0 toggles details, 1 finds by file id, 2 finds by id, 3 sets UPLOADING and moves to the end,
     * any other value sets ERROR.
     */
    public final int kind;
    public final String messageId;
    public final ContentRepository repository;

    public MessageStatusCoroutine(ContentRepository contentRepository, String str, ContinuationRef continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.repository = contentRepository;
        this.messageId = str;
    }

    /**
     * Copies repository and messageId into a new instance tied to the given continuation; kinds
     * above 3 or below 0 are normalized to 4, which still reaches the default branch.
     */
    @Override
    public final ContinuationRef create(ContinuationRef continuation) {
        switch (this.kind) {
            case 0:
                MessageStatusCoroutine messageStatusCoroutine = new MessageStatusCoroutine(this.repository, this.messageId, continuation, 0);
                return messageStatusCoroutine;
            case 1:
                MessageStatusCoroutine messageStatusCoroutine2 = new MessageStatusCoroutine(this.repository, this.messageId, continuation, 1);
                return messageStatusCoroutine2;
            case 2:
                MessageStatusCoroutine messageStatusCoroutine3 = new MessageStatusCoroutine(this.repository, this.messageId, continuation, 2);
                return messageStatusCoroutine3;
            case 3:
                MessageStatusCoroutine messageStatusCoroutine4 = new MessageStatusCoroutine(this.repository, this.messageId, continuation, 3);
                return messageStatusCoroutine4;
            default:
                MessageStatusCoroutine messageStatusCoroutine5 = new MessageStatusCoroutine(this.repository, this.messageId, continuation, 4);
                return messageStatusCoroutine5;
        }
    }

    /**
     * The argument is the continuation; the new instance runs straight away with
     * VoidResult.INSTANCE as its incoming value, and invokeSuspend's return value is passed back
     * as is.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        VoidResult voidResult = VoidResult.INSTANCE;
        String str = this.messageId;
        ContentRepository contentRepository = this.repository;
        ContinuationRef continuation = (ContinuationRef) obj;
        switch (i) {
            case 0:
                MessageStatusCoroutine messageStatusCoroutine = new MessageStatusCoroutine(contentRepository, str, continuation, 0);
                return messageStatusCoroutine.invokeSuspend(voidResult);
            case 1:
                MessageStatusCoroutine messageStatusCoroutine2 = new MessageStatusCoroutine(contentRepository, str, continuation, 1);
                return messageStatusCoroutine2.invokeSuspend(voidResult);
            case 2:
                MessageStatusCoroutine messageStatusCoroutine3 = new MessageStatusCoroutine(contentRepository, str, continuation, 2);
                return messageStatusCoroutine3.invokeSuspend(voidResult);
            case 3:
                MessageStatusCoroutine messageStatusCoroutine4 = new MessageStatusCoroutine(contentRepository, str, continuation, 3);
                return messageStatusCoroutine4.invokeSuspend(voidResult);
            default:
                MessageStatusCoroutine messageStatusCoroutine5 = new MessageStatusCoroutine(contentRepository, str, continuation, 4);
                return messageStatusCoroutine5.invokeSuspend(voidResult);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        Object lookup;
        Object entry;
        int i = this.kind;
        // Success value for kinds 0, 3 and 4: returned inside Result2 unless a catch block swaps
        // it for a FailureResult.
        Object outcome = VoidResult.INSTANCE;
        String str = this.messageId;
        ContentRepository contentRepository = this.repository;
        Object found = null;
        switch (i) {
            case 0:
                SuspensionState suspensionState = SuspensionState.COROUTINE_SUSPENDED;
                // Rethrows before any work if the incoming value is a Kotlin Result failure; this
                // call sits outside the try, so such a throw is not logged.
                ResultKt.throwOnFailure(obj);
                try {
                    int stability = Result2.stability;
                    Iterable messages = ContentRepository.getMessages(contentRepository);
                    // collectionSizeOrDefault presizes the output to the message count when
                    // messages is a Collection, and to 10 otherwise.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                    // Toggle the selected message and collapse every other open one
                    for (Message2 message : (Iterable<Message2>) messages) {
                        // Example with messages A open, B closed and C open: for messageId B the
                        // result is A closed, B open, C closed; for messageId A all three end
                        // closed. Every message with a matching id is toggled.
                        Message2 updated = Equality.areEqual(message.getId(), str) ? PushUtils.changeDetailsVisibility(message, !message.isDetailsVisible()) : message.isDetailsVisible() ? PushUtils.changeDetailsVisibility(message, false) : message;
                        arrayList.add(updated);
                    }
                    // Reached only after the whole list is rebuilt; a throw from getMessages, the
                    // loop or update itself leaves outcome as a FailureResult.
                    contentRepository.update(null, arrayList);
                } catch (Throwable th) {
                    int stability = Result2.stability;
                    outcome = new FailureResult(th);
                }
                // exceptionOrNull returns the Throwable only for a FailureResult; it is logged,
                // not rethrown, and reaches the caller inside Result2.
                failure = Result2.exceptionOrNull(outcome);
                if (failure != null) {
                    Log.d("PriledexSdk", "changeDetailsVisibility failed");
                }
                return new Result2(outcome);
            case 1:
                SuspensionState suspensionState2 = SuspensionState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    int stability = Result2.stability;
                    // First match wins; only FileMessage entries are compared, by fileId rather
                    // than getId, so a plain message whose id equals messageId is skipped.
                    Iterator it = ContentRepository.getMessages(contentRepository).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // An empty list or no match throws here; the catch turns it into a
                            // FailureResult, so the method logs and returns null.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next = it.next();
                        Message2 message = (Message2) next;
                        if (message instanceof FileMessage) {
                            FileMessage fileMessage = (FileMessage) message;
                            if (fileMessage.fileId.equals(str)) {
                                lookup = next;
                                break;
                            }
                        }
                    }
                    lookup = (FileMessage) lookup;
                } catch (Throwable th) {
                    int stability = Result2.stability;
                    lookup = new FailureResult(th);
                }
                // Unlike kinds 0, 3 and 4, lookups return the bare message or null rather than a
                // Result2, so callers cannot tell a missing message from a thrown error.
                failure = Result2.exceptionOrNull(lookup);
                if (failure == null) {
                    found = lookup;
                } else {
                    Log.d("PriledexSdk", "Message with flleId: " + str + " not found.");
                }
                return found;
            case 2:
                SuspensionState suspensionState3 = SuspensionState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    int stability = Result2.stability;
                    Iterator it = ContentRepository.getMessages(contentRepository).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next = it.next();
                        // Compares getId on every message type and keeps the first whose id equals
                        // messageId.
                        if (Equality.areEqual(((Message2) next).getId(), str)) {
                            lookup = next;
                            break;
                        }
                    }
                    lookup = (Message2) lookup;
                } catch (Throwable th) {
                    int stability = Result2.stability;
                    lookup = new FailureResult(th);
                }
                failure = Result2.exceptionOrNull(lookup);
                if (failure == null) {
                    found = lookup;
                } else {
                    Log.d("PriledexSdk", "Message with id: " + str + " not found.");
                }
                return found;
            case 3:
                SuspensionState suspensionState4 = SuspensionState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    int stability = Result2.stability;
                    List messages = ContentRepository.getMessages(contentRepository);
                    // Works on a copy, so removals and additions below touch only this list until
                    // update is called.
                    ArrayList arrayList = new ArrayList(messages);
                    Iterator it = CollectionsKt.withIndex(arrayList).iterator();
                    while (true) {
                        // Checks the underlying iterator directly; running out without a match
                        // throws NoSuchElementException, which is caught below.
                        if (!((IndexedIterator) it).source.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        entry = it.next();
                        if (Equality.areEqual(((Message2) ((IndexedEntry) entry).value).getId(), str)) {
                            break;
                        }
                    }
                    IndexedEntry indexedEntry = (IndexedEntry) entry;
                    int index = indexedEntry.index;
                    Message2 withStatus = PushUtils.withStatus((Message2) indexedEntry.value, MessageStatus.UPLOADING);
                    // Removes the original by its index, so size below is the last index of the
                    // shortened list, or -1 when the message was the only one, in which case
                    // getOrNull returns null.
                    arrayList.remove(index);
                    boolean z = withStatus instanceof TransientMessage;
                    int size = arrayList.size() - 1;
                    // Move the message to the end, dropping a trailing transient entry unless both are transient
                    if (!(CollectionsKt.getOrNull(arrayList, size) instanceof TransientMessage) || !z) {
                        Object last = CollectionsKt.getOrNull(arrayList, size);
                        TransientMessage transientMessage = last instanceof TransientMessage ? (TransientMessage) last : null;
                        if (transientMessage != null) {
                            Message2 removedLast = (Message2) arrayList.remove(size);
                        }
                        arrayList.add(withStatus);
                    }
                    contentRepository.update(null, arrayList);
                } catch (Throwable th) {
                    int stability = Result2.stability;
                    outcome = new FailureResult(th);
                }
                failure = Result2.exceptionOrNull(outcome);
                if (failure != null) {
                    Log.d("PriledexSdk", "moveToNewestAndSetUploadingMessageStatus failed. messageId: " + str);
                }
                return new Result2(outcome);
            default:
                SuspensionState suspensionState5 = SuspensionState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    int stability = Result2.stability;
                    List messages = ContentRepository.getMessages(contentRepository);
                    ArrayList arrayList = new ArrayList(messages);
                    Iterator it = CollectionsKt.withIndex(arrayList).iterator();
                    while (true) {
                        if (!((IndexedIterator) it).source.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        entry = it.next();
                        if (Equality.areEqual(((Message2) ((IndexedEntry) entry).value).getId(), str)) {
                            break;
                        }
                    }
                    IndexedEntry indexedEntry = (IndexedEntry) entry;
                    // Replaces the first match at its own index, so unlike kind 3 the message
                    // keeps its position.
                    arrayList.set(indexedEntry.index, PushUtils.withStatus((Message2) indexedEntry.value, MessageStatus.ERROR));
                    contentRepository.update(null, arrayList);
                } catch (Throwable th) {
                    int stability = Result2.stability;
                    outcome = new FailureResult(th);
                }
                failure = Result2.exceptionOrNull(outcome);
                if (failure != null) {
                    Log.d("PriledexSdk", "Could not update message status. messageId: " + str);
                }
                return new Result2(outcome);
        }
    }
}
