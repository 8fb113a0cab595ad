/*
 * Maps an index fixed at construction to one no-argument call, so each instance yields one kind of
 * value whenever it is invoked. Most indices call a static method on a Compose, Room or app class.
 * Index 6 builds a serial descriptor inline. Indices 0 to 28 each have a case, and any other index
 * returns UserProfile.b().
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TypographyKt;
import androidx.room.TriggerBasedInvalidationTracker;

import com.daltelor.muchbetter.api.auth.TokenData;
import com.daltelor.muchbetter.api.wallet.model.TopUpReq;
import com.daltelor.muchbetter.api.wallet.model.UpdatePaymentApprovalRequest;
import com.daltelor.muchbetter.api.wallet.model.UserDecision;
import com.daltelor.muchbetter.api.wallet.model.UserProfile;
import com.daltelor.muchbetter.domain.wallet.transactions.Transactions;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivityKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.ArraysKt;

public final class SwitchedSupplier implements Function0
{
    public final int index;

    public SwitchedSupplier(int index)
    {
        this.index = index;
    }

    @Override
    public final Object invoke()
    {
        // The case labels are out of numeric order and the default sits in the middle, which does
        // not matter in Java because matching is by value. Only indices outside 0 to 28 reach the
        // default.
        switch (this.index) {
            case 1:
                return TextKt.c();

            case 12:
                return TopUpReq.a();

            case 27:
                return UpdatePaymentApprovalRequest.a();

            case 28:
                return UserDecision.a();

            case 13:
                return Transactions.a();

            case 15:
                return TransactionsActivity.w();

            case 16:
                return TransactionsActivity.t();

            // Classes with the same name are told apart by package. Index 1 uses the material3
            // TextKt and index 2 the material TextKt, and indices 25 and 26 pair the same way for
            // TypographyKt.
            case 2:
                return androidx.compose.material.TextKt.c();

            case 25:
                return TypographyKt.a();

            case 26:
                return androidx.compose.material.TypographyKt.a();

            case 0:
                return TextContextMenuProviderKt.b();

            default:
                return UserProfile.b();

            case 3:
                return TextLinkScope.f();

            case 4:
                return TextLinkScope.g();

            case 5:
                return TextSelectionColorsKt.a();

            case 20:
                return TriggerBasedInvalidationTracker.d();

            case 21:
                return TriggerBasedInvalidationTracker.a();

            case 22:
                return TriggerBasedInvalidationTracker.f();

            case 23:
                return TriggerBasedInvalidationTracker.e();

            case 24:
                return TriggerBasedInvalidationTracker.b();

            case 11:
                return TopAppBarDefaults.b();

            case 9:
                return TopAppBarDefaults.a();

            case 8:
                return TopAppBarDefaults.d();

            case 10:
                return TopAppBarDefaults.c();

            case 6:
                // An empty array, which becomes the empty list passed to the descriptor below.
                SerialDescriptor[] children = {};

                ClassDescriptor descriptor;
                // The serial name is a non-blank literal, so this check always passes here and the
                // else branch is not taken.
                if (!StringSplitter.isBlank("kotlinx.datetime.TimeBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");

                    LongSerializer longSerializer = LongSerializer.INSTANCE;

                    // This registers a single element, nanoseconds, with the Long descriptor. The
                    // element count passed below is read from elementNames after this call.
                    builder.element("nanoseconds", LongSerializer.descriptor);

                    descriptor = new ClassDescriptor(
                            "kotlinx.datetime.TimeBased",
                            SharedPool.CLASS_KIND,
                            builder.elementNames.size(),
                            ArraysKt.toList(children),
                            builder
                    );
                } else {
                    Check.fail("Blank serial names are prohibited");
                    descriptor = null;
                }

                // A new descriptor is built on every invoke with index 6, and nothing caches it.
                return descriptor;

            case 7:
                return TokenData.b();

            case 18:
                return TransactionsActivityKt.t();

            case 17:
                return TransactionsActivityKt.x();

            case 19:
                return TransactionsActivityKt.u();

            case 14:
                // This is fully qualified because the file also imports the domain-level
                // Transactions used by index 13.
                return com.daltelor.muchbetter.api.wallet.model.Transactions.a();
        }
    }
}
