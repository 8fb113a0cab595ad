/*
 * Picks the flow factory for a request from the runtime type of its target.
 */
package unnamed;


import kotlinx.coroutines.flow.Flow;

public final class RoutingFactory implements FlowResolver {
   public final FlowFactory primaryFactory;
   public final FlowFactory fallbackFactory;

   public RoutingFactory(FlowFactory primaryFactory, FlowFactory fallbackFactory) {
      this.primaryFactory = primaryFactory;
      this.fallbackFactory = fallbackFactory;
   }

   @Override
   public final Flow resolve(ResolveRequest request, ResolveOptions options) {
      // PrimaryRequest and AlternateRequest both use primaryFactory and FallbackRequest uses
      // fallbackFactory; any other target is logged and gives null, which callers must handle. The
      // type checks run in this order, so a target of several of these types takes the first
      // match.
      ResponseRequest target = request.target;
      FlowFactory factory;
      if(target instanceof PrimaryRequest) {
         factory = this.primaryFactory;
         return factory.create(request);
      } else if(target instanceof AlternateRequest) {
         factory = this.primaryFactory;
         return factory.create(request);
      } else if(target instanceof FallbackRequest) {
         factory = this.fallbackFactory;
         return factory.create(request);
      } else {
         CoroutineLogger.log("");
         return null;
      }
   }
}
