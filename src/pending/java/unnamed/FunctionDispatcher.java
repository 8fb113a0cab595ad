/*
 * Routes one-argument callbacks to one of many handlers, chosen by an integer id fixed at
 * construction, so a single function-reference class serves many call sites. invoke switches on
 * that id, casts the bound receiver to the type that branch expects, and then either forwards the
 * argument to a receiver method or runs UI binding inline. The largest branches bind place data
 * into fragment or controller views: contact rows, fuel or charger lists, compact and full detail
 * screens, a grouped feature list and reviews. Smaller branches resolve enum names, forward
 * booleans to pressed-state styling, pass scroll deltas to a scroll scope and turn chat actions
 * into Android intents.
 */
package unnamed;

import ai.priledex.ui.view.ActionButtonView;
import ai.priledex.ui.view.PlayButtonView;
import ai.priledex.ui.view.PriledexLogoButtonView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.libraries.places.widget.PlaceDetailsCompactFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * The receiver comes from the function-reference base, and every branch acts on it. Its runtime
 * type must match what the branch for callbackId casts it to, or invoke fails with a
 * ClassCastException before any work is done.
 */
public final class FunctionDispatcher extends FunctionReference implements Function1 {
    /**
     * Selects the branch in invoke. Ids 0 through 23 have cases; any other value reaches the
     * default branch.
     */
    public final int callbackId;

