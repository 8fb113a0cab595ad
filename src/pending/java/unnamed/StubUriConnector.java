/*
 * UriOpener whose open throws a NullPointerException for any URI and headers.
 */
package unnamed;

import java.net.URI;

public final class StubUriConnector extends UriOpener {

   @Override
   public final UriConnection open(URI uri, RequestHeaders requestHeaders) {
      throw null;
   }

}
