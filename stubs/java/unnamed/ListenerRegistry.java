// Stand-in: the push SDK's event bus under the name its lifecycle callbacks call it by (the same as
// EventBus).
package unnamed;

public class ListenerRegistry extends EventBus {
}
