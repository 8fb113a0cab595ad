/*
 * Callback that receives one ResultData; having a single method, it can be implemented by a
 * lambda.
 */
package unnamed;

public interface ResultListener {
   void handle(ResultData data);
}
