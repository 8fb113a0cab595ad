/*
 * Turns Android data binding requests for 63 layouts into generated binding objects. getDataBinder
 * maps an R.layout id to a dense local id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names that same layout, and constructs the matching BindingImpl class. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup.
 * convertBrIdToString reads binding variable names by numeric id from InnerBrLookup, and
 * collectDependencies adds the library's base-adapters mapper to the chain. All three tables are
 * static, filled once in static initializers, and only read by the methods shown here.
 */
package com.daltelor.muchbetter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.databinding.ActivityAboutBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityAddBankAccountBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityAdditionalDetailsRequiredBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityBankAccountBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityCardLimitsBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityDashboardBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityDocCheckRequiredBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityGamingBalanceInfoBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityInviteBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityLimitsBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityManualVerificationBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityOfferDetailsBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityOffersBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityPaymentsBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityPendingFundsIntroBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityPreIdVerifyBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityPrivacyNudgeBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityRaiseLimitsBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityRecentTransactionBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityResetPasscodeBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityQrPasscodeBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentUserDetailsPersonalBindingImpl;
import com.daltelor.muchbetter.databinding.ActivitySetEmailBindingImpl;
import com.daltelor.muchbetter.databinding.ActivitySignUpBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityStatementBindingImpl;
import com.daltelor.muchbetter.databinding.ActivitySupportBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityTopUpBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityTopUpWithAllowedValuesBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityTurnOnBiometricsBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityVerificationCodeBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityVersionUpdateRequiredBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityWelcomeWithIdVerificationBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityIdVerifyIntroBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityPendingTransactionsBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentPendingTransactionBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityWithdrawBindingImpl;
import com.daltelor.muchbetter.databinding.BottomSheetChooseMethodBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentAccountBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentCardBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentCardsBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentOffersBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentDateOfBirthBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentEmailBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentUserDetailsAddressBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentUserDetailsFullNameBindingImpl;
import com.daltelor.muchbetter.databinding.ListItemCardLimitBindingImpl;
import com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBindingImpl;
import com.daltelor.muchbetter.databinding.ListItemOffersBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityCardNumberBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityConfirmDeviceOrderBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityLiveEventsBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityPointsBindingImpl;
import com.daltelor.muchbetter.databinding.ActivityRequestCardBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentActivateDeviceBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentChooseCharityBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentChooseDonateAmountBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentConfirmDonateBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentConfirmLiveEventBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentCountdownBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentDeviceBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentOrderDeviceBindingImpl;
import com.daltelor.muchbetter.databinding.FragmentPasscodeLoginPromoBindingImpl;
import com.daltelor.muchbetter.databinding.ListItemPointsCategoryHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Check;
import unnamed.StringBuilderHelper;

