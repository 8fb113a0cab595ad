/*
 * A coroutine body with two modes that merges messages into the repository's message list. Mode 0
 * adds one message unless one with the same id exists, and keeps at most one transient message, at
 * the end. Any other mode appends incoming messages whose ids are absent, removes every transient
 * message and re-sorts. create and invoke each build a new instance with the same mode, repository
 * and message; invokeSuspend does the work, turns any throwable into a failure outcome, logs
 * failures and wraps the outcome.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;

public final class MessageSyncCoroutine extends CoroutineLambda implements Lambda1 {
   /**
    * Mode 0 means message is one Message2; any other value means it is a List of them.
    */
   public final int mode;
   public final Object message;
   public final ContentRepository repository;


   public MessageSyncCoroutine(ContentRepository repository, Object message, CoroutineContinuation continuation, int mode) {
      super(1, continuation);
      this.mode = mode;
      this.repository = repository;
      this.message = message;
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation continuation) {
      int mode = this.mode;
      Object message = this.message;
      ContentRepository repository = this.repository;
      CoroutineContinuation result;
      switch(mode) {
      case 0:
         // The cast follows the mode, so a message of the wrong type throws ClassCastException
         // here rather than later.
         result = new MessageSyncCoroutine(repository, (Message2)message, continuation, 0);
         break;
      default:
         result = new MessageSyncCoroutine(repository, (List)message, continuation, 1);
      }

      return result;
   }

   @Override
   public final Object invoke(Object continuation) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object message = this.message;
      ContentRepository repository = this.repository;
      CoroutineContinuation completion = (CoroutineContinuation)continuation;
      Object result;
      switch(mode) {
      case 0:
         result = (new MessageSyncCoroutine(repository, (Message2)message, completion, 0)).invokeSuspend(unit);
         break;
      default:
         result = (new MessageSyncCoroutine(repository, (List)message, completion, 1)).invokeSuspend(unit);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      // Stays Unit unless the body throws, in which case it is replaced by a FailureResult.
      Object outcome = Unit.INSTANCE;
      ContentRepository repository = this.repository;
      switch(mode) {
      case 0: {
         CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
         // Rethrows if the value the coroutine resumed with is a failure.
         ResultKt.throwOnFailure(result);
         Message2 newMessage = (Message2)this.message;
         addMessage: {
            try {
               int marker = Outcome.marker;
               List messages = ContentRepository.getMessages(repository);
               // A List is always a Collection, so this only skips the id scan when the list is
               // empty.
               if(!(messages instanceof Collection) || !messages.isEmpty()) {
                  Iterator iterator = messages.iterator();

                  while(iterator.hasNext()) {
                     // On a matching id, the block exits without calling updateMessages, so the
                     // repository is not written.
                     if(CommonUtils.areEqual(((Message2)iterator.next()).getId(), newMessage.getId())) {
                        // Already present: nothing to add
                        break addMessage;
                     }
                  }
               }

               ArrayList updated = new ArrayList(messages);
               boolean isTransient = newMessage instanceof TransientMessage;
               int lastIndex = updated.size() - 1;
               boolean lastIsTransient = CollectionUtils.getOrNull(lastIndex, updated) instanceof TransientMessage;
               // A transient message is not added after another one; otherwise a trailing transient message is replaced
               if(!isTransient || !lastIsTransient) {
                  // Example: with [A, T1], a new transient T2 is dropped and the list is
                  // unchanged. A new B removes T1 and gives [A, B].
                  Object last = CollectionUtils.getOrNull(lastIndex, updated);
                  if(last instanceof TransientMessage) {
                     updated.remove(lastIndex);
                  }

                  updated.add(newMessage);
               }

               repository.updateMessages(null, updated);
            } catch (Throwable e) {
               int marker = Outcome.marker;
               outcome = new FailureResult(e);
            }
         }

         // Failures are only logged, never rethrown; the caller gets them inside the returned
         // Outcome.
         if(Outcome.exceptionOrNull(outcome) != null) {
            Log.d("PriledexSdk", "addMessageOnStart failed");
         }

         return new Outcome(outcome);
      }
      default: {
         CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Iterable incoming = (List)this.message;

         try {
            int marker = Outcome.marker;
            List messages = ContentRepository.getMessages(repository);
            // Collects the ids of existing messages into a HashSet so each incoming id is checked
            // in constant time.
            MappedSequence ids = SequenceUtils.toMappedSequence(new IterableWrapper(messages, 1), SelectorLambdas.messageId);
            HashSet knownIds = new HashSet();
            Iterator idIterator = ids.iterator();

            while(idIterator.hasNext()) {
               knownIds.add(idIterator.next());
            }

            ArrayList missing = new ArrayList();

            // Keeps the incoming order; two incoming messages that share an id absent from the
            // repository are both kept.
            for(Object item : incoming) {
               if(!knownIds.contains(((Message2)item).getId())) {
                  missing.add(item);
               }
            }

            // When nothing is missing, the repository is not written, so any transient message
            // already stored stays.
            if(!missing.isEmpty()) {
               ArrayList merged = new ArrayList(messages);
               merged.addAll(missing);
               ArrayList withoutTransient = new ArrayList();
               int size = merged.size();
               int i = 0;

               // Example: with existing [A, T] and incoming [A, C], missing is [C], merged is [A,
               // T, C], and the filtered list [A, C] is then sorted with MessageComparator(8).
               while(i < size) {
                  Object item = merged.get(i);
                  i++;
                  if(!((Message2)item instanceof TransientMessage)) {
                     withoutTransient.add(item);
                  }
               }

               repository.updateMessages(null, CollectionUtils.sortedWith(withoutTransient, new MessageComparator(8)));
            }
         } catch (Throwable e) {
            int marker = Outcome.marker;
            outcome = new FailureResult(e);
         }

         if(Outcome.exceptionOrNull(outcome) != null) {
            Log.d("PriledexSdk", "addMissingMessages failed");
         }

         return new Outcome(outcome);
      }
      }
   }

}
