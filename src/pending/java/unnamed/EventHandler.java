/*
 * Extends BaseHandler with one method that receives an Operand.
 */
package unnamed;

public interface EventHandler extends BaseHandler {
    void handle(Operand operand);
}
