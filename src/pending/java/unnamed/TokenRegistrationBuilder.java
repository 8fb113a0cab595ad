/*
 * Collects token registration fields and builds a TokenResult only when registrationStatus is
 * non-zero and flags equals 3. Bit 1 records that expiresInSecs was set, and bit 2 that
 * tokenCreationEpochInSecs was set. Otherwise it lists each missing property after "Missing
 * required properties:" and passes that text to Failures.illegalState.
 */
package unnamed;

public final class TokenRegistrationBuilder {
    public String token;
    public int registrationStatus;
    public String installationId;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String appId;
    public byte flags;

    public final TokenResult build() {
        // Example: with flags 1 and a non-zero status, only tokenCreationEpochInSecs is listed as
        // missing.
        if (this.flags != 3 || this.registrationStatus == 0) {
            StringBuilder sb = new StringBuilder();
            if (this.registrationStatus == 0) {
                sb.append(" registrationStatus");
            }
            if ((this.flags & 1) == 0) {
                sb.append(" expiresInSecs");
            }
            if ((this.flags & 2) == 0) {
                sb.append(" tokenCreationEpochInSecs");
            }
            Failures.illegalState(StringJoins.prefixWith(sb, "Missing required properties:"));
            return null;
        }
        return new TokenResult(this.token, this.registrationStatus, this.installationId, this.refreshToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.appId);
    }
}
