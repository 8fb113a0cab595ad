/*
 * Describes one GraphQL SendText mutation whose two constructor strings are its variables. id,
 * document and name return fixed values for the operation, and serializeVariables writes both
 * variables by name through the built-in string adapter. variables wraps the shared
 * SendTextResponseAdapter in an ObjectAdapter. equals and hashCode both cover exactly the two
 * fields, so mutations with the same conversation and text compare equal.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

public final class SendTextMutation implements Operation2 {
    public final String conversationId;
    public final String text;

    public SendTextMutation( String conversationId, String text) {
        // getClass throws a NullPointerException for a null argument, so both fields are non-null
        // once construction succeeds.
        conversationId.getClass();
        text.getClass();
        this.conversationId = conversationId;
        this.text = text;
    }

    @Override
    public String id() {
        // Constant identifier for the operation; it never depends on the instance's fields.
        return "49bc83587d5574b9bad81651d00adbf0183e88663faa527e7a953f6549666bd2";
    }

    @Override
    public String document() {
        // The mutation takes conversationId and text as non-null strings (String!) and selects the
        // sent message through the Message fragment. That fragment asks for the message's id,
        // time, author, status and a payload whose fields differ by payload type.
        return "mutation SendText($conversationId: String!, $text: String!) { sendText(conversationId: $conversationId, text: $text) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }";
    }

    @Override
    public String name() {
        return "SendText";
    }

    @Override
    public ObjectAdapter variables() {
        // A new ObjectAdapter is built on each call around the single shared
        // SendTextResponseAdapter instance.
        SendTextResponseAdapter adapter = SendTextResponseAdapter.INSTANCE;
        TextAdapter stringAdapter = BuiltInAdapters.stringAdapter;
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as conversationId times 31 plus text; for example, hashes 1
        // and 2 give 33. This follows equals, which compares the same two fields.
        int result = this.conversationId.hashCode();
        result = result * 31 + this.text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringHelpers.concat("SendTextMutation(conversationId=", this.conversationId, ", text=", this.text, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendTextMutation)) {
            return false;
        }
        SendTextMutation mutation = (SendTextMutation) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.conversationId, mutation.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, mutation.text)) {
            return false;
        }
        return true;
    }

    @Override
    public void serializeVariables(FormatMarker writer, ScalarAdapters customScalarAdapters) {
        // A null adapter set throws a NullPointerException before anything is written.
        customScalarAdapters.getClass();
        // Each name is written before its value, in the order conversationId then text, matching
        // the variable list in document.
        writer.name("conversationId");
        TextAdapter stringAdapter = BuiltInAdapters.stringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, this.conversationId);
        writer.name("text");
        stringAdapter.toJson(writer, customScalarAdapters, this.text);
    }
}
