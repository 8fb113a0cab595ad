// Stand-in: the push SDK's logger under the name some of its classes call it by (the same as Log2).
package unnamed;

public class Logger3 extends Log2 {
}
