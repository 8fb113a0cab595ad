/*
 * Pairs a transport value of type ConstantsHolder with a socket address, both fixed at
 * construction.
 */
package unnamed;

import java.net.SocketAddress;

public final class TransportEndpoint {
   public final ConstantsHolder transport;
   public final SocketAddress address;

   public TransportEndpoint(ConstantsHolder transport, SocketAddress address) {
      this.transport = transport;
      this.address = address;
   }
}