/**
 * Every field is static, so each instance of this mapper gives the same answers, and creating one
 * more has no cost beyond the object. The data binding library calls the overridden methods. The
 * lookup tables belong to the class, not to any instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local ids run densely from 1 to 63 and must stay above 0, because 0 is the not-found
   * value of INTERNAL_LAYOUT_ID_LOOKUP. Each one needs a matching put in the static block and a
   * matching case in getDataBinder. A constant with no put is never reached, and a put with no
   * case falls out of the switch and returns null. Two layouts must never share a number, or one
   * case would serve both.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDBANKACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYADDITIONALDETAILSREQUIRED = 3;

  private static final int LAYOUT_ACTIVITYBANKACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCARDLIMITS = 5;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYDOCCHECKREQUIRED = 7;

  private static final int LAYOUT_ACTIVITYGAMINGBALANCEINFO = 8;

  private static final int LAYOUT_ACTIVITYINVITE = 9;

  private static final int LAYOUT_ACTIVITYLIMITS = 10;

  private static final int LAYOUT_ACTIVITYMANUALVERIFICATION = 11;

  private static final int LAYOUT_ACTIVITYOFFERDETAILS = 12;

  private static final int LAYOUT_ACTIVITYOFFERS = 13;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 14;

  private static final int LAYOUT_ACTIVITYPENDINGFUNDSINTRO = 15;

  private static final int LAYOUT_ACTIVITYPREIDVERIFY = 16;

  private static final int LAYOUT_ACTIVITYPRIVACYNUDGE = 17;

  private static final int LAYOUT_ACTIVITYRAISELIMITS = 18;

  private static final int LAYOUT_ACTIVITYRECENTTRANSACTION = 19;

  private static final int LAYOUT_ACTIVITYRESETPASSCODE = 20;

  private static final int LAYOUT_ACTIVITYSETEMAIL = 21;

  private static final int LAYOUT_ACTIVITYSIGNUP = 22;

  private static final int LAYOUT_ACTIVITYSTATEMENT = 23;

  private static final int LAYOUT_ACTIVITYSUPPORT = 24;

  private static final int LAYOUT_ACTIVITYTOPUP = 25;

  private static final int LAYOUT_ACTIVITYTOPUPWITHALLOWEDVALUES = 26;

  private static final int LAYOUT_ACTIVITYTURNONBIOMETRICS = 27;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 28;

  private static final int LAYOUT_ACTIVITYVERSIONUPDATEREQUIRED = 29;

  private static final int LAYOUT_ACTIVITYWELCOMEWITHIDVERIFICATION = 30;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 31;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEMETHOD = 32;

  /**
   * Values 55 to 58 are declared between 32 and 33. The lookup and the switch work by value, so
   * declaration order has no effect on behaviour. The next free value is still 64, not 59, because
   * 59 to 63 are taken further down.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 55;

  private static final int LAYOUT_FRAGMENTCARD = 56;

  private static final int LAYOUT_FRAGMENTCARDS = 57;

  private static final int LAYOUT_FRAGMENTOFFERS = 58;

  /**
   * Numbering resumes at 33 here and runs without gaps to 54. Together with 1 to 32 above and 55
   * to 63 below, each value from 1 to 63 is used exactly once.
   */
  private static final int LAYOUT_FRAGMENTDATEOFBIRTH = 33;

  private static final int LAYOUT_FRAGMENTEMAIL = 34;

  private static final int LAYOUT_FRAGMENTUSERDETAILSADDRESS = 35;

  private static final int LAYOUT_FRAGMENTUSERDETAILSFULLNAME = 36;

  private static final int LAYOUT_LISTITEMCARDLIMIT = 37;

  private static final int LAYOUT_LISTITEMGAMINGBALANCEINFO = 38;

  private static final int LAYOUT_LISTITEMOFFERS = 39;

  private static final int LAYOUT_ACTIVITYCARDNUMBER = 40;

  private static final int LAYOUT_ACTIVITYCONFIRMDEVICEORDER = 41;

  private static final int LAYOUT_ACTIVITYLIVEEVENTS = 42;

  private static final int LAYOUT_ACTIVITYPOINTS = 43;

  private static final int LAYOUT_ACTIVITYREQUESTCARD = 44;

  private static final int LAYOUT_FRAGMENTACTIVATEDEVICE = 45;

  private static final int LAYOUT_FRAGMENTCHOOSECHARITY = 46;

  private static final int LAYOUT_FRAGMENTCHOOSEDONATEAMOUNT = 47;

  private static final int LAYOUT_FRAGMENTCONFIRMDONATE = 48;

  private static final int LAYOUT_FRAGMENTCONFIRMLIVEEVENT = 49;

  private static final int LAYOUT_FRAGMENTCOUNTDOWN = 50;

  private static final int LAYOUT_FRAGMENTDEVICE = 51;

  private static final int LAYOUT_FRAGMENTORDERDEVICE = 52;

  private static final int LAYOUT_FRAGMENTPASSCODELOGINPROMO = 53;

  private static final int LAYOUT_LISTITEMPOINTSCATEGORYHEADER = 54;

  /**
   * This group of 59 to 63 continues after the 55 to 58 block. Its highest value, 63, equals the
   * number of layouts, and both capacities of 63 in this class are sized to that count.
   */
  private static final int LAYOUT_ACTIVITYIDVERIFYINTRO = 59;

  private static final int LAYOUT_ACTIVITYPENDINGTRANSACTIONS = 60;

  private static final int LAYOUT_FRAGMENTPENDINGTRANSACTION = 61;

  private static final int LAYOUT_ACTIVITYQRPASSCODE = 62;

  /**
   * This is the highest local id. A new layout would take 64. It would also need a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its own tag literal, and a key in
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_FRAGMENTUSERDETAILSPERSONAL = 63;

  /**
   * Capacity 63 equals the number of puts below. It is only an initial size, so adding a layout
   * without raising it still works, at the cost of one grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Maps R.layout resource ids to the local ids 1..63 used as case labels in getDataBinder. For
    // example R.layout.activity_dashboard maps to 6, which selects the LAYOUT_ACTIVITYDASHBOARD
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // SparseIntArray.put replaces the value of a key that is already present. If the same R.layout
    // id were put twice, only the later local id would survive, and the case for the earlier one
    // could no longer be reached through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_account, LAYOUT_ACTIVITYADDBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_details_required, LAYOUT_ACTIVITYADDITIONALDETAILSREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_limits, LAYOUT_ACTIVITYCARDLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_check_required, LAYOUT_ACTIVITYDOCCHECKREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gaming_balance_info, LAYOUT_ACTIVITYGAMINGBALANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limits, LAYOUT_ACTIVITYLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_verification, LAYOUT_ACTIVITYMANUALVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_details, LAYOUT_ACTIVITYOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, LAYOUT_ACTIVITYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_funds_intro, LAYOUT_ACTIVITYPENDINGFUNDSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_id_verify, LAYOUT_ACTIVITYPREIDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_nudge, LAYOUT_ACTIVITYPRIVACYNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_limits, LAYOUT_ACTIVITYRAISELIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_transaction, LAYOUT_ACTIVITYRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_passcode, LAYOUT_ACTIVITYRESETPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_email, LAYOUT_ACTIVITYSETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statement, LAYOUT_ACTIVITYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_with_allowed_values, LAYOUT_ACTIVITYTOPUPWITHALLOWEDVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turn_on_biometrics, LAYOUT_ACTIVITYTURNONBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_update_required, LAYOUT_ACTIVITYVERSIONUPDATEREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_with_id_verification, LAYOUT_ACTIVITYWELCOMEWITHIDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_method, LAYOUT_BOTTOMSHEETCHOOSEMETHOD);
    // fragment_account is the 33rd put but gets local id 55. SparseIntArray keeps its keys sorted
    // by resource id and finds them by binary search, so put order changes only insertion cost,
    // never which local id a lookup returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
    // This is the last of the four fragments numbered 55 to 58. The next put drops back to 33,
    // which matches the order the constants are declared in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_of_birth, LAYOUT_FRAGMENTDATEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details_address, LAYOUT_FRAGMENTUSERDETAILSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details_full_name, LAYOUT_FRAGMENTUSERDETAILSFULLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card_limit, LAYOUT_LISTITEMCARDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gaming_balance_info, LAYOUT_LISTITEMGAMINGBALANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offers, LAYOUT_LISTITEMOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_number, LAYOUT_ACTIVITYCARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_device_order, LAYOUT_ACTIVITYCONFIRMDEVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_events, LAYOUT_ACTIVITYLIVEEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points, LAYOUT_ACTIVITYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_card, LAYOUT_ACTIVITYREQUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_device, LAYOUT_FRAGMENTACTIVATEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_charity, LAYOUT_FRAGMENTCHOOSECHARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_donate_amount, LAYOUT_FRAGMENTCHOOSEDONATEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_donate, LAYOUT_FRAGMENTCONFIRMDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_live_event, LAYOUT_FRAGMENTCONFIRMLIVEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countdown, LAYOUT_FRAGMENTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_device, LAYOUT_FRAGMENTORDERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_login_promo, LAYOUT_FRAGMENTPASSCODELOGINPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_points_category_header, LAYOUT_LISTITEMPOINTSCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_verify_intro, LAYOUT_ACTIVITYIDVERIFYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_transactions, LAYOUT_ACTIVITYPENDINGTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_transaction, LAYOUT_FRAGMENTPENDINGTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_passcode, LAYOUT_ACTIVITYQRPASSCODE);
    // This is the 63rd and final put, so the map now holds exactly the initial capacity and never
    // grew during this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details_personal, LAYOUT_FRAGMENTUSERDETAILSPERSONAL);
  }

  /**
   * Tells the library which other mappers to consult as well as this one. Layouts that are not in
   * this class's tables are left for those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, so a caller that changes the returned list does not
    // affect later calls. The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library's base-adapters mapper is created for each call rather than
    // kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Main dispatch path. It takes the R.layout id, finds its local id, and returns a new binding
   * bound to the given component and root view. It returns null when the id is not in this
   * mapper's table or when a local id has no case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put. For example, a layout
    // handled only by the base-adapters mapper maps to 0 here and skips all the code below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is read only inside this branch. An unknown layout id therefore returns null
    // without touching view, while a known one with a null view throws NullPointerException at
    // getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs, so every comparison sees the same
      // object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws at once instead of going through Check.fail. This holds for all 63
        // layouts, before any case is chosen.
        throw new RuntimeException("view must have a tag");
      } else {
        // The switch runs on the local id, not on the R.layout id, so the case labels can be small
        // compile-time constants. Resource ids are not compile-time constants in every build
        // setup.
        switch(localizedLayoutId) {
          // Each of the 63 cases has one shape. If the tag equals "layout/<name>_0", it constructs
          // that layout's binding from component and view. Otherwise it reports through Check.fail
          // and returns null. Every case block ends in a return, so no case falls through into the
          // next.
          case  LAYOUT_ACTIVITYABOUT: {
            // equals is called on the string literal, not on the tag. A tag that is not a String,
            // such as an Integer, simply fails to match instead of throwing. Matching is exact:
            // "layout/activity_about" without the "_0" suffix does not match.
            if ("layout/activity_about_0".equals(tag)) {
              return new ActivityAboutBindingImpl(component, view);
            }
            // The message is built from the received tag and fixed text naming the expected
            // layout. If Check.fail returns normally, the method still ends with null for this
            // layout.
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_about is invalid. Received: "));
            // Reached only after a tag mismatch has been reported. It also stops the case from
            // running into the next label.
            return null;
          }
          case  LAYOUT_ACTIVITYADDBANKACCOUNT: {
            if ("layout/activity_add_bank_account_0".equals(tag)) {
              return new ActivityAddBankAccountBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_add_bank_account is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYADDITIONALDETAILSREQUIRED: {
            if ("layout/activity_additional_details_required_0".equals(tag)) {
              return new ActivityAdditionalDetailsRequiredBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_additional_details_required is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYBANKACCOUNT: {
            if ("layout/activity_bank_account_0".equals(tag)) {
              return new ActivityBankAccountBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_bank_account is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYCARDLIMITS: {
            if ("layout/activity_card_limits_0".equals(tag)) {
              return new ActivityCardLimitsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_card_limits is invalid. Received: "));
            return null;
          }
          // Local id 6 is reached only through R.layout.activity_dashboard, because no other put
          // maps to 6.
          case  LAYOUT_ACTIVITYDASHBOARD: {
            if ("layout/activity_dashboard_0".equals(tag)) {
              return new ActivityDashboardBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_dashboard is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYDOCCHECKREQUIRED: {
            if ("layout/activity_doc_check_required_0".equals(tag)) {
              return new ActivityDocCheckRequiredBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_doc_check_required is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYGAMINGBALANCEINFO: {
            if ("layout/activity_gaming_balance_info_0".equals(tag)) {
              return new ActivityGamingBalanceInfoBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_gaming_balance_info is invalid. Received: "));
            return null;
          }
          // Worked example: getDataBinder(component, view, R.layout.activity_invite) looks up 9
          // and lands here. With the tag "layout/activity_invite_0" it returns a new
          // ActivityInviteBindingImpl. With the tag "layout/activity_limits_0" it takes the
          // Check.fail path instead of building a limits binding.
          case  LAYOUT_ACTIVITYINVITE: {
            if ("layout/activity_invite_0".equals(tag)) {
              return new ActivityInviteBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_invite is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYLIMITS: {
            if ("layout/activity_limits_0".equals(tag)) {
              return new ActivityLimitsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_limits is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYMANUALVERIFICATION: {
            if ("layout/activity_manual_verification_0".equals(tag)) {
              return new ActivityManualVerificationBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_manual_verification is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYOFFERDETAILS: {
            if ("layout/activity_offer_details_0".equals(tag)) {
              return new ActivityOfferDetailsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_offer_details is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYOFFERS: {
            if ("layout/activity_offers_0".equals(tag)) {
              return new ActivityOffersBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_offers is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYPAYMENTS: {
            if ("layout/activity_payments_0".equals(tag)) {
              return new ActivityPaymentsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_payments is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYPENDINGFUNDSINTRO: {
            if ("layout/activity_pending_funds_intro_0".equals(tag)) {
              return new ActivityPendingFundsIntroBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_pending_funds_intro is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYPREIDVERIFY: {
            if ("layout/activity_pre_id_verify_0".equals(tag)) {
              return new ActivityPreIdVerifyBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_pre_id_verify is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYPRIVACYNUDGE: {
            if ("layout/activity_privacy_nudge_0".equals(tag)) {
              return new ActivityPrivacyNudgeBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_privacy_nudge is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYRAISELIMITS: {
            if ("layout/activity_raise_limits_0".equals(tag)) {
              return new ActivityRaiseLimitsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_raise_limits is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYRECENTTRANSACTION: {
            if ("layout/activity_recent_transaction_0".equals(tag)) {
              return new ActivityRecentTransactionBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_recent_transaction is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYRESETPASSCODE: {
            if ("layout/activity_reset_passcode_0".equals(tag)) {
              return new ActivityResetPasscodeBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_reset_passcode is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYSETEMAIL: {
            if ("layout/activity_set_email_0".equals(tag)) {
              return new ActivitySetEmailBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_set_email is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYSIGNUP: {
            if ("layout/activity_sign_up_0".equals(tag)) {
              return new ActivitySignUpBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_sign_up is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYSTATEMENT: {
            if ("layout/activity_statement_0".equals(tag)) {
              return new ActivityStatementBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_statement is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYSUPPORT: {
            if ("layout/activity_support_0".equals(tag)) {
              return new ActivitySupportBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_support is invalid. Received: "));
            return null;
          }
          // activity_top_up and activity_top_up_with_allowed_values in the next case share a
          // prefix. Because equals compares the whole string, neither tag can satisfy the other's
          // check.
          case  LAYOUT_ACTIVITYTOPUP: {
            if ("layout/activity_top_up_0".equals(tag)) {
              return new ActivityTopUpBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_top_up is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYTOPUPWITHALLOWEDVALUES: {
            if ("layout/activity_top_up_with_allowed_values_0".equals(tag)) {
              return new ActivityTopUpWithAllowedValuesBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_top_up_with_allowed_values is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYTURNONBIOMETRICS: {
            if ("layout/activity_turn_on_biometrics_0".equals(tag)) {
              return new ActivityTurnOnBiometricsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_turn_on_biometrics is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
            if ("layout/activity_verification_code_0".equals(tag)) {
              return new ActivityVerificationCodeBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_verification_code is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYVERSIONUPDATEREQUIRED: {
            if ("layout/activity_version_update_required_0".equals(tag)) {
              return new ActivityVersionUpdateRequiredBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_version_update_required is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYWELCOMEWITHIDVERIFICATION: {
            if ("layout/activity_welcome_with_id_verification_0".equals(tag)) {
              return new ActivityWelcomeWithIdVerificationBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_welcome_with_id_verification is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYWITHDRAW: {
            if ("layout/activity_withdraw_0".equals(tag)) {
              return new ActivityWithdrawBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_withdraw is invalid. Received: "));
            return null;
          }
          // The only bottom-sheet layout in the table. It passes through the same tag check as the
          // activities and fragments.
          case  LAYOUT_BOTTOMSHEETCHOOSEMETHOD: {
            if ("layout/bottom_sheet_choose_method_0".equals(tag)) {
              return new BottomSheetChooseMethodBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for bottom_sheet_choose_method is invalid. Received: "));
            return null;
          }
          // This is the first case numbered 55, placed after 32 in source order. Switch labels
          // need not be in numeric order, only distinct.
          case  LAYOUT_FRAGMENTACCOUNT: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new FragmentAccountBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_account is invalid. Received: "));
            return null;
          }
          // The next case, fragment_cards, differs from this one by a single letter. A view tagged
          // "layout/fragment_cards_0" but passed with R.layout.fragment_card fails here rather
          // than getting the wrong binding class.
          case  LAYOUT_FRAGMENTCARD: {
            if ("layout/fragment_card_0".equals(tag)) {
              return new FragmentCardBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_card is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTCARDS: {
            if ("layout/fragment_cards_0".equals(tag)) {
              return new FragmentCardsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_cards is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTOFFERS: {
            if ("layout/fragment_offers_0".equals(tag)) {
              return new FragmentOffersBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_offers is invalid. Received: "));
            return null;
          }
          // Numbering drops back to 33 here. Example: if this view's tag were the Integer 33
          // instead of a String, equals returns false and the Check.fail path runs, with no
          // ClassCastException.
          case  LAYOUT_FRAGMENTDATEOFBIRTH: {
            if ("layout/fragment_date_of_birth_0".equals(tag)) {
              return new FragmentDateOfBirthBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_date_of_birth is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTEMAIL: {
            if ("layout/fragment_email_0".equals(tag)) {
              return new FragmentEmailBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_email is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTUSERDETAILSADDRESS: {
            if ("layout/fragment_user_details_address_0".equals(tag)) {
              return new FragmentUserDetailsAddressBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_user_details_address is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTUSERDETAILSFULLNAME: {
            if ("layout/fragment_user_details_full_name_0".equals(tag)) {
              return new FragmentUserDetailsFullNameBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_user_details_full_name is invalid. Received: "));
            return null;
          }
          // List-item layouts go through the same single-view path as screens. Any root view whose
          // tag names a different layout is rejected here.
          case  LAYOUT_LISTITEMCARDLIMIT: {
            if ("layout/list_item_card_limit_0".equals(tag)) {
              return new ListItemCardLimitBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for list_item_card_limit is invalid. Received: "));
            return null;
          }
          case  LAYOUT_LISTITEMGAMINGBALANCEINFO: {
            if ("layout/list_item_gaming_balance_info_0".equals(tag)) {
              return new ListItemGamingBalanceInfoBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for list_item_gaming_balance_info is invalid. Received: "));
            return null;
          }
          case  LAYOUT_LISTITEMOFFERS: {
            if ("layout/list_item_offers_0".equals(tag)) {
              return new ListItemOffersBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for list_item_offers is invalid. Received: "));
            return null;
          }
          // Local id 40 starts a group of activities declared after the list items. The group
          // order follows the constant declarations, not the alphabet.
          case  LAYOUT_ACTIVITYCARDNUMBER: {
            if ("layout/activity_card_number_0".equals(tag)) {
              return new ActivityCardNumberBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_card_number is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYCONFIRMDEVICEORDER: {
            if ("layout/activity_confirm_device_order_0".equals(tag)) {
              return new ActivityConfirmDeviceOrderBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_confirm_device_order is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYLIVEEVENTS: {
            if ("layout/activity_live_events_0".equals(tag)) {
              return new ActivityLiveEventsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_live_events is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYPOINTS: {
            if ("layout/activity_points_0".equals(tag)) {
              return new ActivityPointsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_points is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYREQUESTCARD: {
            if ("layout/activity_request_card_0".equals(tag)) {
              return new ActivityRequestCardBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_request_card is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTACTIVATEDEVICE: {
            if ("layout/fragment_activate_device_0".equals(tag)) {
              return new FragmentActivateDeviceBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_activate_device is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTCHOOSECHARITY: {
            if ("layout/fragment_choose_charity_0".equals(tag)) {
              return new FragmentChooseCharityBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_choose_charity is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTCHOOSEDONATEAMOUNT: {
            if ("layout/fragment_choose_donate_amount_0".equals(tag)) {
              return new FragmentChooseDonateAmountBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_choose_donate_amount is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTCONFIRMDONATE: {
            if ("layout/fragment_confirm_donate_0".equals(tag)) {
              return new FragmentConfirmDonateBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_confirm_donate is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTCONFIRMLIVEEVENT: {
            if ("layout/fragment_confirm_live_event_0".equals(tag)) {
              return new FragmentConfirmLiveEventBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_confirm_live_event is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTCOUNTDOWN: {
            if ("layout/fragment_countdown_0".equals(tag)) {
              return new FragmentCountdownBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_countdown is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTDEVICE: {
            if ("layout/fragment_device_0".equals(tag)) {
              return new FragmentDeviceBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_device is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTORDERDEVICE: {
            if ("layout/fragment_order_device_0".equals(tag)) {
              return new FragmentOrderDeviceBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_order_device is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTPASSCODELOGINPROMO: {
            if ("layout/fragment_passcode_login_promo_0".equals(tag)) {
              return new FragmentPasscodeLoginPromoBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_passcode_login_promo is invalid. Received: "));
            return null;
          }
          // The last of the list-item cases. Its literal must equal the matching
          // InnerLayoutIdLookup key character for character, or getLayoutId and this check would
          // disagree.
          case  LAYOUT_LISTITEMPOINTSCATEGORYHEADER: {
            if ("layout/list_item_points_category_header_0".equals(tag)) {
              return new ListItemPointsCategoryHeaderBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for list_item_points_category_header is invalid. Received: "));
            return null;
          }
          // Local id 59. Like every case, its literal matches the key put into InnerLayoutIdLookup
          // for the same layout. getLayoutId("layout/activity_id_verify_intro_0") therefore
          // returns an id that this case accepts.
          case  LAYOUT_ACTIVITYIDVERIFYINTRO: {
            if ("layout/activity_id_verify_intro_0".equals(tag)) {
              return new ActivityIdVerifyIntroBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_id_verify_intro is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYPENDINGTRANSACTIONS: {
            if ("layout/activity_pending_transactions_0".equals(tag)) {
              return new ActivityPendingTransactionsBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_pending_transactions is invalid. Received: "));
            return null;
          }
          // fragment_pending_transaction (61) and activity_pending_transactions (60) differ both
          // in prefix and in the plural. The exact string check keeps their bindings apart.
          case  LAYOUT_FRAGMENTPENDINGTRANSACTION: {
            if ("layout/fragment_pending_transaction_0".equals(tag)) {
              return new FragmentPendingTransactionBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_pending_transaction is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ACTIVITYQRPASSCODE: {
            if ("layout/activity_qr_passcode_0".equals(tag)) {
              return new ActivityQrPasscodeBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for activity_qr_passcode is invalid. Received: "));
            return null;
          }
          // Highest local id, 63. Worked trace: R.layout.fragment_user_details_personal maps to
          // 63, the tag "layout/fragment_user_details_personal_0" matches, and a
          // FragmentUserDetailsPersonalBindingImpl is returned.
          case  LAYOUT_FRAGMENTUSERDETAILSPERSONAL: {
            if ("layout/fragment_user_details_personal_0".equals(tag)) {
              return new FragmentUserDetailsPersonalBindingImpl(component, view);
            }
            Check.fail(StringBuilderHelper.buildMessage(tag, "The tag for fragment_user_details_personal is invalid. Received: "));
            return null;
          }
        }
      }
    }
    // Reached when the layout id is unknown, and also when a local id is found but no case carries
    // that value. Both end as null, which the caller cannot tell apart.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id. It returns 0 for null or unknown
   * tags, which matches the 0 that INTERNAL_LAYOUT_ID_LOOKUP uses for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. The map holds no null key, so the answer
    // is the same either way, but the map lookup is skipped.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes the nested class. Its
    // static block therefore runs on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id. Example: "layout/activity_invite_0" yields
    // R.layout.activity_invite, while "layout/activity_invite_1" finds nothing and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. SparseArray.get returns null for a missing key, so an
   * unknown id comes back as null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 13 returns "model" and 18 returns "viewModel". 19 and any negative id are absent
    // and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for layouts whose root is several views. Only views[0] supplies the tag. Every path
   * in this body returns null, including a listed layout whose first view carries a tag, so
   * bindings for the 63 layouts here come only from the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup. This check is what makes the views[0] read
    // below possible without an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout id skips the tag check
    // and goes straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Later elements of the array are never examined, even if
      // they are null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a missing first tag throws, just as in the single-view overload. A
        // null views[0] throws NullPointerException at getTag instead.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag. The only
    // other outcomes are the exceptions above.
    return null;
  }

  /**
   * Table from binding variable id to name for convertBrIdToString. After "_all" at 0, the names
   * are in alphabetical order with ids 1 to 18 in the same order. A name added in the middle would
   * shift every later id.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 19 matches the 19 puts, ids 0 through 18. Keys go in ascending order, so each put
     * appends at the end of the sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is a real entry here, unlike INTERNAL_LAYOUT_ID_LOOKUP, where 0 means not found.
      // convertBrIdToString(0) therefore returns "_all", not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "available");
      sKeys.put(3, "description");
      sKeys.put(4, "detailsViewModel");
      sKeys.put(5, "formattedCutOffDate");
      sKeys.put(6, "hasSomeGamingBalance");
      sKeys.put(7, "idVerifyViewModel");
      sKeys.put(8, "infoIcon");
      sKeys.put(9, "isCountryCanada");
      sKeys.put(10, "isEEA");
      sKeys.put(11, "isForce");
      sKeys.put(12, "limit");
      sKeys.put(13, "model");
      sKeys.put(14, "period");
      sKeys.put(15, "showCannotUseForGaming");
      sKeys.put(16, "transactionNo");
      sKeys.put(17, "versionNumber");
      // Highest id, 18. This is the last name in alphabetical order, so the ordering rule holds up
      // to the end.
      sKeys.put(18, "viewModel");
    }

    /**
     * The private constructor prevents instances. The class only carries its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource table used by getLayoutId. Its keys, the puts into INTERNAL_LAYOUT_ID_LOOKUP
   * and the tag literals in getDataBinder name the same 63 layouts and must be changed together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 63 is rounded up to a table of 64 with a resize threshold of 48 at the
     * default load factor of 0.75, so the table grows once while the 63 entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys have the form "layout/<layout name>_0", the same form as the literals the
      // getDataBinder cases compare against. The values are the R.layout ids that
      // INTERNAL_LAYOUT_ID_LOOKUP takes as keys.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_bank_account_0", R.layout.activity_add_bank_account);
      sKeys.put("layout/activity_additional_details_required_0", R.layout.activity_additional_details_required);
      sKeys.put("layout/activity_bank_account_0", R.layout.activity_bank_account);
      sKeys.put("layout/activity_card_limits_0", R.layout.activity_card_limits);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_doc_check_required_0", R.layout.activity_doc_check_required);
      sKeys.put("layout/activity_gaming_balance_info_0", R.layout.activity_gaming_balance_info);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_limits_0", R.layout.activity_limits);
      sKeys.put("layout/activity_manual_verification_0", R.layout.activity_manual_verification);
      sKeys.put("layout/activity_offer_details_0", R.layout.activity_offer_details);
      sKeys.put("layout/activity_offers_0", R.layout.activity_offers);
      sKeys.put("layout/activity_payments_0", R.layout.activity_payments);
      sKeys.put("layout/activity_pending_funds_intro_0", R.layout.activity_pending_funds_intro);
      sKeys.put("layout/activity_pre_id_verify_0", R.layout.activity_pre_id_verify);
      sKeys.put("layout/activity_privacy_nudge_0", R.layout.activity_privacy_nudge);
      sKeys.put("layout/activity_raise_limits_0", R.layout.activity_raise_limits);
      sKeys.put("layout/activity_recent_transaction_0", R.layout.activity_recent_transaction);
      sKeys.put("layout/activity_reset_passcode_0", R.layout.activity_reset_passcode);
      sKeys.put("layout/activity_set_email_0", R.layout.activity_set_email);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_statement_0", R.layout.activity_statement);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_top_up_0", R.layout.activity_top_up);
      sKeys.put("layout/activity_top_up_with_allowed_values_0", R.layout.activity_top_up_with_allowed_values);
      sKeys.put("layout/activity_turn_on_biometrics_0", R.layout.activity_turn_on_biometrics);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_version_update_required_0", R.layout.activity_version_update_required);
      sKeys.put("layout/activity_welcome_with_id_verification_0", R.layout.activity_welcome_with_id_verification);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/bottom_sheet_choose_method_0", R.layout.bottom_sheet_choose_method);
      // These four fragment entries keep the same relative place as in INTERNAL_LAYOUT_ID_LOOKUP,
      // although their local ids are 55 to 58. HashMap ignores insertion order for lookups, so the
      // ordering matters only when comparing the tables.
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_cards_0", R.layout.fragment_cards);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_date_of_birth_0", R.layout.fragment_date_of_birth);
      sKeys.put("layout/fragment_email_0", R.layout.fragment_email);
      sKeys.put("layout/fragment_user_details_address_0", R.layout.fragment_user_details_address);
      sKeys.put("layout/fragment_user_details_full_name_0", R.layout.fragment_user_details_full_name);
      sKeys.put("layout/list_item_card_limit_0", R.layout.list_item_card_limit);
      sKeys.put("layout/list_item_gaming_balance_info_0", R.layout.list_item_gaming_balance_info);
      sKeys.put("layout/list_item_offers_0", R.layout.list_item_offers);
      sKeys.put("layout/activity_card_number_0", R.layout.activity_card_number);
      sKeys.put("layout/activity_confirm_device_order_0", R.layout.activity_confirm_device_order);
      sKeys.put("layout/activity_live_events_0", R.layout.activity_live_events);
      sKeys.put("layout/activity_points_0", R.layout.activity_points);
      sKeys.put("layout/activity_request_card_0", R.layout.activity_request_card);
      sKeys.put("layout/fragment_activate_device_0", R.layout.fragment_activate_device);
      sKeys.put("layout/fragment_choose_charity_0", R.layout.fragment_choose_charity);
      sKeys.put("layout/fragment_choose_donate_amount_0", R.layout.fragment_choose_donate_amount);
      sKeys.put("layout/fragment_confirm_donate_0", R.layout.fragment_confirm_donate);
      sKeys.put("layout/fragment_confirm_live_event_0", R.layout.fragment_confirm_live_event);
      sKeys.put("layout/fragment_countdown_0", R.layout.fragment_countdown);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_order_device_0", R.layout.fragment_order_device);
      sKeys.put("layout/fragment_passcode_login_promo_0", R.layout.fragment_passcode_login_promo);
      sKeys.put("layout/list_item_points_category_header_0", R.layout.list_item_points_category_header);
      // HashMap.put replaces the value of an existing key. A duplicated tag string here would
      // silently point at the later layout, and getLayoutId would return that layout's id.
      sKeys.put("layout/activity_id_verify_intro_0", R.layout.activity_id_verify_intro);
      sKeys.put("layout/activity_pending_transactions_0", R.layout.activity_pending_transactions);
      sKeys.put("layout/fragment_pending_transaction_0", R.layout.fragment_pending_transaction);
      sKeys.put("layout/activity_qr_passcode_0", R.layout.activity_qr_passcode);
      // The 63rd entry. Each tag compared in getDataBinder appears once as a key here.
      sKeys.put("layout/fragment_user_details_personal_0", R.layout.fragment_user_details_personal);
    }

    /**
     * The private constructor prevents instances. sKeys is reached only through the class, as
     * getLayoutId does.
     */
    private InnerLayoutIdLookup() {}
  }
}
