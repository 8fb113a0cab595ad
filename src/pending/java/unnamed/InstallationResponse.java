/*
 * Immutable value holder for an installation server reply: URI, FID, refresh token, auth token
 * result and an integer response code, with value-based equals and hashCode.
 */
package unnamed;

public final class InstallationResponse {

  public final String uri;

  public final String fid;

  public final String refreshToken;

  public final AuthTokenResult authToken;

  public final int responseCode;

  public InstallationResponse(
      String uri, String fid, String refreshToken, AuthTokenResult authToken, int responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  @Override
  public String toString() {
    // Response code 1 prints as an empty string, 2 as BAD_CONFIG and any other value as null.
    return "InstallationResponse{"
        + "uri="
        + uri
        + ""
        + fid
        + ", refreshToken="
        + refreshToken
        + ", authToken="
        + authToken
        + ", responseCode="
        + (responseCode != 1 ? (responseCode != 2 ? "null" : "BAD_CONFIG") : "")
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallationResponse) {
      InstallationResponse that = (InstallationResponse) o;
      // String and token fields are compared null-safely. A response code of 0 equals only 0;
      // other codes are compared through ComposerSlotHelper.sameValue.
      return (this.uri == null ? that.uri == null : this.uri.equals(that.uri))
          && (this.fid == null ? that.fid == null : this.fid.equals(that.fid))
          && (this.refreshToken == null
              ? that.refreshToken == null
              : this.refreshToken.equals(that.refreshToken))
          && (this.authToken == null ? that.authToken == null : this.authToken.equals(that.authToken))
          && (this.responseCode == 0
              ? that.responseCode == 0
              : ComposerSlotHelper.sameValue(this.responseCode, that.responseCode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, with null fields
    // adding 0. A zero response code adds 0, and any other code adds ComposerSlotHelper.toOrdinal
    // of it.
    h *= 1000003;
    h ^= (uri == null) ? 0 : this.uri.hashCode();
    h *= 1000003;
    h ^= (fid == null) ? 0 : this.fid.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : this.refreshToken.hashCode();
    h *= 1000003;
    h ^= (authToken == null) ? 0 : this.authToken.hashCode();
    h *= 1000003;
    h ^= this.responseCode == 0 ? 0 : ComposerSlotHelper.toOrdinal(this.responseCode);
    return h;
  }

}
