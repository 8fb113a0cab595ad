// Stand-in: the push SDK's logger under the name its loyalty page calls it by (the same as Log2).
package unnamed;

public class PushLogger extends Log2 {
}
