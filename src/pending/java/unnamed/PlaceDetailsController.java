/*
 * Drives a place-details screen from a PlaceDetailsModel. The constructor turns the chosen
 * DetailsContent list into place fields (visibleSections) and analytics sections, hides the
 * content views, tints icons, wires click listeners and registers lifecycle-bound LiveData
 * observers for the place, load errors, UI state and three photo slots. Views are reached through
 * LazyValue fields built from numbered ViewLookup objects and unwrapped by the getters below. The
 * other methods open links, show legal disclosures, launch the photo lightbox and post work to the
 * current tab's fragment view. legalDisclosuresShown is restored from the saved-state bundle in
 * the constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PlacesLightboxActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class PlaceDetailsController {
  public static final Uri LOCAL_LISTINGS_URI =
      Uri.parse("https://support.google.com/local-listings/answer/9851099");
  /**
   * Built once in the constructor as a read-only copy. Entries keep insertion order and may
   * repeat: CONSUMER_ALERT appears twice when RATING is chosen.
   */
  public final List visibleSections;
  public final View view;
  public final LifecycleOwner lifecycleOwner;
  public final FragmentManager fragmentManager;
  /**
   * The caller's DetailsContent list. The constructor, hasSummary and showLegalDisclosures test
   * membership, and the analytics mapping follows its order.
   */
  public final ArrayList placeTypes;
  public final Orientation layoutMode;
  public final int themeColor;
  public final PlaceDetailsModel viewModel;
  public final PlaceHeaderBinder placeView;
  public final PlacesAnalyticsReporter analyticsReporter;
  /**
   * Each of these fields wraps a ViewLookup bound to this controller and a number. Callers read
   * the view with getValue(), null-check it and cast it.
   */
  public final LazyValue shareButtonLazy = new LazyValue(new ViewLookup(this, 13));
  public final LazyValue primaryIconLazy = new LazyValue(new ViewLookup(this, 0));
  public final LazyValue secondaryIconLazy = new LazyValue(new ViewLookup(this, 1));
  public final LazyValue tertiaryIconLazy = new LazyValue(new ViewLookup(this, 2));
  public final LazyValue headerImageLazy = new LazyValue(new ViewLookup(this, 15));
  public final LazyValue primaryImageLazy = new LazyValue(new ViewLookup(this, 16));
  public final LazyValue secondaryImageLazy = new LazyValue(new ViewLookup(this, 3));
  public final LazyValue tertiaryImageLazy = new LazyValue(new ViewLookup(this, 7));
  public final LazyValue nameTextLazy = new LazyValue(new ViewLookup(this, 8));
  public final LazyValue addressTextLazy = new LazyValue(new ViewLookup(this, 9));
  public final LazyValue contentViewLazy = new LazyValue(new ViewLookup(this, 10));
  public final LazyValue summaryViewLazy = new LazyValue(new ViewLookup(this, 11));
  public final LazyValue bottomViewLazy = new LazyValue(new ViewLookup(this, 12));
  public final LazyValue headerViewLazy = new LazyValue(new ViewLookup(this, 17));
  public final LazyValue tabLayoutLazy = new LazyValue(new ViewLookup(this, 18));
  public final LazyValue tabsContainerLazy = new LazyValue(new ViewLookup(this, 19));
  public final LazyValue viewPagerLazy = new LazyValue(new ViewLookup(this, 20));
  public final LazyValue progressBarLazy = new LazyValue(new ViewLookup(this, 21));
  public final LazyValue loadingTextLazy = new LazyValue(new ViewLookup(this, 22));
  public final LazyValue iconLazy = new LazyValue(new ViewLookup(this, 23));
  public final LazyValue footerIconLazy = new LazyValue(new ViewLookup(this, 5));
  public final LazyValue footerTextLazy = new LazyValue(new ViewLookup(this, 6));
  public final ControllerClickListener onTabClick;
  /**
   * Set true by showLegalDisclosures and restored from the "arg-show-legal-disclosures" bundle
   * entry in the constructor.
   */
  public boolean legalDisclosuresShown;
  public DialogHandle legalDisclosuresDialog;

  public PlaceDetailsController(
      View view,
      LifecycleOwner lifecycleOwner,
      FragmentManager fragmentManager,
      PlaceDetailsModel viewModel,
      ArrayList placeTypes,
      Orientation layoutMode,
      int themeColor,
      Bundle savedInstanceState) {
    // Throws NullPointerException at once if viewModel is null, before any field is assigned.
    viewModel.getClass();
    this.view = view;
    this.lifecycleOwner = lifecycleOwner;
    this.fragmentManager = fragmentManager;
    this.viewModel = viewModel;
    this.placeTypes = placeTypes;
    this.layoutMode = layoutMode;
    this.themeColor = themeColor;
    new LazyValue(new ViewLookup(this, 14));
    new LazyValue(new ViewLookup(this, 4));
    // These base fields are requested for every configuration, and the checks below append more
    // for each chosen DetailsContent.
    ArrayList sections = CollectionsKt.arrayListOf(new PlaceFieldKind[]{
        PlaceFieldKind.ID,
        PlaceFieldKind.LOCATION,
        PlaceFieldKind.VIEWPORT,
        PlaceFieldKind.DISPLAY_NAME,
        PlaceFieldKind.GOOGLE_MAPS_URI});
    // CONSUMER_ALERT is added no matter which content types are chosen.
    sections.add(PlaceFieldKind.CONSUMER_ALERT);
    if (placeTypes.contains(DetailsContent.MEDIA)) {
      sections.add(PlaceFieldKind.PHOTO_METADATAS);
    }

    if (placeTypes.contains(DetailsContent.ADDRESS)) {
      sections.add(PlaceFieldKind.FORMATTED_ADDRESS);
    }

    if (placeTypes.contains(DetailsContent.RATING)) {
      sections.add(PlaceFieldKind.USER_RATING_COUNT);
      sections.add(PlaceFieldKind.RATING);
      sections.add(PlaceFieldKind.CONSUMER_ALERT);
    }

    if (placeTypes.contains(DetailsContent.PRICE)) {
      sections.add(PlaceFieldKind.PRICE_LEVEL);
      sections.add(PlaceFieldKind.PRICE_RANGE);
    }

    if (placeTypes.contains(DetailsContent.TYPE)) {
      sections.add(PlaceFieldKind.PRIMARY_TYPE_DISPLAY_NAME);
    }

    if (placeTypes.contains(DetailsContent.ACCESSIBLE_ENTRANCE_ICON)) {
      sections.add(PlaceFieldKind.ACCESSIBILITY_OPTIONS);
    }

    // These are the same three fields that OPENING_HOURS adds below. With both chosen, each field
    // is listed twice.
    if (placeTypes.contains(DetailsContent.OPEN_NOW_STATUS)) {
      sections.add(PlaceFieldKind.CURRENT_OPENING_HOURS);
      sections.add(PlaceFieldKind.UTC_OFFSET);
      sections.add(PlaceFieldKind.BUSINESS_STATUS);
    }

    // Either summary kind pulls in both summary fields. For example, a list holding only SUMMARY
    // still adds GENERATIVE_SUMMARY.
    if (hasSummary(placeTypes)) {
      sections.add(PlaceFieldKind.EDITORIAL_SUMMARY);
      sections.add(PlaceFieldKind.GENERATIVE_SUMMARY);
    }

    if (placeTypes.contains(DetailsContent.OPENING_HOURS)) {
      sections.add(PlaceFieldKind.CURRENT_OPENING_HOURS);
      sections.add(PlaceFieldKind.UTC_OFFSET);
      sections.add(PlaceFieldKind.BUSINESS_STATUS);
    }

    if (placeTypes.contains(DetailsContent.WEBSITE)) {
      sections.add(PlaceFieldKind.WEBSITE_URI);
    }

    if (placeTypes.contains(DetailsContent.PHONE_NUMBER)) {
      sections.add(PlaceFieldKind.INTERNATIONAL_PHONE_NUMBER);
    }

    if (placeTypes.contains(DetailsContent.TYPE_SPECIFIC_HIGHLIGHTS)) {
      sections.add(PlaceFieldKind.EV_CHARGE_OPTIONS);
      sections.add(PlaceFieldKind.FUEL_OPTIONS);
    }

    if (placeTypes.contains(DetailsContent.REVIEWS)) {
      sections.add(PlaceFieldKind.REVIEWS);
    }

    if (placeTypes.contains(DetailsContent.PLUS_CODE)) {
      sections.add(PlaceFieldKind.PLUS_CODE);
    }

    if (placeTypes.contains(DetailsContent.FEATURES)) {
      List featureFields = CollectionsKt.listOf(new PlaceFieldKind[]{
          PlaceFieldKind.ACCESSIBILITY_OPTIONS,
          PlaceFieldKind.DINE_IN,
          PlaceFieldKind.OUTDOOR_SEATING,
          PlaceFieldKind.RESERVABLE,
          PlaceFieldKind.TAKEOUT,
          PlaceFieldKind.DELIVERY,
          PlaceFieldKind.CURBSIDE_PICKUP,
          PlaceFieldKind.SERVES_BREAKFAST,
          PlaceFieldKind.SERVES_LUNCH,
          PlaceFieldKind.SERVES_BRUNCH,
          PlaceFieldKind.SERVES_DINNER,
          PlaceFieldKind.SERVES_DESSERT,
          PlaceFieldKind.SERVES_BEER,
          PlaceFieldKind.SERVES_WINE,
          PlaceFieldKind.SERVES_COFFEE,
          PlaceFieldKind.SERVES_COCKTAILS,
          PlaceFieldKind.SERVES_VEGETARIAN_FOOD,
          PlaceFieldKind.RESTROOM,
          PlaceFieldKind.GOOD_FOR_GROUPS,
          PlaceFieldKind.GOOD_FOR_WATCHING_SPORTS,
          PlaceFieldKind.LIVE_MUSIC,
          PlaceFieldKind.DINE_IN,
          PlaceFieldKind.OUTDOOR_SEATING,
          PlaceFieldKind.RESERVABLE,
          PlaceFieldKind.TAKEOUT,
          PlaceFieldKind.DELIVERY,
          PlaceFieldKind.CURBSIDE_PICKUP,
          PlaceFieldKind.SERVES_BREAKFAST,
          PlaceFieldKind.SERVES_LUNCH,
          PlaceFieldKind.SERVES_BRUNCH,
          PlaceFieldKind.SERVES_DINNER,
          PlaceFieldKind.SERVES_DESSERT,
          PlaceFieldKind.SERVES_BEER,
          PlaceFieldKind.SERVES_WINE,
          PlaceFieldKind.SERVES_COFFEE,
          PlaceFieldKind.SERVES_COCKTAILS,
          PlaceFieldKind.SERVES_VEGETARIAN_FOOD,
          PlaceFieldKind.RESTROOM,
          PlaceFieldKind.GOOD_FOR_GROUPS,
          PlaceFieldKind.GOOD_FOR_WATCHING_SPORTS,
          PlaceFieldKind.LIVE_MUSIC,
          PlaceFieldKind.PAYMENT_OPTIONS,
          PlaceFieldKind.GOOD_FOR_CHILDREN,
          PlaceFieldKind.MENU_FOR_CHILDREN,
          PlaceFieldKind.ALLOWS_DOGS,
          PlaceFieldKind.PARKING_OPTIONS});
      // addAll appends the whole literal in order, keeping every repeated entry.
      sections.addAll((Collection) featureFields);
    }

    // toList takes a copy, so later changes to sections do not reach visibleSections.
    this.visibleSections = CollectionsKt.toList(sections);
    // Only a restored instance can reopen the disclosures dialog. This runs before the observers
    // below are registered, so the dialog sees whatever value viewModel.place already holds.
    if (savedInstanceState != null) {
      boolean legalDisclosureWasShown = savedInstanceState.getBoolean("arg-show-legal-disclosures");
      this.legalDisclosuresShown = legalDisclosureWasShown;
      if (legalDisclosureWasShown) {
        this.showLegalDisclosures();
      }
    }

    this.getTabLayout().setTabGravity(0);
    // 2 for Orientation.VERTICAL and 3 for any other layout mode, passed as the reporter's second
    // argument.
    int spanCount = this.layoutMode == Orientation.VERTICAL ? 2 : 3;
    ArrayList contentTypes = this.placeTypes;
    // collectionSizeOrDefault returns the list's size here, so the ArrayList is presized to one
    // slot per content type.
    Collection analyticsSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentTypes, 10));
    Iterator iterator = contentTypes.iterator();
    while (iterator.hasNext()) {
      AnalyticsSection section;
      // Maps by ordinal, so the result depends on the DetailsContent declaration order. Ordinal 0
      // becomes PHOTO, 7 becomes SUMMARY and 15 becomes GENERATIVE_SUMMARY, and reordering that
      // enum changes which sections are reported.
      switch (((DetailsContent)iterator.next()).ordinal()) {
        case 0:
          section = AnalyticsSection.PHOTO;
          break;
        case 1:
          section = AnalyticsSection.ADDRESS;
          break;
        case 2:
          section = AnalyticsSection.RATING;
          break;
        case 3:
          section = AnalyticsSection.PRICE;
          break;
        case 4:
          section = AnalyticsSection.TYPE;
          break;
        case 5:
          section = AnalyticsSection.ACCESSIBILITY;
          break;
        case 6:
          section = AnalyticsSection.OPEN_NOW_STATUS;
          break;
        case 7:
          section = AnalyticsSection.SUMMARY;
          break;
        case 8:
          section = AnalyticsSection.OPENING_HOURS;
          break;
        case 9:
          section = AnalyticsSection.WEBSITE;
          break;
        case 10:
          section = AnalyticsSection.PHONE_NUMBER;
          break;
        case 11:
          section = AnalyticsSection.TYPE_SPECIFIC_HIGHLIGHTS;
          break;
        case 12:
          section = AnalyticsSection.REVIEWS;
          break;
        case 13:
          section = AnalyticsSection.PLUS_CODE;
          break;
        case 14:
          section = AnalyticsSection.FEATURES;
          break;
        case 15:
          section = AnalyticsSection.GENERATIVE_SUMMARY;
          break;
        // Any ordinal outside 0 to 15 ends construction with an exception.
        default:
          DispatchingCallback.noMatchingBranch();
          throw null;
      }

      analyticsSections.add(section);
    }

    // The analytics list follows placeTypes one to one, in the same order and with the same
    // repeats.
    this.analyticsReporter = new PlacesAnalyticsReporter(3, spanCount, (List)analyticsSections, this.themeColor, 112);
    TextBinding reportingBinding = this.viewModel.textBinding();
    // label is null when the view model has no TextBinding.
    this.analyticsReporter.label = reportingBinding != null ? reportingBinding.reportingText() : null;
    View rootView = this.view;
    Context rootContext = Objects.requireNonNull(rootView.getContext());
    TextBinding displayBinding = this.viewModel.textBinding();
    // The header binder shares this controller's analyticsReporter and receives the binding's
    // display text, or null when there is no binding.
    this.placeView = new PlaceHeaderBinder(rootView, rootContext, this.themeColor,
        displayBinding != null ? displayBinding.displayText() : null, WidgetVariant.PLACE_DETAILS_FULL,
        this.analyticsReporter);
    // The name text is hidden before placeView.initialize() runs. The address, content, header,
    // tabs, pager, progress bar and loading text are hidden after it, so all of them start GONE
    // (8) and nothing in this constructor shows them again.
    Object nameText = this.nameTextLazy.getValue();
    // Each getValue() result is null-checked this way before its cast, so a missing view throws
    // NullPointerException.
    nameText.getClass();
    ((TextView)nameText).setVisibility(8);
    this.placeView.initialize();
    Object addressText = this.addressTextLazy.getValue();
    addressText.getClass();
    ((TextView)addressText).setVisibility(8);
    Object contentView = this.contentViewLazy.getValue();
    contentView.getClass();
    ((View)contentView).setVisibility(8);
    Object headerView = this.headerViewLazy.getValue();
    headerView.getClass();
    ((View)headerView).setVisibility(8);
    this.getTabLayout().setVisibility(8);
    Object tabsContainer = this.tabsContainerLazy.getValue();
    tabsContainer.getClass();
    ((View)tabsContainer).setVisibility(8);
    this.getViewPager().setVisibility(8);
    Object progressBar = this.progressBarLazy.getValue();
    progressBar.getClass();
    ((ProgressBar)progressBar).setVisibility(8);
    Object loadingText = this.loadingTextLazy.getValue();
    loadingText.getClass();
    ((TextView)loadingText).setVisibility(8);
    TintColor defaultTint = TintColor.WHITE;
    Context themeContext = this.view.getContext();
    themeContext.getClass();
    // Resolves themeColor against the view's theme into one color, which both icons below use as
    // their color filter.
    final int color = PushUtils.getThemeColor(themeContext, this.themeColor);
    Object icon = this.iconLazy.getValue();
    icon.getClass();
    ((ImageView)icon).setColorFilter(color);
    Object primaryIcon = this.primaryIconLazy.getValue();
    primaryIcon.getClass();
    ((ImageView)primaryIcon).setColorFilter(color);
    // A tap on the primary icon runs ControllerClickListener case 0.
    Object clickableIcon = this.primaryIconLazy.getValue();
    clickableIcon.getClass();
    ((ImageView)clickableIcon).setOnClickListener(new ControllerClickListener(this, 0));
    // The observers are bound to lifecycleOwner, so LiveData delivers only while the owner is at
    // least started and drops them when it is destroyed. Place values go to the dispatcher named
    // updateUi, and load errors go to the one named onPlaceLoadFailed.
    LiveData liveData = this.viewModel.place;
    FunctionDispatcher dispatcher = new FunctionDispatcher(1, this, PlaceDetailsController.class, "updateUi", "updateUi(Lcom/google/android/libraries/places/api/model/Place;)V", 0, 19);
    liveData.observe(this.lifecycleOwner, new ObserverAdapter(dispatcher, 0));
    liveData = this.viewModel.loadError;
    dispatcher = new FunctionDispatcher(1, this, PlaceDetailsController.class, "onPlaceLoadFailed", "onPlaceLoadFailed(Ljava/lang/Exception;)V", 0, 21);
    liveData.observe(this.lifecycleOwner, new ObserverAdapter(dispatcher, 0));
    liveData = this.viewModel.uiState;
    ViewBinder binder = new ViewBinder(this, 0);
    liveData.observe(this.lifecycleOwner, new ObserverAdapter(binder, 0));
    // photoStates must hold at least three entries. After uiState takes ViewBinder case 0, slots
    // 0, 1 and 2 are bound to cases 1, 2 and 3.
    liveData = (LiveData)this.viewModel.photoSource.photoStates.get(0);
    binder = new ViewBinder(this, 1);
    liveData.observe(this.lifecycleOwner, new ObserverAdapter(binder, 0));
    liveData = (LiveData)this.viewModel.photoSource.photoStates.get(1);
    binder = new ViewBinder(this, 2);
    liveData.observe(this.lifecycleOwner, new ObserverAdapter(binder, 0));
    liveData = (LiveData)this.viewModel.photoSource.photoStates.get(2);
    binder = new ViewBinder(this, 3);
    liveData.observe(this.lifecycleOwner, new ObserverAdapter(binder, 0));
    // The shown event is reported only on first creation, not when restoring from saved state.
    if (savedInstanceState == null) {
      PlacesAnalyticsReporter reporter = this.analyticsReporter;
      Context reportContext = this.view.getContext();
      reportContext.getClass();
      reporter.reportShown(reportContext, 2);
    }

    Object shareButton = this.shareButtonLazy.getValue();
    shareButton.getClass();
    ((ImageButton)shareButton).setOnClickListener(new ControllerClickListener(this, 1));
    // Stored for later use; this constructor does not attach it to any view.
    this.onTabClick = new ControllerClickListener(this, 2);
  }

  /**
   * Returns true when GENERATIVE_SUMMARY or SUMMARY is present. A list holding only SUMMARY gives
   * true, and an empty list gives false.
   */
  public static boolean hasSummary(ArrayList types) {
    boolean result;
    label19: {
      if (!types.contains(DetailsContent.GENERATIVE_SUMMARY)) {
        if (!types.contains(DetailsContent.SUMMARY)) {
          result = false;
          break label19;
        }
      }

      result = true;
    }

    return result;
  }

  /**
   * Shows the text only when ignoreVisibility is true and the text is non-null and not blank.
   * Otherwise the view is set GONE and keeps its old text. For example, ("  ", true) hides the
   * view, and so does ("Cafe", false).
   */
  public static void setTextIfPresent(TextView target, String text, boolean ignoreVisibility) {
    if (ignoreVisibility && text != null && !StringSplitter.isBlank((CharSequence)text)) {
      target.setText((CharSequence)text);
      target.setVisibility(0);
    } else {
      target.setVisibility(8);
    }

  }

  /**
   * Reads primaryImageLazy, not headerImageLazy. The next two getters likewise read the secondary
   * and tertiary image fields.
   */
  public final ImageView getHeaderImage() {
    Object value = this.primaryImageLazy.getValue();
    value.getClass();
    return (ImageView)value;
  }

  public final ImageView getPrimaryImage() {
    Object value = this.secondaryImageLazy.getValue();
    value.getClass();
    return (ImageView)value;
  }

  public final ImageView getSecondaryImage() {
    Object value = this.tertiaryImageLazy.getValue();
    value.getClass();
    return (ImageView)value;
  }

  public final TabLayout getTabLayout() {
    Object value = this.tabLayoutLazy.getValue();
    value.getClass();
    return (TabLayout)value;
  }

  public final ViewPager2 getViewPager() {
    Object value = this.viewPagerLazy.getValue();
    value.getClass();
    return (ViewPager2)value;
  }

  /**
   * Starts an ACTION_VIEW intent from the root view's context. When no activity can handle the
   * uri, the ActivityNotFoundException is caught and a NoBrowserDialog in the theme color is shown
   * instead.
   */
  public final void openUri(Uri uri) {
    View root = this.view;

    try {
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      root.getContext().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      NoBrowserDialog dialog = new NoBrowserDialog(java.util.Objects.<Context>requireNonNull(root.getContext()), this.themeColor);
      dialog.show();
    }

  }

  /**
   * Builds the disclosure list from the current place value and shows it in a
   * LegalDisclosuresDialog with a dismiss listener bound to this controller.
   */
  public final void showLegalDisclosures() {
    // Set before the dialog is built, so the flag is already true while the dialog is open.
    this.legalDisclosuresShown = true;
    // REPORT_BUSINESS_CONDUCT is always the first entry.
    ArrayList disclosures = CollectionsKt.arrayListOf(new DisclosureItem[]{DisclosureItem.REPORT_BUSINESS_CONDUCT});
    ArrayList placeTypes = this.placeTypes;
    boolean reviewsFlag = false;
    // The review disclosures need REVIEWS to be chosen and a loaded place with at least one
    // review. A null place, or null or empty reviews, leaves reviewsFlag false.
    if (placeTypes.contains(DetailsContent.REVIEWS)) {
      PlaceData place = (PlaceData)this.viewModel.place.getValue();
      Collection reviews = (Collection)(place != null ? ((PlaceDataImpl)place).reviews : null);
      if (reviews != null && !reviews.isEmpty()) {
        reviewsFlag = true;
      }

      if (reviewsFlag) {
        disclosures.add(DisclosureItem.REVIEWS_ARENT_VERIFIED);
        disclosures.add(DisclosureItem.REVIEW_ORDERING);
      }
    }

    // without listed reviews, fall back to the rating disclosure
    if (!reviewsFlag && placeTypes.contains(DetailsContent.RATING)) {
      LiveData placeData = this.viewModel.place;
      PlaceData ratedPlace = (PlaceData)placeData.getValue();
      if ((ratedPlace != null ? ((PlaceDataImpl)ratedPlace).rating : null) != null) {
        PlaceData countedPlace = (PlaceData)placeData.getValue();
        // Needs a non-null rating and a userRatingCount other than zero. Rating 4.2 with count 15
        // adds REVIEWS_ARENT_VERIFIED, and count 0 adds nothing. The place value is read again for
        // each check.
        if ((countedPlace != null ? ((PlaceDataImpl)countedPlace).userRatingCount : null) != null) {
          PlaceData latestPlace = (PlaceData)placeData.getValue();
          Integer ratingCount;
          if (latestPlace == null || (ratingCount = ((PlaceDataImpl)latestPlace).userRatingCount) == null
              || ratingCount.intValue() != 0) {
            disclosures.add(DisclosureItem.REVIEWS_ARENT_VERIFIED);
          }
        }
      }
    }

    Dialog dialog = new LegalDisclosuresDialog(java.util.Objects.<Context>requireNonNull(this.view.getContext()), this.themeColor, disclosures);
    dialog.setOnDismissListener(new DisclosureDismissListener(this, 0));
    dialog.show();
  }

  /**
   * photosFor receives null when no place is loaded. An empty photo list returns without launching
   * anything.
   */
  public final void openLightbox(int initialIndex) {
    PlaceData place = (PlaceData)this.viewModel.place.getValue();
    ArrayList photos = this.viewModel.photoSource.photosFor(place != null ? ((PlaceDataImpl)place).photoMetadatas : null);
    if (!photos.isEmpty()) {
      View root = this.view;
      Context launchContext = root.getContext();
      Object[] lightboxProperties = PlacesLightboxActivity.j;
      Context intentContext = root.getContext();
      intentContext.getClass();
      OfferList photoList = new OfferList(photos);
      PlacesAnalyticsReporter reporter = this.analyticsReporter;
      if (reporter == null) {
        LateinitChecks.throwUninitialized("analyticsReporter");
        throw null;
      } else {
        // initialIndex selects the first photo shown. The action is reported only after
        // startActivity returns without throwing.
        launchContext.startActivity(MiscUtilsKt.createLightboxIntent(intentContext, initialIndex, photoList, this.themeColor, reporter));
        Context reportContext = root.getContext();
        reportContext.getClass();
        reporter.reportAction(reportContext, 2, null);
      }
    }
  }

  /**
   * Looks up the fragment tagged "f" plus the pager's current index, for example "f2" for page 2.
   * The builder's capacity is the digit count plus one for the "f".
   */
  public final void scrollToTab() {
    int currentItem = this.getViewPager().getCurrentItem();
    int length = String.valueOf(currentItem).length();
    StringBuilder tagBuilder = new StringBuilder(length + 1);
    String tag = StringConcat.append(tagBuilder, "f", currentItem);
    Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
    View tabView = fragment != null ? fragment.getView() : null;
    if (tabView != null) {
      // Posting defers DeferredAction to the view's message queue instead of running it now,
      // passing it the tab view, false and this controller.
      tabView.post(new DeferredAction(6, tabView, false, this));
    } else {
      // The extra capacity of 34 covers the fixed text: "Tab at position " is 16 characters and "
      // is not ready yet." is 18.
      int messageLength = String.valueOf(currentItem).length();
      Log.d("PlaceDetailsController", new StringBuilder(messageLength + 34).append("Tab at position ")
          .append(currentItem).append(" is not ready yet.").toString());
    }

  }
}
