/*
 * Reads and writes a user-credentials object as two string fields, userId and password, through a
 * shared singleton adapter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CredentialsSerializer implements ValueAdapter {

    public static final CredentialsSerializer INSTANCE = new CredentialsSerializer();

    /**
     * The order of this list matters: selectName returns an index into it, so 0 is userId and 1 is
     * password.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"userId", "password"});

    @Override
    public final Object read(JsonInput reader, ScalarAdapters customScalarAdapters) {
        String userId = null;
        String password = null;
        while (true) {
            // Any result other than 0 or 1 leaves the switch and ends reading. A repeated name
            // overwrites the earlier value.
            switch (reader.selectName(KEYS)) {
                case 0: userId = (String) StandardAdapters.stringAdapter.read(reader, customScalarAdapters); continue;
                case 1: password = (String) StandardAdapters.stringAdapter.read(reader, customScalarAdapters); continue;
            }
            // Both fields are required. A missing one is reported through throwMissingField, and
            // throw null makes sure the method cannot go on if that call returns.
            if(userId == null) {
                MiscUtilsKt.throwMissingField(reader, "userId");
                throw null;
            } else if (password == null) {
                MiscUtilsKt.throwMissingField(reader, "password");
                throw null;
            }
            return new UserCredentials(userId, password);
        }
    }

    @Override
    public final void write(JsonOutput writer, ScalarAdapters customScalarAdapters, Object value) {
        UserCredentials credentials = (UserCredentials) value;
        // Writes only the two name/value pairs, in a fixed order; no object start or end is
        // written here.
        writer.name("userId");
        StringValueAdapter stringAdapter = StandardAdapters.stringAdapter;
        stringAdapter.write(writer, customScalarAdapters, credentials.userId);
        writer.name("password");
        stringAdapter.write(writer, customScalarAdapters, credentials.password);
    }
}
