/*
 * Reads and writes a SignupResponse holding one nullable SignupPayload under the JSON name signup,
 * delegating the payload itself to a ReflectiveAdapter built over CredentialsSerializer.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SignupJsonAdapter implements FieldAdapter {
    public static final SignupJsonAdapter instance;
    public static final List keys;

    @Override
    public final Object fromJson(JsonInput jsonReader, JsonContext moshi) {
        // getClass() serves only as a null check: a null context throws NullPointerException
        // before any reading.
        moshi.getClass();
        SignupPayload signup = null;
        // keys holds only signup, so a result of 0 means that name matched; the loop ends at the
        // first other result, and a repeated signup leaves the last value.
        while (jsonReader.selectName(keys) == 0) {
            CredentialsSerializer credentials = CredentialsSerializer.INSTANCE;
            CommonAdapter commonAdapter = AdapterDefaults.COMMON;
            ReflectiveAdapter adapter = new ReflectiveAdapter(credentials, false);
            Object value;
            // A JSON null is consumed with skipValue and stored as null rather than handed to the
            // adapter.
            if (jsonReader.peek() == JsonTokenKind.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(jsonReader, moshi);
            }
            signup = (SignupPayload)value;
        }
        return new SignupResponse(signup);
    }

    @Override
    public final void toJson(FormatMarker jsonWriter, JsonContext moshi, Object value) {
        SignupResponse signupResponse = (SignupResponse)value;
        jsonWriter.getClass();
        moshi.getClass();
        signupResponse.getClass();
        jsonWriter.writeName("signup");
        CredentialsSerializer credentials = CredentialsSerializer.INSTANCE;
        CommonAdapter commonAdapter = AdapterDefaults.COMMON;
        ReflectiveAdapter adapter = new ReflectiveAdapter(credentials, false);
        SignupPayload signupPayload = signupResponse.signup;
        // A null payload is still written, as an explicit null after the name.
        if (signupPayload == null) {
            jsonWriter.writeNull();
        } else {
            adapter.toJson(jsonWriter, moshi, signupPayload);
        }
    }

    static {
        SignupJsonAdapter signupJsonAdapter;
        instance = signupJsonAdapter = new SignupJsonAdapter();
        keys = CollectionsKt.listOf("signup");
    }
}
