/*
 * Adapts an OrderWidgetsOptionActivity to a two-argument invoker that receives a Composer and an
 * int: kind 0 calls mainContent and any other kind calls screenContent, each with the activity,
 * the composer and the int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.card.OrderWidgetsOptionActivity;

public final class OrderWidgetsLambda implements BinaryInvoker {

  public final OrderWidgetsOptionActivity activity;
  public final int kind;

  public OrderWidgetsLambda(OrderWidgetsOptionActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int kind = this.kind;
    OrderWidgetsOptionActivity activity = this.activity;
    Composer composer = (Composer) p1;
    // The cast unboxes an Integer, so a null second argument throws NullPointerException and any
    // other type throws ClassCastException.
    int value = (int) p2;
    switch (kind) {
      case 0:
        return OrderWidgetsOptionActivity.mainContent(activity, composer, value);
      default:
        return OrderWidgetsOptionActivity.screenContent(activity, composer, value);
    }
  }
}
