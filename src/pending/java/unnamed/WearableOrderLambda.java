/*
 * Routes one Function0 to one of three activity callbacks, passing the captured activity. kind 0
 * and kind 1 each select a callback, and any other value selects the third.
 */
package unnamed;

import com.daltelor.muchbetter.domain.wearables.WearableOrderActivity;

import kotlin.jvm.functions.Function0;

public final class WearableOrderLambda implements Function0 {
  public final int kind;
  public final WearableOrderActivity activity;

  public WearableOrderLambda(WearableOrderActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return WearableOrderActivity.InitViews$lambda$1$lambda$0(activity);
      case 1:
        return WearableOrderActivity.intOperation$lambda$10(activity);
      default:
        return WearableOrderActivity.BottomBar$lambda$13(activity);
    }
  }
}
