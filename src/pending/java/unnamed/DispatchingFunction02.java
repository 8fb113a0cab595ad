/*
 * A no-argument function whose id, fixed by the constructor, chooses one static call to make on
 * each invoke. Ids 0–8 and 10–15 return the call's result as is, including serializers returned by
 * several model classes. Id 9, ids 16–28 and every other id get a boolean that is boxed at the
 * end. No state besides the id is kept, so every invoke repeats its call.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.ixrerex.core.util.QAKt;
import com.daltelor.muchbetter.api.wallet.model.ReportTicketInstallReq;
import com.daltelor.muchbetter.api.wallet.model.RequestMoneyReq;
import com.daltelor.muchbetter.domain.wallet.ProcessingBillPayment;
import com.daltelor.muchbetter.domain.wallet.QRScanner;

import ixrerex.core.Q0;
import ixrerex.core.R0;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction02 implements Function0 {
  public final int id;

  public DispatchingFunction02(int i) {
    this.id = i;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Only the boolean cases set this; the object cases leave through their own return.
    boolean z;
    switch (this.id) {
      case 0:
        return PlatformSelectionBehaviors_androidKt.a();
      case 1:
        return ProcessingBillPayment.createSerializer();
      case 2:
        return PullToRefreshKt.b();
      case 3:
        return Q0.a();
      case 4:
        return QAKt.a();
      case 5:
        return QRScanner.createSerializer();
      case 6:
        return R0.a();
      case 7:
        return R0.b();
      case 8:
        return ReceiveContentConfigurationKt.a();
      case 9:
        // Id 9 joins the boolean path through ReportDrawnKt.e.
        z = ReportDrawnKt.e();
        break;
      case 10:
        return ReportTicketInstallReq.securityDomainsSerializer();
      case 11:
        return RequestMoneyReq.currencySerializer();
      case 12:
        return RetainedValuesStoreRegistryKt.a();
      case 13:
        return RippleKt.a();
      case 14:
        return androidx.compose.material.RippleKt.a();
      case 15:
        return RippleThemeKt.a();
      case 16:
        // Ids 16–28 each call a different static boolean method on
        // SafeActivityEmbeddingComponentProvider.
        z = SafeActivityEmbeddingComponentProvider.I();
        break;
      case 17:
        z = SafeActivityEmbeddingComponentProvider.i();
        break;
      case 18:
        z = SafeActivityEmbeddingComponentProvider.j();
        break;
      case 19:
        z = SafeActivityEmbeddingComponentProvider.O();
        break;
      case 20:
        z = SafeActivityEmbeddingComponentProvider.k();
        break;
      case 21:
        z = SafeActivityEmbeddingComponentProvider.h();
        break;
      case 22:
        z = SafeActivityEmbeddingComponentProvider.N();
        break;
      case 23:
        z = SafeActivityEmbeddingComponentProvider.S();
        break;
      case 24:
        z = SafeActivityEmbeddingComponentProvider.f0();
        break;
      case 25:
        z = SafeActivityEmbeddingComponentProvider.V();
        break;
      case 26:
        z = SafeActivityEmbeddingComponentProvider.H();
        break;
      case 27:
        z = SafeActivityEmbeddingComponentProvider.g();
        break;
      case 28:
        z = SafeActivityEmbeddingComponentProvider.x();
        break;
      // Negative ids and ids above 28 also end here and call e0.
      default:
        z = SafeActivityEmbeddingComponentProvider.e0();
        break;
    }
    // Boolean.valueOf hands back the shared TRUE or FALSE instance rather than a new object.
    return Boolean.valueOf(z);
  }
}
