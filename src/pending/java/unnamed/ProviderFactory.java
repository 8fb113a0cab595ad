/*
 * Defers one of four calls until invoke runs; each call takes the stored context and name, and
 * kind picks which one runs. The (String, Context) constructor fixes kind at 2, while the
 * (Context, int, String) constructor takes kind directly. Any kind other than 0, 1 or 2 selects
 * the WearablesLimitsActivityKt call.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.migrations.SharedPreferencesMigration;

import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearablesLimitsActivityKt;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {

    /**
     * Set once at construction; any value outside 0 to 2 reaches the default branch.
     */
    public final int kind;

    public final Context context;
    public final String name;

    /**
     * Arguments come name first, then context, the reverse of the other constructor's context then
     * name.
     */
    public ProviderFactory(String str, Context context) {
        this.kind = 2;

        this.name = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DataStoreFactory.a(this.context, this.name);
            case 1:
                return SharedPreferencesMigration.a(this.context, this.name);
            case 2:
                return VoucherStoreLocatorActivityKt.openInBrowser(this.context, this.name);
            default:
                return WearablesLimitsActivityKt.startCustomLimitActivity(this.context, this.name);
        }
    }

    public ProviderFactory(Context context, int i, String str) {
        this.kind = i;
        this.context = context;
        this.name = str;
    }
}
