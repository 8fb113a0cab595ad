/*
 * Chat event for a received message. It passes the name message_received and a map of
 * conversationId, messageId and senderType up to ChatEvent. It also keeps the three strings as
 * final fields, which equals, hashCode and toString use.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class MessageReceivedEvent extends ChatEvent {
    public final String messageId;
    public final String conversationId;
    public final String senderType;

    public MessageReceivedEvent(String messageId, String conversationId, String senderType) {
        // The map is built before the fields are assigned, directly from the constructor
        // arguments. Its keys are listed in a different order from the parameters.
        super("message_received",
                MapsKt.mapOf(new Pair<>("conversationId", conversationId), new Pair<>("messageId", messageId), new Pair<>("senderType", senderType)));
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.senderType = senderType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReceivedEvent)) {
            return false;
        }
        MessageReceivedEvent other = (MessageReceivedEvent) obj;
        // Intrinsics.areEqual lets any of the three fields be null without throwing.
        return Intrinsics.areEqual(messageId, other.messageId) && Intrinsics.areEqual(conversationId, other.conversationId) && Intrinsics.areEqual(senderType, other.senderType);
    }

    /**
     * messageId and senderType must be non-null here, because their hashCode is called directly.
     * conversationId is handed to MessageFormatter.mixHash together with 31 times the messageId
     * hash, and the senderType hash is added last.
     */
    public final int hashCode() {
        return senderType.hashCode() + MessageFormatter.mixHash(messageId.hashCode() * 31, conversationId);
    }

    public final String toString() {
        // Produces text of the form MessageReceived(messageId=a, conversationId=b, senderType=c)
        // through the StringConcat start and finish helpers.
        return StringConcat.finish(StringConcat.start("MessageReceived(messageId=", messageId, ", conversationId=", conversationId, ", senderType="), senderType, ")");
    }
}
