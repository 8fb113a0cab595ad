/*
 * Describes a GraphQL mutation that updates a conversation's metadata. b supplies the operation
 * text, name gives its name, a gives the adapter that parses the response, and c serializes the
 * variables through a writer. conversationId is always written, while each optional variable is
 * written only when its field is non-null. equals, hashCode and toString cover all ten fields, so
 * instances behave as values.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

public final class MetadataMutation implements ew2 {
    public final String conversationId;
    public final s23 firstName;
    public final s23 lastName;
    public final s23 name;
    public final r23 imageFileId;
    public final s23 locale;
    public final s23 timeZone;
    public final s23 phoneNumber;
    public final s23 email;
    public final s23 customParams;

    /**
     * No image file id is taken here; it is always set to r23.b, so two instances built from equal
     * arguments also compare equal on imageFileId.
     */
    public MetadataMutation(String conversationId, s23 firstName, s23 lastName, s23 name, s23 locale, s23 timeZone, s23 phoneNumber, s23 email, s23 customParams) {
        r23 imageFileId = r23.b;
        r23 imageFileId2 = imageFileId;

        this.conversationId = conversationId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.name = name;
        this.imageFileId = imageFileId2;
        this.locale = locale;
        this.timeZone = timeZone;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.customParams = customParams;
    }

    @Override
    public final ok0 a() {
        x94 stringAdapter = e6.a;
        // Only the response goes through this adapter; the variables are written separately by c.
        return new ok0(MetadataResponseAdapter.INSTANCE, false);
    }

    @Override
    public final String b() {
        // conversationId is the only required variable (String!), customParams is a list of
        // non-null CustomParamInput, and the selection asks back only for __typename and errors.
        return "mutation metadata($conversationId: String!, $firstName: String, $lastName: String, $name: String, $imageFileId: String, $locale: String, $timeZone: String, $phoneNumber: String, $email: String, $customParams: [CustomParamInput!]) { metadata(conversationId: $conversationId, firstName: $firstName, lastName: $lastName, name: $name, imageFileId: $imageFileId, locale: $locale, timeZone: $timeZone, phoneNumber: $phoneNumber, email: $email, customParams: $customParams) { __typename errors } }";
    }

    @Override
    public final String id() {
        return "";
    }

    @Override
    public final String name() {
        // Matches the operation name inside the text returned by b.
        return "metadata";
    }

    // imageFileId is never written; it always holds the absent value.
    @Override
    public final void c(fa2 writer, dt0 customScalarAdapters) {
        // Written unconditionally, matching the required String! in the operation text; the
        // optional fields below leave no key at all in the output when they are null.
        writer.x("conversationId");
        e6.a.p(writer, customScalarAdapters, this.conversationId);
        s23 firstName = this.firstName;
        if (firstName != null) {
            writer.x("firstName");
            // Each optional string field hands the whole s23 holder to the adapter built by
            // e6.a(e6.e), not a plain String.
            e6.a(e6.e).a(writer, customScalarAdapters, firstName);
        }
        s23 lastName = this.lastName;
        if (lastName != null) {
            writer.x("lastName");
            e6.a(e6.e).a(writer, customScalarAdapters, lastName);
        }
        s23 name = this.name;
        if (name != null) {
            writer.x("name");
            e6.a(e6.e).a(writer, customScalarAdapters, name);
        }
        s23 locale = this.locale;
        if (locale != null) {
            writer.x("locale");
            e6.a(e6.e).a(writer, customScalarAdapters, locale);
        }
        s23 timeZone = this.timeZone;
        if (timeZone != null) {
            writer.x("timeZone");
            e6.a(e6.e).a(writer, customScalarAdapters, timeZone);
        }
        s23 phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            writer.x("phoneNumber");
            e6.a(e6.e).a(writer, customScalarAdapters, phoneNumber);
        }
        s23 email = this.email;
        if (email != null) {
            writer.x("email");
            e6.a(e6.e).a(writer, customScalarAdapters, email);
        }
        s23 customParams = this.customParams;
        if (customParams != null) {
            writer.x("customParams");
            // Unlike the string fields, customParams passes its inner b value to a nested adapter
            // chain built on Path2.INSTANCE.
            new m03(new qg2(new ok0(Path2.INSTANCE, false), 0)).p(writer, customScalarAdapters, customParams.b);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataMutation)) {
            return false;
        }
        MetadataMutation metadataMutation = (MetadataMutation) obj;
        // Intrinsics.areEqual tolerates nulls: two nulls compare equal, and one null against a
        // value compares unequal.
        if (!Intrinsics.areEqual(this.conversationId, metadataMutation.conversationId) || !Intrinsics.areEqual(this.firstName, metadataMutation.firstName) || !Intrinsics.areEqual(this.lastName, metadataMutation.lastName) || !Intrinsics.areEqual(this.name, metadataMutation.name) || !Intrinsics.areEqual(this.imageFileId, metadataMutation.imageFileId) || !Intrinsics.areEqual(this.locale, metadataMutation.locale) || !Intrinsics.areEqual(this.timeZone, metadataMutation.timeZone) || !Intrinsics.areEqual(this.phoneNumber, metadataMutation.phoneNumber) || !Intrinsics.areEqual(this.email, metadataMutation.email) || !Intrinsics.areEqual(this.customParams, metadataMutation.customParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold yields h0*31^9 + h1*31^8 + ... + h9 in wrapping int arithmetic, taking the
        // fields in the same order that equals checks them.
        int result = this.conversationId.hashCode() * 31;
        result = (this.firstName.hashCode() + result) * 31;
        result = (this.lastName.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.imageFileId.hashCode() + result) * 31;
        result = (this.locale.hashCode() + result) * 31;
        result = (this.timeZone.hashCode() + result) * 31;
        result = (this.phoneNumber.hashCode() + result) * 31;
        result = (this.email.hashCode() + result) * 31;
        return this.customParams.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the fixed imageFileId.
        return "MetadataMutation(conversationId=" + this.conversationId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", name=" + this.name + ", imageFileId=" + this.imageFileId + ", locale=" + this.locale + ", timeZone=" + this.timeZone + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", customParams=" + this.customParams + ")";
    }
}