    /**
     * The first six arguments go unchanged to the function-reference base, which stores the
     * receiver that each branch reads later. Only callbackId is kept by this class, and it never
     * changes after construction.
     */
    public FunctionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int callbackId) {
        super(arity, receiver, owner, name, signature, flags);
        this.callbackId = callbackId;
    }

    /**
     * Binds a place into the receiving fragment's info views and returns Unit; invoke reaches it
     * for id 22. Every view field is checked before use, and an unassigned one throws an
     * uninitialized-property exception, so this must run only after the fragment has assigned its
     * views. The argument is used as an Item for the title and is then cast to Place, so it must
     * be a Place.
     */
    private final Object bindPlaceDetails(Object o) {
        Item item = (Item) o;
        PlaceInfoFragment placeInfoFragment = (PlaceInfoFragment) this.receiver;
        ActionRowHolder actionRowHolder = placeInfoFragment.consumerAlertViewController;
        FlagDelegate flagDelegate = placeInfoFragment.openStatusDelegate;
        if (actionRowHolder == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached. The same pattern guards every view and view-model field below.
            Intrinsics.throwUninitializedPropertyAccessException("consumerAlertViewController");
            throw null;
        }
        // The title is bound before the cast to Place. A non-Place argument therefore still gets
        // its title bound and then fails the cast.
        actionRowHolder.bindTitle(item);
        Place place = (Place) item;
        AddressInfo addressInfo = place.addressInfo;
        Uri uri = place.website;
        String str = place.phone;
        String str2 = place.address;
        EvChargingInfo evChargingInfo = place.evChargingInfo;
        // Either list may be null. In the branch choice below, a null chargers or prices list
        // takes the same path as an empty one.
        List<ProductRow> list = evChargingInfo != null ? evChargingInfo.chargers : null;
        FuelInfo fuelInfo = place.fuelInfo;
        List list2 = fuelInfo != null ? fuelInfo.prices : null;
        List sortedWith;
        if (list2 != null) {
            // Only the four standard fuel grades are listed.
            ArrayList filtered = new ArrayList();
            for (Object element : list2) {
                FuelType type = ((FuelPrice) element).type;
                if (type != FuelType.REGULAR_UNLEADED && type != FuelType.MIDGRADE && type != FuelType.PREMIUM && type != FuelType.DIESEL) {
                    continue;
                }
                filtered.add(element);
            }
            // The filtered prices are ordered by SortKeyComparator(11). Because the grid below
            // places items in list order, this order also sets the left-to-right order of the
            // price cells.
            sortedWith = CollectionsKt.sortedWith(filtered, new SortKeyComparator(11));
        } else {
            sortedWith = null;
        }
        // Holds whichever list ends up shown (chargers, fuel, or null when neither is). The last
        // step posts a callback on this list, or notifies the view model when it is null.
        RecyclerView recyclerView;
        // Chargers take priority over fuel. A place with a non-empty charger list shows only
        // chargers, even when it also has filtered fuel prices.
        if (list != null && !list.isEmpty()) {
            recyclerView = placeInfoFragment.evChargingOptions;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargingOptions");
                throw null;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(placeInfoFragment.requireContext()));
            RecyclerView recyclerView2 = placeInfoFragment.evChargingOptions;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargingOptions");
                throw null;
            }
            recyclerView2.setAdapter(new ContactCardAdapter(list, placeInfoFragment.getThemeColor()));
            TextView textView = placeInfoFragment.evChargersAvailabilityLastUpdated;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargersAvailabilityLastUpdated");
                throw null;
            }
            // requireContext throws an IllegalStateException if the fragment is not attached, so
            // this bind must run while the fragment has a context.
            Context requireContext = placeInfoFragment.requireContext();
            PlaceInfoViewModel placeInfoViewModel = placeInfoFragment.viewModel;
            if (placeInfoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ConfigHolder config = placeInfoViewModel.getConfig();
            // A reference time exists only when the view model has a config whose resolveResult is
            // non-null. Otherwise str3 stays null and the last-updated caption receives null.
            Instant now = (config == null || config.resolveResult() == null) ? null : Instant.now();
            String str3;
            if (now == null) {
                str3 = null;
            } else {
                ArrayList arrayList = new ArrayList();
                for (ProductRow productRow : list) {
                    Instant instant = productRow.lastUpdated;
                    if (instant != null) {
                        arrayList.add(instant);
                    }
                }
                // The age is measured from the first charger, in list order, that has a timestamp,
                // not from the newest one. Chargers without lastUpdated are skipped, and when none
                // has one the caption receives null.
                Instant instant2 = (Instant) CollectionsKt.firstOrNull(arrayList);
                if (instant2 != null) {
                    Duration between = Duration.between(instant2, now);
                    // The largest whole unit that is at least one is used. Example: a timestamp 90
                    // minutes old gives toDays 0 and toHours 1, so the hours string is formatted
                    // with 1. A timestamp 45 seconds old falls through to the final string, which
                    // takes no count.
                    if (between.toDays() > 0) {
                        str3 = requireContext.getString(2132084707, Long.valueOf(between.toDays()));
                    } else if (between.toHours() > 0) {
                        str3 = requireContext.getString(2132084708, Long.valueOf(between.toHours()));
                    } else if (between.toMinutes() > 0) {
                        str3 = requireContext.getString(2132084709, Long.valueOf(between.toMinutes()));
                    } else {
                        // Integer division truncates toward zero, so any duration under one second
                        // in either direction counts as zero and still gets the final string. Only
                        // a timestamp at least one second after now gives a negative quotient and
                        // a null caption.
                        str3 = between.toMillis() / 1000 >= 0 ? requireContext.getString(2132084710) : null;
                    }
                } else {
                    str3 = null;
                }
            }
            PlaceInfoFragment.setTextOrHide(textView, str3);
            RecyclerView recyclerView3 = placeInfoFragment.evChargingOptions;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargingOptions");
                throw null;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Hiding the fuel list and the stale note here
            // keeps a single type-specific list on screen, with the divider shown above it.
            recyclerView3.setVisibility(0);
            RecyclerView recyclerView4 = placeInfoFragment.fuelOptions;
            if (recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelOptions");
                throw null;
            }
            recyclerView4.setVisibility(8);
            TextView textView2 = placeInfoFragment.staleFuelOptions;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("staleFuelOptions");
                throw null;
            }
            textView2.setVisibility(8);
            View view = placeInfoFragment.typeSpecificInfoDivider;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typeSpecificInfoDivider");
                throw null;
            }
            view.setVisibility(0);
            // The field is read and checked again, so the list chosen for the final post is the
            // same one just configured.
            recyclerView = placeInfoFragment.evChargingOptions;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargingOptions");
                throw null;
            }
        } else if (sortedWith == null || sortedWith.isEmpty()) {
            // Neither chargers nor usable fuel prices: both lists, both captions and the divider
            // are hidden, and no list is chosen. The end of the method then notifies the view
            // model instead of posting on a list.
            RecyclerView recyclerView5 = placeInfoFragment.evChargingOptions;
            if (recyclerView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargingOptions");
                throw null;
            }
            recyclerView5.setVisibility(8);
            RecyclerView recyclerView6 = placeInfoFragment.fuelOptions;
            if (recyclerView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelOptions");
                throw null;
            }
            recyclerView6.setVisibility(8);
            TextView textView3 = placeInfoFragment.staleFuelOptions;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("staleFuelOptions");
                throw null;
            }
            textView3.setVisibility(8);
            TextView textView4 = placeInfoFragment.evChargersAvailabilityLastUpdated;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargersAvailabilityLastUpdated");
                throw null;
            }
            textView4.setVisibility(8);
            View view2 = placeInfoFragment.typeSpecificInfoDivider;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typeSpecificInfoDivider");
                throw null;
            }
            view2.setVisibility(8);
            recyclerView = null;
        } else {
            // One span per price keeps every price in a single row. Example: three filtered prices
            // give a grid with three spans and one cell each.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(placeInfoFragment.requireContext(), sortedWith.size());
            PlaceInfoViewModel placeInfoViewModel2 = placeInfoFragment.viewModel;
            if (placeInfoViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ConfigHolder config2 = placeInfoViewModel2.getConfig();
            // Same rule as the charger branch: without a resolved config, now2 is null. In that
            // case the stale loop below never marks anything stale.
            Instant now2 = (config2 == null || config2.resolveResult() == null) ? null : Instant.now();
            RecyclerView recyclerView7 = placeInfoFragment.fuelOptions;
            if (recyclerView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelOptions");
                throw null;
            }
            // The adapter receives the same instant, possibly null, that the stale check below
            // uses, so both see one reference time.
            recyclerView7.setAdapter(new FuelPricesAdapter(sortedWith, now2));
            RecyclerView recyclerView8 = placeInfoFragment.fuelOptions;
            if (recyclerView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelOptions");
                throw null;
            }
            recyclerView8.setLayoutManager(gridLayoutManager);
            // A price updated more than 24 hours ago marks the list as stale.
            boolean z;
            Iterator it = sortedWith.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                }
                FuelPrice fuelPrice = (FuelPrice) it.next();
                // Example: a price last updated 25 hours before now is before now minus 24 hours,
                // so the loop stops at that price and the stale text is set. A price 23 hours old
                // does not count, and an empty loop leaves z false.
                if (now2 == null ? false : fuelPrice.lastUpdated.isBefore(now2.minus(24L, ChronoUnit.HOURS))) {
                    z = true;
                    break;
                }
            }
            TextView textView5 = placeInfoFragment.staleFuelOptions;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("staleFuelOptions");
                throw null;
            }
            // When nothing is stale, null is passed, so the stale caption is cleared by the same
            // call that would otherwise fill it.
            PlaceInfoFragment.setTextOrHide(textView5, z ? placeInfoFragment.requireContext().getString(2132083897) : null);
            RecyclerView recyclerView9 = placeInfoFragment.evChargingOptions;
            if (recyclerView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargingOptions");
                throw null;
            }
            recyclerView9.setVisibility(8);
            TextView textView6 = placeInfoFragment.evChargersAvailabilityLastUpdated;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("evChargersAvailabilityLastUpdated");
                throw null;
            }
            textView6.setVisibility(8);
            RecyclerView recyclerView10 = placeInfoFragment.fuelOptions;
            if (recyclerView10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelOptions");
                throw null;
            }
            recyclerView10.setVisibility(0);
            View view3 = placeInfoFragment.typeSpecificInfoDivider;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typeSpecificInfoDivider");
                throw null;
            }
            view3.setVisibility(0);
            recyclerView = placeInfoFragment.fuelOptions;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelOptions");
                throw null;
            }
        }
        TextView textView7 = placeInfoFragment.addressText;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressText");
            throw null;
        }
        // The address text and its icon receive the same value, so they change together. The phone
        // and plus-code rows below pair their text and icon the same way.
        PlaceInfoFragment.setTextOrHide(textView7, str2);
        ImageView imageView = placeInfoFragment.addressIcon;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressIcon");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(imageView, str2);
        KProperty[] kPropertyArr = PlaceInfoFragment.PROPERTIES;
        // PROPERTIES[1] selects the flag delegate that gates open-status display. When the flag is
        // false, both the status label and the next open or close text are null.
        String statusLabel = ((Boolean) flagDelegate.getValue(placeInfoFragment, kPropertyArr[1])).booleanValue() ? ContentHelpers.getStatusLabel(item, placeInfoFragment.requireContext()) : null;
        String str4;
        if (((Boolean) flagDelegate.getValue(placeInfoFragment, kPropertyArr[1])).booleanValue()) {
            PlaceInfoViewModel placeInfoViewModel3 = placeInfoFragment.viewModel;
            if (placeInfoViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ConfigHolder config3 = placeInfoViewModel3.getConfig();
            Instant instant = (config3 == null || config3.resolveResult() == null) ? null : Instant.now();
            Context requireContext2 = placeInfoFragment.requireContext();
            // The next open or close text uses the same config-gated time as the lists above, so
            // it may be given a null instant.
            str4 = ContentHelpers.getOpenStatusText(item, instant, requireContext2);
        } else {
            str4 = null;
        }
        TextView textView8 = placeInfoFragment.openStatus;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openStatus");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(textView8, statusLabel);
        TextView textView9 = placeInfoFragment.openStatus;
        if (textView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openStatus");
            throw null;
        }
        Context requireContext3 = placeInfoFragment.requireContext();
        // The status color is set regardless of the label, so it is applied even when the label is
        // null.
        textView9.setTextColor(ContentHelpers.getStatusColor(item, requireContext3, placeInfoFragment.getThemeColor()));
        TextView textView10 = placeInfoFragment.nextOpenCloseTime;
        if (textView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextOpenCloseTime");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(textView10, str4);
        TextView textView11 = placeInfoFragment.openStatus;
        if (textView11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openStatus");
            throw null;
        }
        // The spacer is shown only when both the status and the next time are visible.
        boolean bothVisible = false;
        // Visibility is read after the setTextOrHide calls, so the spacer follows what those calls
        // actually left on screen, not the raw strings.
        if (textView11.getVisibility() == 0) {
            TextView textView12 = placeInfoFragment.nextOpenCloseTime;
            if (textView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nextOpenCloseTime");
                throw null;
            }
            bothVisible = textView12.getVisibility() == 0;
        }
        View view4 = placeInfoFragment.openStatusAndTimeSpacer;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openStatusAndTimeSpacer");
            throw null;
        }
        view4.setVisibility(bothVisible ? 0 : 8);
        ImageView imageView2 = placeInfoFragment.openHoursIcon;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openHoursIcon");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(imageView2, statusLabel);
        PlaceDetails placeDetails = place.openingHours;
        List list3 = placeDetails != null ? placeDetails.periods : null;
        // The expand control appears only when the place has at least one opening period and a
        // non-empty status label. In every other case the control is hidden and no hours adapter
        // is attached on this bind.
        if (list3 != null && !list3.isEmpty() && statusLabel != null && statusLabel.length() != 0) {
            ImageView imageView3 = placeInfoFragment.expandOpenHours;
            if (imageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandOpenHours");
                throw null;
            }
            imageView3.setVisibility(0);
            RecyclerView recyclerView11 = placeInfoFragment.expandedOpenHours;
            if (recyclerView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandedOpenHours");
                throw null;
            }
            recyclerView11.setLayoutManager(new LinearLayoutManager(placeInfoFragment.requireContext()));
            RecyclerView recyclerView12 = placeInfoFragment.expandedOpenHours;
            if (recyclerView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandedOpenHours");
                throw null;
            }
            recyclerView12.setAdapter(new OpeningHoursAdapter(list3));
            ImageView imageView4 = placeInfoFragment.expandOpenHours;
            if (imageView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandOpenHours");
                throw null;
            }
            imageView4.setOnClickListener(new ClickListener(placeInfoFragment, 6));
        } else {
            ImageView imageView5 = placeInfoFragment.expandOpenHours;
            if (imageView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandOpenHours");
                throw null;
            }
            imageView5.setVisibility(8);
        }
        TextView textView13 = placeInfoFragment.phoneText;
        if (textView13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneText");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(textView13, str);
        ImageView imageView6 = placeInfoFragment.phoneIcon;
        if (imageView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneIcon");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(imageView6, str);
        TextView textView14 = placeInfoFragment.phoneText;
        if (textView14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneText");
            throw null;
        }
        // The click handler and link styling are attached only when the phone text is visible
        // after setTextOrHide, so a row left hidden gets neither.
        if (textView14.getVisibility() == 0) {
            TextView textView15 = placeInfoFragment.phoneText;
            if (textView15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneText");
                throw null;
            }
            textView15.setOnClickListener(new PlaceActionClickListener(item, placeInfoFragment, 1));
            TextView textView16 = placeInfoFragment.phoneText;
            if (textView16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneText");
                throw null;
            }
            LinkUtils.makeLinkable(textView16);
        }
        TextView textView17 = placeInfoFragment.websiteText;
        if (textView17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("websiteText");
            throw null;
        }
        // The text is given only the URI host, while the icon is keyed on the full URI string, so
        // a URI with host h and a path shows h alone. Unlike the phone row, the click handler and
        // link styling below are attached whatever the visibility.
        PlaceInfoFragment.setTextOrHide(textView17, uri != null ? uri.getHost() : null);
        ImageView imageView7 = placeInfoFragment.websiteIcon;
        if (imageView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("websiteIcon");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(imageView7, uri != null ? uri.toString() : null);
        TextView textView18 = placeInfoFragment.websiteText;
        if (textView18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("websiteText");
            throw null;
        }
        textView18.setOnClickListener(new PlaceActionClickListener(item, placeInfoFragment, 0));
        TextView textView19 = placeInfoFragment.websiteText;
        if (textView19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("websiteText");
            throw null;
        }
        LinkUtils.makeLinkable(textView19);
        TextView textView20 = placeInfoFragment.plusCodeText;
        if (textView20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plusCodeText");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(textView20, addressInfo != null ? addressInfo.plusCode : null);
        ImageView imageView8 = placeInfoFragment.plusCodeIcon;
        if (imageView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plusCodeIcon");
            throw null;
        }
        PlaceInfoFragment.setTextOrHide(imageView8, addressInfo != null ? addressInfo.plusCode : null);
        Unit unit = Unit.INSTANCE;
        // When a list was chosen, CallbackRunner id 23 is posted to that list's message queue, so
        // it runs after the current bind. When no list was chosen, Unit goes to the view model's
        // unitEvents instead. Each bind that reaches this point sends exactly one of these two
        // signals.
        if (recyclerView != null) {
            recyclerView.post(new CallbackRunner(placeInfoFragment, 23));
        } else {
            PlaceInfoViewModel placeInfoViewModel4 = placeInfoFragment.viewModel;
            if (placeInfoViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            placeInfoViewModel4.unitEvents.postValue(unit);
        }
        return unit;
    }

    /**
     * Dispatches on callbackId. Each case reads the argument and the receiver as its own types and
     * returns Unit, a computed value, or null on the unsupported path of case 0.
     */
    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int i = this.callbackId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Only NOTIFY_AUTHOR is handled here: it shows a short toast (duration 0 is
            // Toast.LENGTH_SHORT) with the message taken from the fragment's state holder. Any
            // other value goes to throwUnsupported, and null is returned if that call comes back.
            case 0:
                AttachmentSizeError attachmentSizeError = (AttachmentSizeError) obj;
                ChatFragment chatFragment = (ChatFragment) this.receiver;
                switch (attachmentSizeError) {
                    case NOTIFY_AUTHOR:
                        String str = ((StateHolder) chatFragment.lazyFooterColor.getValue()).getState().message;
                        FragmentActivity fragmentActivity = chatFragment.requireActivity();
                        Toast.makeText(fragmentActivity, str, 0).show();
                        return unit;
                    default:
                        DispatchingCallback.throwUnsupported();
                        return null;
                }
            case 1:
                // Returns the receiver's required value for the key, cast to MappedValue. Cases 9
                // and 12 do the same lookup with an Integer cast, and case 6 reads the accessor's
                // map directly.
                return (MappedValue) ((MapFieldAccessor) this.receiver).requireValue(obj);
            case 2:
                // The failure is forwarded unchanged to the receiver's handler, and Unit is
                // returned.
                Throwable th = (Throwable) obj;
                ((CancelHandlerBase) this.receiver).handleFailure(th);
                return unit;
            case 3:
                // Cases 3, 5, 13 and 14 unbox a Boolean and forward it to the receiver's
                // pressed-state or update method. A null argument fails at the unboxing, before
                // the receiver is touched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PlayButtonView playButtonView = (PlayButtonView) this.receiver;
                int i2 = PlayButtonView.DEFAULT_FLAG;
                playButtonView.changePressedStateColors2(booleanValue);
                return unit;
            case 4:
                EnumNameResolver enumNameResolver = (EnumNameResolver) this.receiver;
                NameMapping nameMapping = enumNameResolver.mapping;
                // The stored int is shifted by the mapping offset before it indexes the name list.
                // Example: with offset 1 and value 3, names[2] is returned. A value outside the
                // list makes getOrNull return null, and the descriptive message is returned as the
                // name instead of an exception being thrown.
                int intValue = ((Number) nameMapping.accessor.requireValue(obj)).intValue();
                List list = enumNameResolver.names;
                String str2 = (String) CollectionsKt.getOrNull(intValue - nameMapping.offset, list);
                if (str2 != null) {
                    return str2;
                }
                StringBuilder sb = new StringBuilder("The value ");
                sb.append(intValue);
                sb.append(" of ");
                sb.append(nameMapping.enumName);
                sb.append(" does not have a corresponding string representation");
                return sb.toString();
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((ToggleTarget) this.receiver).update(booleanValue2);
                return unit;
            case 6:
                return ((MapFieldAccessor) this.receiver).map.get(obj);
            case 7:
                // The predicate result is boxed so it fits the Object return type. Case 8 returns
                // true without reading its argument.
                return Boolean.valueOf(((ItemPredicate) this.receiver).test(obj));
            case 8:
                return Boolean.TRUE;
            case 9:
                obj2 = (Integer) ((MapFieldAccessor) this.receiver).requireValue(obj);
                return obj2;
            case 10:
                // Cases 10 and 11 pass the number as a float scroll delta to the receiver scope.
                // They return the amount that scrollBy reports as consumed.
                float floatValue = ((Number) obj).floatValue();
                return Float.valueOf(((ScrollScope) this.receiver).scrollBy(floatValue));
            case 11:
                float floatValue2 = ((Number) obj).floatValue();
                return Float.valueOf(((ScrollScope) this.receiver).scrollBy(floatValue2));
            case 12:
                return (Integer) ((MapFieldAccessor) this.receiver).requireValue(obj);
            case 13:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                PriledexLogoButtonView priledexLogoButtonView = (PriledexLogoButtonView) this.receiver;
                int i3 = PriledexLogoButtonView.DEFAULT_FLAG;
                priledexLogoButtonView.changeButtonBackgroundPressedState2(booleanValue3);
                return unit;
            case 14:
                ActionButtonView.applyPressedState((ActionButtonView) this.receiver, ((Boolean) obj).booleanValue());
                return unit;
            case 15:
                // The argument is cast to Continuation, but only the receiver's no-argument
                // function is called, and its result is returned as is.
                Continuation continuation2 = (Continuation) obj;
                return ((Function0) this.receiver).invoke();
            case 16:
                // Turns a chat action into navigation. The type checks run in order, an action
                // that matches none of them is ignored, and Unit is returned either way.
                ChatAction chatAction = (ChatAction) obj;
                ChatFragment chatFragment2 = (ChatFragment) this.receiver;
                if (chatAction instanceof LinkAction) {
                    chatFragment2.openUrl(((LinkAction) chatAction).url);
                } else if (chatAction instanceof VideoAction) {
                    String str3 = ((VideoAction) chatAction).url;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(Uri.parse(str3), "video/*");
                        chatFragment2.startActivity(intent);
                    } catch (Throwable th2) {
                        chatFragment2.openUrl(str3);
                        Log.d("PriledexSdk", th2.getMessage(), th2);
                    }
                } else if (chatAction instanceof ImageAction) {
                    String str4 = ((ImageAction) chatAction).url;
                    FragmentManager childFragmentManager = chatFragment2.getChildFragmentManager();
                    ImagePreviewDialogFragment imagePreviewDialogFragment = new ImagePreviewDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_IMAGE_URL", str4);
                    imagePreviewDialogFragment.setArguments(bundle);
                    // The preview dialog gets its URL through its arguments under EXTRA_IMAGE_URL
                    // and is shown with the child fragment manager, which ties it to the chat
                    // fragment.
                    if (!imagePreviewDialogFragment.isVisible() && !imagePreviewDialogFragment.isAdded()) {
                        imagePreviewDialogFragment.show(childFragmentManager, "GALLERY_DIALOG_FRAGMENT");
                    }
                } else if (chatAction instanceof PhoneAppData) {
                    String str5 = ((PhoneAppData) chatAction).phoneNumber;
                    try {
                        Intent intent2 = new Intent("android.intent.action.DIAL");
                        intent2.setData(Uri.parse("tel:".concat(str5)));
                        chatFragment2.startActivity(intent2);
                    } catch (Throwable th3) {
                        Log.d("PriledexSdk", th3.getMessage(), th3);
                    }
                } else if (chatAction.equals(OpenSettingsAction.INSTANCE)) {
                    FragmentActivity requireActivity = chatFragment2.requireActivity();
                    try {
                        Uri fromParts = Uri.fromParts("package", requireActivity.getPackageName(), null);
                        Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent3.setData(fromParts);
                        requireActivity.startActivity(intent3);
                    } catch (Throwable th4) {
                        Log.d("PriledexSdk", th4.getMessage(), th4);
                    }
                } else if (chatAction instanceof DownloadAction) {
                    DownloadAction downloadAction = (DownloadAction) chatAction;
                    DownloadStatus downloadStatus = downloadAction.download;
                    String str6 = downloadAction.mimeType;
                    try {
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the
                        // file URI. If no viewer starts, the view model's error sink receives
                        // COULD_NOT_OPEN_FILE_ERROR and the error is logged.
                        Uri parse = Uri.parse(downloadStatus.url);
                        Intent intent4 = new Intent("android.intent.action.VIEW");
                        intent4.setDataAndType(parse, str6);
                        intent4.setFlags(1);
                        chatFragment2.startActivity(intent4);
                    } catch (Throwable th5) {
                        ((ChatViewModel) chatFragment2.viewModel.getValue()).errorSink.events.send(ErrorCode.COULD_NOT_OPEN_FILE_ERROR);
                        Log.d("PriledexSdk", th5.getMessage(), th5);
                    }
                } else if (chatAction instanceof OpenDocumentAction) {
                    ArrayList arrayList = ((OpenDocumentAction) chatAction).mimeTypes;
                    try {
                        Intent intent5 = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent5.addCategory("android.intent.category.OPENABLE");
                        intent5.setType("*/*");
                        intent5.putExtra("android.intent.extra.MIME_TYPES", (String[]) arrayList.toArray(new String[0]));
                        intent5.setFlags(65);
                        chatFragment2.startActivityForResult(intent5, 19284);
                    } catch (Throwable th6) {
                        Log.d("PriledexSdk", th6.getMessage(), th6);
                    }
                }
                return unit;
            case 17:
                // Success path of the compact place view. The loader is hidden, then labels and
                // metadata are bound according to which DetailSection values the content list
                // holds, and event code 3 is reported. The loader, controllers, content list,
                // image and reporter must all be assigned, or an uninitialized-property exception
                // stops the bind part way.
                Item item = (Item) obj;
                PlaceDetailsCompactFragment placeDetailsCompactFragment = (PlaceDetailsCompactFragment) this.receiver;
                View view = placeDetailsCompactFragment.loadingProgressBar;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingProgressBar");
                    throw null;
                }
                view.setVisibility(8);
                ActionRowHolder actionRowHolder = placeDetailsCompactFragment.compactViewController;
                if (actionRowHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("compactViewController");
                    throw null;
                }
                List list2 = placeDetailsCompactFragment.content;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
                // The address label is requested only when content includes ADDRESS. The second
                // argument is always false on this path.
                actionRowHolder.bindLabels(item, false, list2.contains(DetailSection.ADDRESS));
                MetadataViewController metadataViewController = placeDetailsCompactFragment.metadataViewController;
                if (metadataViewController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("metadataViewController");
                    throw null;
                }
                List list3 = placeDetailsCompactFragment.content;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
                boolean contains = list3.contains(DetailSection.RATING);
                List list4 = placeDetailsCompactFragment.content;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
                boolean contains2 = list4.contains(DetailSection.TYPE);
                List list5 = placeDetailsCompactFragment.content;
                if (list5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
                boolean contains3 = list5.contains(DetailSection.PRICE);
                List list6 = placeDetailsCompactFragment.content;
                if (list6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
                boolean contains4 = list6.contains(DetailSection.ACCESSIBLE_ENTRANCE_ICON);
                List list7 = placeDetailsCompactFragment.content;
                if (list7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
                // The five flags are RATING, TYPE, PRICE, ACCESSIBLE_ENTRANCE_ICON and
                // OPEN_NOW_STATUS, in that order, each read from the current content list.
                // Changing content therefore changes which fields appear on the next bind.
                metadataViewController.bindFields(item, contains, contains2, contains3, contains4, list7.contains(DetailSection.OPEN_NOW_STATUS));
                MetadataViewController metadataViewController2 = placeDetailsCompactFragment.metadataViewController;
                if (metadataViewController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("metadataViewController");
                    throw null;
                }
                metadataViewController2.bindHeader(item);
                boolean imageClickable = placeDetailsCompactFragment.imageClickable;
                View view2 = placeDetailsCompactFragment.image;
                // The image listener is replaced on every bind: ImageClickListener id 0 when
                // imageClickable is true, and null otherwise. A change to the flag therefore takes
                // effect on the next bind.
                if (imageClickable) {
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("image");
                        throw null;
                    }
                    view2.setOnClickListener(new ImageClickListener(placeDetailsCompactFragment, 0));
                } else {
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("image");
                        throw null;
                    }
                    view2.setOnClickListener(null);
                }
                AnalyticsReporter analyticsReporter = placeDetailsCompactFragment.analyticsReporter;
                if (analyticsReporter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsReporter");
                    throw null;
                }
                Context requireContext2 = placeDetailsCompactFragment.requireContext();
                analyticsReporter.report(requireContext2, 3);
                return unit;
            case 18:
                // Failure path of the compact view. The loader and image are hidden, the failure
                // message is shown, and event code 4 is reported; case 21 reports the same code on
                // its failure path.
                PlaceDetailsCompactFragment placeDetailsCompactFragment2 = (PlaceDetailsCompactFragment) this.receiver;
                View view3 = placeDetailsCompactFragment2.loadingProgressBar;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingProgressBar");
                    throw null;
                }
                view3.setVisibility(8);
                ImageView imageView = placeDetailsCompactFragment2.image;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("image");
                    throw null;
                }
                imageView.setVisibility(8);
                View view4 = placeDetailsCompactFragment2.loadingFailedMessage;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingFailedMessage");
                    throw null;
                }
                view4.setVisibility(0);
                AnalyticsReporter analyticsReporter2 = placeDetailsCompactFragment2.analyticsReporter;
                if (analyticsReporter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsReporter");
                    throw null;
                }
                Context requireContext3 = placeDetailsCompactFragment2.requireContext();
                analyticsReporter2.report(requireContext3, 4);
                return unit;
            case 19:
                // Full-screen bind for the controller. The placeTypes field list drives the
                // metadata flags, the summary handling and which pager pages are built.
                Item item2 = (Item) obj;
                PlaceDetailsController placeDetailsController = (PlaceDetailsController) this.receiver;
                LazyValue lazyValue = placeDetailsController.progressBarLazy;
                LazyValue lazyValue2 = placeDetailsController.headerViewLazy;
                LazyValue lazyValue3 = placeDetailsController.tabsContainerLazy;
                LazyValue lazyValue4 = placeDetailsController.contentViewLazy;
                LazyValue lazyValue5 = placeDetailsController.addressTextLazy;
                View view5 = (ProgressBar) lazyValue.getValue();
                ArrayList arrayList2 = placeDetailsController.placeTypes;
                view5.setVisibility(8);
                TextView textView = (TextView) placeDetailsController.nameTextLazy.getValue();
                Place place = (Place) item2;
                PlaceDetailsController.setTextIfPresent(textView, place.name, true);
                MetadataViewController metadataViewController3 = placeDetailsController.metadataViewController;
                if (metadataViewController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("metadataViewController");
                    throw null;
                }
                metadataViewController3.bindFields(item2, arrayList2.contains(DetailField.RATING), arrayList2.contains(DetailField.TYPE), arrayList2.contains(DetailField.PRICE), arrayList2.contains(DetailField.ACCESSIBLE_ENTRANCE_ICON), arrayList2.contains(DetailField.OPEN_NOW_STATUS));
                metadataViewController3.bindHeader(item2);
                // The summary views are changed only when hasSummary accepts the field list.
                // Otherwise they keep whatever state they already had.
                if (PlaceDetailsController.hasSummary(arrayList2)) {
                    // A complete generative summary replaces the editorial summary.
                    boolean generativeShown = false;
                    // The generative summary is read from the view model's current details, not
                    // from the item passed in, so it comes from whatever details the view model
                    // holds at this moment.
                    Item currentDetails = (Item) placeDetailsController.viewModel.placeDetailsLazy.getValue();
                    if (currentDetails != null) {
                        GenerativeSummary generativeSummary = ((Place) currentDetails).generativeSummary;
                        if (generativeSummary != null) {
                            String overview = generativeSummary.overview;
                            String disclosureText = generativeSummary.disclosureText;
                            // Both the overview and the disclosure must be non-null and not blank.
                            // If either is missing, generativeShown stays false and the editorial
                            // summary is shown instead, with the content view hidden.
                            if (overview != null && !StringSplitter.isBlank(overview) && disclosureText != null && !StringSplitter.isBlank(disclosureText)) {
                                TextView textView2 = (TextView) placeDetailsController.summaryViewLazy.getValue();
                                PlaceDetailsController.setTextIfPresent(textView2, overview, PlaceDetailsController.hasSummary(arrayList2));
                                TextView textView3 = (TextView) placeDetailsController.bottomViewLazy.getValue();
                                PlaceDetailsController.setTextIfPresent(textView3, disclosureText, PlaceDetailsController.hasSummary(arrayList2));
                                ((TextView) lazyValue5.getValue()).setVisibility(8);
                                ((View) lazyValue4.getValue()).setVisibility(0);
                                Log.d("PlaceDetailsController", "Summary is hidden since generative summary was requested.");
                                generativeShown = true;
                            }
                        }
                    }
                    if (!generativeShown) {
                        PlaceDetailsController.setTextIfPresent((TextView) lazyValue5.getValue(), place.editorialSummary, PlaceDetailsController.hasSummary(arrayList2));
                        ((View) lazyValue4.getValue()).setVisibility(8);
                    }
                }
                FragmentManager fragmentManager = placeDetailsController.fragmentManager;
                Lifecycle lifecycle = placeDetailsController.lifecycleOwner.getLifecycle();
                View view13 = placeDetailsController.view;
                Context context = view13.getContext();
                boolean contains5 = arrayList2.contains(DetailField.FEATURES);
                boolean contains6 = arrayList2.contains(DetailField.OPENING_HOURS);
                int i4 = placeDetailsController.themeColor;
                // A new pager adapter is built on every bind from the FEATURES and OPENING_HOURS
                // flags, the theme color and the item, and it replaces the previous one on the
                // pager.
                placeDetailsController.pagerAdapter = new PlaceDetailsPagerAdapter(fragmentManager, lifecycle, context, contains5, contains6, item2, i4);
                ViewPager2 viewPager = placeDetailsController.getViewPager();
                PlaceDetailsPagerAdapter placeDetailsPagerAdapter = placeDetailsController.pagerAdapter;
                if (placeDetailsPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                viewPager.setAdapter(placeDetailsPagerAdapter);
                placeDetailsController.getViewPager().registerOnPageChangeCallback(new PageChangeListener(placeDetailsController));
                PlaceDetailsPagerAdapter placeDetailsPagerAdapter2 = placeDetailsController.pagerAdapter;
                if (placeDetailsPagerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                // The page count decides the surrounding views. With fewer than two pages, the tab
                // strip and its container are hidden; with zero pages, the pager and the header
                // view are hidden too. Example: one page shows the pager and header but no tabs.
                int size = placeDetailsPagerAdapter2.pages.size();
                if (size < 2) {
                    placeDetailsController.getTabLayout().setVisibility(8);
                    View view14 = (View) lazyValue3.getValue();
                    view14.setVisibility(8);
                } else {
                    placeDetailsController.getTabLayout().setVisibility(0);
                    View view15 = (View) lazyValue3.getValue();
                    view15.setVisibility(0);
                }
                if (size == 0) {
                    placeDetailsController.getViewPager().setVisibility(8);
                    View view16 = (View) lazyValue2.getValue();
                    view16.setVisibility(8);
                } else {
                    placeDetailsController.getViewPager().setVisibility(0);
                    View view17 = (View) lazyValue2.getValue();
                    view17.setVisibility(0);
                }
                TabLayout tabLayout = placeDetailsController.getTabLayout();
                ViewPager2 viewPager2 = placeDetailsController.getViewPager();
                PushNotificationHandler pushNotificationHandler = new PushNotificationHandler(placeDetailsController, 29);
                new TabMediator(tabLayout, viewPager2, pushNotificationHandler).attach();
                // All three images share the controller's onTabClick listener, so a tap on any of
                // them runs the same handler.
                placeDetailsController.getHeaderImage().setOnClickListener(placeDetailsController.onTabClick);
                placeDetailsController.getPrimaryImage().setOnClickListener(placeDetailsController.onTabClick);
                placeDetailsController.getSecondaryImage().setOnClickListener(placeDetailsController.onTabClick);
                Builder builder = Item.builder();
                builder.latitude = place.latitude;
                builder.longitude = place.longitude;
                builder.utcOffset = place.utcOffset;
                builder.build();
                AnalyticsReporter analyticsReporter3 = placeDetailsController.analyticsReporter;
                if (analyticsReporter3 != null) {
                    Context context2 = view13.getContext();
                    analyticsReporter3.report(context2, 3);
                    return unit;
                }
                // Reached only when analyticsReporter was never assigned. The exception is thrown
                // after all the views above have already been bound.
                Intrinsics.throwUninitializedPropertyAccessException("analyticsReporter");
                throw null;
            case 20:
                // Builds the grouped feature list. Each section adds a SectionTitle when its check
                // passes, followed by one FeatureRow for each attribute that isPresent accepts.
                // Rows appear in the order of the blocks below, so moving a block moves its
                // section on screen.
                Item item4 = (Item) obj;
                DetailsFragment detailsFragment = (DetailsFragment) this.receiver;
                KProperty[] kPropertyArr = DetailsFragment.PROPERTIES;
                Context requireContext4 = detailsFragment.requireContext();
                ArrayList arrayList3 = new ArrayList();
                if (SectionChecks.hasTechnicalFeatures(item4)) {
                    String string = requireContext4.getString(2132084590);
                    arrayList3.add(new SectionTitle(string));
                    Place place2 = (Place) item4;
                    if (AttributeChecks.isPresent(place2.attributeK)) {
                        String string2 = requireContext4.getString(2132084612);
                        arrayList3.add(new FeatureRow(string2));
                    }
                    if (AttributeChecks.isPresent(place2.attributeM0)) {
                        String string3 = requireContext4.getString(2132084644);
                        arrayList3.add(new FeatureRow(string3));
                    }
                    if (AttributeChecks.isPresent(place2.attributeS)) {
                        String string4 = requireContext4.getString(2132084677);
                        arrayList3.add(new FeatureRow(string4));
                    }
                    if (AttributeChecks.isPresent(place2.attributeC0)) {
                        String string5 = requireContext4.getString(2132084676);
                        arrayList3.add(new FeatureRow(string5));
                    }
                    if (AttributeChecks.isPresent(place2.attributeJ)) {
                        String string6 = requireContext4.getString(2132084611);
                        arrayList3.add(new FeatureRow(string6));
                    }
                    if (AttributeChecks.isPresent(place2.attributeH)) {
                        String string7 = requireContext4.getString(2132084603);
                        arrayList3.add(new FeatureRow(string7));
                    }
                }
                if (SectionChecks.hasSeatingFeatures(item4)) {
                    String string8 = requireContext4.getString(2132084589);
                    arrayList3.add(new SectionTitle(string8));
                    Place place3 = (Place) item4;
                    if (AttributeChecks.isPresent(place3.attributeW)) {
                        String string9 = requireContext4.getString(2132084660);
                        arrayList3.add(new FeatureRow(string9));
                    }
                    if (AttributeChecks.isPresent(place3.attributeZ)) {
                        String string10 = requireContext4.getString(2132084664);
                        arrayList3.add(new FeatureRow(string10));
                    }
                    if (AttributeChecks.isPresent(place3.attributeX)) {
                        String string11 = requireContext4.getString(2132084661);
                        arrayList3.add(new FeatureRow(string11));
                    }
                    if (AttributeChecks.isPresent(place3.attributeY)) {
                        String string12 = requireContext4.getString(2132084663);
                        arrayList3.add(new FeatureRow(string12));
                    }
                    if (AttributeChecks.isPresent(place3.attributeQ0)) {
                        String string13 = requireContext4.getString(2132084662);
                        arrayList3.add(new FeatureRow(string13));
                    }
                }
                Place place4 = (Place) item4;
                Attribute attribute = place4.attributeT0;
                Attribute attribute2 = place4.attributeU0;
                ServiceOptions serviceOptions = place4.serviceOptions;
                // The accessibility section also requires serviceOptions to be non-null, because
                // its rows read that object's fields. The location and pricing sections below
                // apply the same rule to their nested objects.
                if (SectionChecks.hasAccessibilityFeatures(item4) && serviceOptions != null) {
                    String string14 = requireContext4.getString(2132084581);
                    arrayList3.add(new SectionTitle(string14));
                    if (AttributeChecks.isPresent(serviceOptions.attributeB)) {
                        String string15 = requireContext4.getString(2132084592);
                        arrayList3.add(new FeatureRow(string15));
                    }
                    if (AttributeChecks.isPresent(serviceOptions.attributeA)) {
                        String string16 = requireContext4.getString(2132084593);
                        arrayList3.add(new FeatureRow(string16));
                    }
                    if (AttributeChecks.isPresent(serviceOptions.attributeD)) {
                        String string17 = requireContext4.getString(2132084595);
                        arrayList3.add(new FeatureRow(string17));
                    }
                    if (AttributeChecks.isPresent(serviceOptions.attributeC)) {
                        String string18 = requireContext4.getString(2132084594);
                        arrayList3.add(new FeatureRow(string18));
                    }
                }
                if (SectionChecks.hasRestroomFeatures(item4)) {
                    String string19 = requireContext4.getString(2132084585);
                    arrayList3.add(new SectionTitle(string19));
                    if (AttributeChecks.isPresent(place4.attributeV)) {
                        String string20 = requireContext4.getString(2132084632);
                        arrayList3.add(new FeatureRow(string20));
                    }
                    if (AttributeChecks.isPresent(place4.attributeB0)) {
                        String string21 = requireContext4.getString(2132084636);
                        arrayList3.add(new FeatureRow(string21));
                    }
                    if (AttributeChecks.isPresent(place4.attributeR0)) {
                        String string22 = requireContext4.getString(2132084634);
                        arrayList3.add(new FeatureRow(string22));
                    }
                    if (AttributeChecks.isPresent(place4.attributeP0)) {
                        String string23 = requireContext4.getString(2132084633);
                        arrayList3.add(new FeatureRow(string23));
                    }
                    if (AttributeChecks.isPresent(place4.attributeA0)) {
                        String string24 = requireContext4.getString(2132084635);
                        arrayList3.add(new FeatureRow(string24));
                    }
                }
                // The sections for attributeU0 and attributeT0 hold at most one row each, keyed on
                // the same attribute that the availability check tests.
                if (SectionChecks.isAttributeAvailable(attribute2)) {
                    String string25 = requireContext4.getString(2132084582);
                    arrayList3.add(new SectionTitle(string25));
                    if (AttributeChecks.isPresent(attribute2)) {
                        String string26 = requireContext4.getString(2132084597);
                        arrayList3.add(new FeatureRow(string26));
                    }
                }
                if (SectionChecks.hasParkingFeatures(item4)) {
                    String string27 = requireContext4.getString(2132084584);
                    arrayList3.add(new SectionTitle(string27));
                    if (AttributeChecks.isPresent(place4.attributeV0)) {
                        String string28 = requireContext4.getString(2132084618);
                        arrayList3.add(new FeatureRow(string28));
                    }
                    if (AttributeChecks.isPresent(place4.attributeW0)) {
                        String string29 = requireContext4.getString(2132084620);
                        arrayList3.add(new FeatureRow(string29));
                    }
                    if (AttributeChecks.isPresent(place4.attributeN0)) {
                        String string30 = requireContext4.getString(2132084619);
                        arrayList3.add(new FeatureRow(string30));
                    }
                }
                LocationBounds locationBounds = place4.locationBounds;
                if (SectionChecks.hasLocationFeatures(item4) && locationBounds != null) {
                    String string31 = requireContext4.getString(2132084587);
                    arrayList3.add(new SectionTitle(string31));
                    if (AttributeChecks.isPresent(locationBounds.attributeA)) {
                        String string32 = requireContext4.getString(2132084654);
                        arrayList3.add(new FeatureRow(string32));
                    }
                    if (AttributeChecks.isPresent(locationBounds.attributeB)) {
                        String string33 = requireContext4.getString(2132084655);
                        arrayList3.add(new FeatureRow(string33));
                    }
                    if (AttributeChecks.isPresent(locationBounds.attributeD)) {
                        String string34 = requireContext4.getString(2132084656);
                        arrayList3.add(new FeatureRow(string34));
                    }
                    if (AttributeChecks.isPresent(locationBounds.attributeC)) {
                        String string35 = requireContext4.getString(2132084653);
                        arrayList3.add(new FeatureRow(string35));
                    }
                }
                if (SectionChecks.hasChildrenFeatures(item4)) {
                    String string36 = requireContext4.getString(2132084583);
                    arrayList3.add(new SectionTitle(string36));
                    if (AttributeChecks.isPresent(place4.attributeS0)) {
                        String string37 = requireContext4.getString(2132084600);
                        arrayList3.add(new FeatureRow(string37));
                    }
                    if (AttributeChecks.isPresent(place4.attributeO0)) {
                        String string38 = requireContext4.getString(2132084601);
                        arrayList3.add(new FeatureRow(string38));
                    }
                }
                if (SectionChecks.isAttributeAvailable(attribute)) {
                    String string39 = requireContext4.getString(2132084588);
                    arrayList3.add(new SectionTitle(string39));
                    if (AttributeChecks.isPresent(attribute)) {
                        String string40 = requireContext4.getString(2132084657);
                        arrayList3.add(new FeatureRow(string40));
                    }
                }
                RouteSegments routeSegments = place4.routeSegments;
                if (SectionChecks.hasPricingFeatures(item4) && routeSegments != null) {
                    String string41 = requireContext4.getString(2132084586);
                    arrayList3.add(new SectionTitle(string41));
                    if (AttributeChecks.isPresent(routeSegments.attributeA)) {
                        String string42 = requireContext4.getString(2132084647);
                        arrayList3.add(new FeatureRow(string42));
                    }
                    if (AttributeChecks.isPresent(routeSegments.attributeB)) {
                        String string43 = requireContext4.getString(2132084650);
                        arrayList3.add(new FeatureRow(string43));
                    }
                    if (AttributeChecks.isPresent(routeSegments.attributeC)) {
                        String string44 = requireContext4.getString(2132084648);
                        arrayList3.add(new FeatureRow(string44));
                    }
                    if (AttributeChecks.isPresent(routeSegments.attributeD)) {
                        String string45 = requireContext4.getString(2132084651);
                        arrayList3.add(new FeatureRow(string45));
                    }
                    if (AttributeChecks.isPresent(routeSegments.attributeE)) {
                        String string46 = requireContext4.getString(2132084652);
                        arrayList3.add(new FeatureRow(string46));
                    }
                    if (AttributeChecks.isPresent(routeSegments.attributeF)) {
                        String string47 = requireContext4.getString(2132084646);
                        arrayList3.add(new FeatureRow(string47));
                    }
                    if (AttributeChecks.isPresent(routeSegments.attributeG)) {
                        String string48 = requireContext4.getString(2132084649);
                        arrayList3.add(new FeatureRow(string48));
                    }
                }
                DetailsAdapter detailsAdapter = new DetailsAdapter(arrayList3);
                Context requireContext5 = detailsFragment.requireContext();
                // Each grid row has two spans. ItemSpanSizeLookup receives the adapter, which lets
                // span widths depend on the kind of row at each position.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext5, 2);
                gridLayoutManager.setSpanSizeLookup(new ItemSpanSizeLookup(detailsAdapter));
                RecyclerView recyclerView = detailsFragment.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                recyclerView.setLayoutManager(gridLayoutManager);
                RecyclerView recyclerView2 = detailsFragment.recyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                recyclerView2.setAdapter(detailsAdapter);
                RecyclerView recyclerView3 = detailsFragment.recyclerView;
                if (recyclerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Context requireContext6 = detailsFragment.requireContext();
                // Existing SpacingDecoration instances are removed from the highest index down, so
                // each removal leaves the indices still to be checked unchanged. This stops
                // repeated binds from stacking spacing on the list.
                for (int d = recyclerView3.getItemDecorationCount() - 1; d >= 0; d--) {
                    if (recyclerView3.getItemDecorationAt(d) instanceof SpacingDecoration) {
                        recyclerView3.removeItemDecorationAt(d);
                    }
                }
                // The spacing value comes from the fragment's delegate at PROPERTIES[0], read
                // afresh on every bind.
                recyclerView3.addItemDecoration(new SpacingDecoration(requireContext6, ((Number) detailsFragment.spacingDelegate.getValue(detailsFragment, kPropertyArr[0])).intValue()));
                RecyclerView recyclerView4 = detailsFragment.recyclerView;
                if (recyclerView4 != null) {
                    // CallbackRunner id 21 is posted so it runs after the list has its adapter,
                    // layout manager and spacing.
                    recyclerView4.post(new CallbackRunner(detailsFragment, 21));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            case 21:
                // Failure path for the controller. The progress bar and header image are hidden,
                // the loading text is shown, and event code 4 is reported using the controller
                // view's context.
                PlaceDetailsController placeDetailsController2 = (PlaceDetailsController) this.receiver;
                ((ProgressBar) placeDetailsController2.progressBarLazy.getValue()).setVisibility(8);
                View view19 = (View) placeDetailsController2.headerImageLazy.getValue();
                view19.setVisibility(8);
                ((TextView) placeDetailsController2.loadingTextLazy.getValue()).setVisibility(0);
                AnalyticsReporter analyticsReporter4 = placeDetailsController2.analyticsReporter;
                if (analyticsReporter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsReporter");
                    throw null;
                }
                View view21 = placeDetailsController2.view;
                Context context3 = view21.getContext();
                analyticsReporter4.report(context3, 4);
                return unit;
            case 22:
                return bindPlaceDetails(obj);
            case 23:
                // Binds reviews. The title is always bound; when the place's review list is null,
                // nothing else changes and Unit is returned.
                Item item5 = (Item) obj;
                ReviewsFragment reviewsFragment = (ReviewsFragment) this.receiver;
                ActionRowHolder actionRowHolder2 = reviewsFragment.consumerAlertViewController;
                if (actionRowHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consumerAlertViewController");
                    throw null;
                }
                actionRowHolder2.bindTitle(item5);
                List list8 = ((Place) item5).reviews;
                if (list8 != null) {
                    RecyclerView recyclerView5 = reviewsFragment.recyclerView;
                    if (recyclerView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Object dateFormat = ReviewsAdapter.DATE_FORMAT;
                    PlaceInfoViewModel placeInfoViewModel = reviewsFragment.viewModel;
                    if (placeInfoViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ConfigHolder config4 = placeInfoViewModel.getConfig();
                    ImageLoader imageLoader;
                    // An image loader is created only when the view model has a config, using the
                    // application context of that config's first element. Without a config, the
                    // adapter receives null.
                    if (config4 != null) {
                        Context applicationContext = ((Context) config4.first).getApplicationContext();
                        NullChecks.requireNotNull(applicationContext);
                        imageLoader = new ImageLoader(applicationContext, 6);
                    } else {
                        imageLoader = null;
                    }
                    // The adapter receives the fragment's lifecycle scope, so coroutines it
                    // launches there are cancelled when that lifecycle is destroyed. A
                    // CallbackRunner with id 24 is then posted on the list.
                    recyclerView5.setAdapter(new ReviewsAdapter(list8, imageLoader, LifecycleOwnerKt.getLifecycleScope(reviewsFragment), reviewsFragment.getItemColor(), new ViewLookup(reviewsFragment, 24)));
                    RecyclerView recyclerView6 = reviewsFragment.recyclerView;
                    if (recyclerView6 != null) {
                        recyclerView6.post(new CallbackRunner(reviewsFragment, 24));
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                return unit;
            default:
                // Any id outside 0 to 23 ends here, where throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
