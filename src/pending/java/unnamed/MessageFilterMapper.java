/*
 * RxJava function whose kind picks one of five mappings: unwrapping a message or a session,
 * turning a list into an Observable, returning an already completed Completable, or, for any kind
 * from 4 up or below 0, keeping a message only if its type is displayable.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class MessageFilterMapper implements Function {
    public final int kind;

    public MessageFilterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MessageWrapper) obj).unwrapMessage();
            case 1:
                return Observable.fromIterable((List) obj);
            case 2:
                return ((SessionWrapper) obj).unwrapSession();
            case 3:
                return Completable.complete();
            default: {
                MessageContainer messageContainer = (MessageContainer) obj;
                // Type indexes 0 to 3 wrap the container in Maybe.just; an index of 4, for
                // example, logs and returns Maybe.empty(), so nothing is emitted for that message.
                int typeIndex = ComposerSlotHelper.typeIndex(messageContainer.getContent().getMessageType());
                Maybe maybe;
                // Only the first four message types can be displayed.
                if (typeIndex != 0 && typeIndex != 1 && typeIndex != 2 && typeIndex != 3) {
                    EnumEntriesFactory.log("Filtering non-displayable message");
                    maybe = Maybe.empty();
                } else {
                    maybe = Maybe.just(messageContainer);
                }
                return maybe;
            }
        }
    }
}
