/*
 * Immutable message record with type name, id, time, author, payload and status, giving value
 * equality over all six. equals compares status by reference and the other fields with equals. A
 * null field in this object makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class MessageItem implements MessageLike {
    public final String typename;

    public final String id;

    public final Object time;

    public final Author author;

    public final MessagePayload payload;

    public final MessageStatus status;

    public MessageItem(String typename, String id, Object time, Author author, MessagePayload payload, MessageStatus status) {
        this.typename = typename;
        this.id = id;
        this.time = time;
        this.author = author;
        this.payload = payload;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MessageItem) && this.typename.equals(((MessageItem) obj).typename) && this.id.equals(((MessageItem) obj).id) && this.time.equals(((MessageItem) obj).time) && this.author.equals(((MessageItem) obj).author) && this.payload.equals(((MessageItem) obj).payload) && this.status == ((MessageItem) obj).status;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all six fields with multiplier 31, typename first and status last, with id
        // combined through ComposerSlotHelper.mix, so every field that equals compares also feeds
        // the hash.
        return this.status.hashCode() + ((this.payload.hashCode() + ((this.author.hashCode() + ((this.time.hashCode() + ComposerSlotHelper.mix(31 * this.typename.hashCode(), 31, this.id)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form is Message( followed by field name=value pairs and closed with ')'.
        StringBuilder sbConcatStart = StringConcat.concatStart("Message(__typename=", this.typename, "", this.id, ", time=");
        sbConcatStart.append(this.time);
        sbConcatStart.append(", author=");
        sbConcatStart.append(this.author);
        sbConcatStart.append(", payload=");
        sbConcatStart.append(this.payload);
        sbConcatStart.append(", status=");
        sbConcatStart.append(this.status);
        sbConcatStart.append(')');
        return sbConcatStart.toString();
    }
}
