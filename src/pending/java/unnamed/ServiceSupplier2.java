/*
 * Serves as many zero-argument suppliers in one class, picking the value by the index fixed at
 * construction. Each invoke call runs only its own branch. Indexes 0 to 28 each map to a factory
 * call or a shared INSTANCE field, and index 3 yields null. Any other index, including a negative
 * one, falls to the last branch.
 */
package unnamed;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.core.backported.fixes.KnownIssue;
import androidx.core.backported.fixes.KnownIssues;

import com.ixrerex.core.scanpart.JVisionScanPart;
import com.ixrerex.sdk.IxrerexSDK;
import com.daltelor.muchbetter.api.config.model.IxrerexIntroMessage;
import com.daltelor.muchbetter.api.wallet.model.IxrerexCheckResult;
import com.daltelor.muchbetter.api.wallet.model.IxrerexStatus;
import com.daltelor.muchbetter.api.wallet.model.Limit;
import com.daltelor.muchbetter.api.wallet.model.LimitResult;
import com.daltelor.muchbetter.api.wallet.model.LoadMethod;
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivityKt;

import ixrerex.core.I;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ServiceSupplier2 implements Function0 {
	public final int index;

	public ServiceSupplier2(int i) {
		this.index = i;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.index) {
			case 0:
				return I.a();
			case 1:
				return IbanDisplayActivityKt.noOpAction();
			case 2:
				// A new client is built on every call, so two calls never share one.
				return new OkHttpClient();
			case 3:
				return null;
			case 4:
				return ImmLeaksCleaner.a();
			case 5:
				return IndicationKt.a();
			case 6:
				return InspectionTablesKt.a();
			case 7:
				return InteractiveComponentSizeKt.b();
			case 8:
				return androidx.compose.material.InteractiveComponentSizeKt.a();
			case 9:
				return InteractiveComponentSizeKt.a();
			case 10:
				return JVisionScanPart.d();
			case 11:
				// Indexes 11 to 15 return shared INSTANCE fields, so repeated calls give the same
				// object.
				return ScanPartFactory.INSTANCE;
			case 12:
				return ScanStepFactory.INSTANCE;
			case 13:
				return ScanViewFactory.INSTANCE;
			case 14:
				return ScanStateFactory.INSTANCE;
			case 15:
				return ScanFlowFactory.INSTANCE;
			case 16:
				return IxrerexCheckResult.createSerializer();
			case 17:
				return IxrerexIntroMessage.countryListSerializer();
			case 18:
				return IxrerexSDK.Companion.a();
			case 19:
				return IxrerexStatus.checkResultSerializer();
			case 20:
				return KnownIssue.a();
			case 21:
				return KnownIssues.c();
			case 22:
				return KnownIssues.a();
			case 23:
				return KnownIssues.b();
			case 24:
				return LazyLayoutItemAnimation.a();
			case 25:
				return Limit.limitPeriodSerializer();
			case 26:
				return Limit.currencySerializer();
			case 27:
				return LimitResult.limitListSerializer();
			case 28:
				return LoadMethod.methodListSerializer();
			// Reached by every index outside 0 to 28.
			default:
				return LocalActivityResultRegistryOwner.a();
		}
	}
}
