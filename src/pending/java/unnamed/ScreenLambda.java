/*
 * Carries three captured objects and a kind, and turns a three-argument invoke into one of eleven
 * calls chosen by kind. Most kinds feed screen content from several feature screens, taking
 * padding or a column or row scope plus a Composer and an Integer from invoke. Kind 3 builds a
 * shape path, kind 4 runs a measure step and kind 1 is a plain callback that returns Unit. Which
 * slot holds which object differs per kind, so the constructor arguments must match the branch
 * that will read them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.AppBarKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.daltelor.muchbetter.domain.account.ProvinceActivityKt;
import com.daltelor.muchbetter.domain.account.StatementActivityKt;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellActivityKt;
import com.daltelor.muchbetter.domain.card.TerminateDynamicActivityKt;
import com.daltelor.muchbetter.domain.more.TaxResidencyActivityKt;
import com.daltelor.muchbetter.domain.more.TaxResidencyViewModel;
import com.daltelor.muchbetter.domain.profile.ResidencyComponentKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerScreenKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Any kind outside 0 to 9 takes the default branch, which reads first and third as strings
        // and second as a Context.
        switch (kind) {
            default: {
                return TerminateDynamicActivityKt.terminateScreenContent((String)this.first, (Context)this.second, (String)this.third, (PaddingValues)p1, (Composer)p2, (Integer)p3);
            }
            case 1: {
                ChannelBuffer buffer = (ChannelBuffer)this.second;
                HostHolder holder = (HostHolder)this.third;
                // The casts of p1 and p3 still check their types even though neither value is used
                // afterwards.
                Throwable error = (Throwable)p1;
                TimestampData context = (TimestampData)p3;
                // The handler is called only when first is not MetricDescriptor.NO_ELEMENT; either
                // way the branch returns Unit.INSTANCE.
                if (this.first != MetricDescriptor.NO_ELEMENT) {
                    UndeliveredCallbacks.callHandler(buffer.handler, this.first, holder.getContext());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object padding = (PaddingValues)p1;
                return CardSuccessUpsellActivityKt.upsellScreenContent((String)this.first, (Context)this.second, (Function0)this.third, (PaddingValues)padding, (Composer)p2, (Integer)p3);
            }
            case 3: {
                // Here the invoke arguments are a Path, Size and LayoutDirection rather than
                // Composer values, and second and third hold the Shape and Density.
                CarouselItemScopeImpl scope = (CarouselItemScopeImpl)this.first;
                Object path = (Path)p1;
                Object size = (Size)p2;
                Object layoutDirection = (LayoutDirection)p3;
                return CarouselItemScopeImpl.a((CarouselItemScopeImpl) scope, (Shape)this.second, (Density) this.third, (Path) path, (Size) size, (LayoutDirection) layoutDirection);
            }
            case 4: {
                DragHandleSizes sizes = (DragHandleSizes)this.first;
                // Called with a MeasureScope, Measurable and Constraints, so this kind serves as a
                // measure step.
                return DragHandleKt.f((DragHandleSizes)sizes, (State)this.second, (MutableState)this.third, (MeasureScope)p1, (Measurable)p2, (Constraints)p3);
            }
            case 5: {
                Object onSelect = (Function1)this.second;
                MutableState mutableState = (MutableState)this.third;
                // first is the province list, second the selection callback and third the state
                // handed to the screen.
                return ProvinceActivityKt.provinceListContent((List)this.first, (Function1)onSelect, (MutableState)mutableState, (ColumnScope)p1, (Composer)p2, (Integer)p3);
            }
            case 6: {
                Object viewModel = (QRScannerViewModel)this.second;
                Function0 function0 = (Function0)this.third;
                return QRScannerScreenKt.qrScannerContent((QrScannerState)this.first, (QRScannerViewModel)viewModel, (Function0)function0, (PaddingValues)p1, (Composer)p2, (Integer)p3);
            }
            case 7: {
                Object onSelect = (Function1)this.second;
                Function0 function0 = (Function0)this.third;
                Map map = (Map)this.first;
                return ResidencyComponentKt.residencyOptionsContent((Map)map, (Function1)onSelect, (Function0)function0, (ColumnScope)p1, (Composer)p2, (Integer)p3);
            }
            case 8: {
                Object title = (String)this.first;
                Function0 function0 = (Function0)this.second;
                // third, the Function3, is passed first, ahead of the title held in first.
                return StatementActivityKt.statementScreenContent((Function3)this.third, (String)title, (Function0)function0, (PaddingValues)p1, (Composer)p2, (Integer)p3);
            }
            case 9: {
                Object function0 = (Function0)this.second;
                TaxResidencyViewModel viewModel = (TaxResidencyViewModel)this.third;
                return TaxResidencyActivityKt.taxResidencyContent((Map)this.first, (Function0)function0, (TaxResidencyViewModel)viewModel, (ColumnScope)p1, (Composer)p2, (Integer)p3);
            }
            case 0: {
                BinaryInvoker firstContent = (BinaryInvoker)this.first;
                BinaryInvoker secondContent = (BinaryInvoker)this.second;
                // AppBarKt.b receives the two stored invokers and the Function3, then the RowScope
                // from invoke.
                return AppBarKt.b(firstContent, secondContent, (Function3)this.third, (RowScope)p1, (Composer)p2, (Integer)p3);
            }
        }
    }

    /**
     * kind is the third parameter, between second and third.
     */
    public ScreenLambda(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 8, so these three values reach statementScreenContent.
     */
    public ScreenLambda(Function3 third, String first, Function0 second) {
        this.kind = 8;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
