/*
 * Declares the app's Hilt component tree as abstract classes, one per scope: singleton, service,
 * activity-retained, activity, fragment, view, view-with-fragment and view model. Parents hand out
 * builders for their children: SingletonC builds retained and service components,
 * ActivityRetainedC builds activity components, ActivityC builds fragment and view components, and
 * FragmentC builds view-with-fragment components. A child can therefore only be created after, and
 * from, an existing parent. Each component lists the injector and entry-point interfaces for the
 * Android classes it serves, so an injected class must be added to the matching component. The
 * nested BuilderModule interfaces tie each concrete Builder to the library builder type that
 * callers request.
 */
package com.daltelor.muchbetter;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.daltelor.muchbetter.domain.account.AccountActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.account.AutoLogoffActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.account.CloseAccountActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.account.PrivacyActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.account.ProvinceActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.account.SetEmailActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.account.StatementActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.account.SupportActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.account.TaxNumberActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.CardActivationActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.CardActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.CardLimitsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.CardLimitsJetpackActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.CardOrderActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.CardSuccessActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.CardsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.OrderVirtualCardActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.OrderWidgetsOptionActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.TerminateActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.card.TerminateDynamicActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.DocCheckRequiredActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.EventActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.EventSuccessActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.NotificationsNudgeActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.PrivacyNudgeActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.RewardIntroActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.TurnOnBiometricsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.gamification.CoinsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.gamification.CoinsConvertedActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.iban.IbanActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.iban.IbanLoaderActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.iban.IbanTerminateActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyBaseActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.idVerify.IxrerexHelperActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.idVerify.IxrerexLimitReachedActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.idVerify.ManualVerificationActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.idVerify.VerificationPendingActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.idVerify.VerificationRequiredActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.invite.InviteActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.more.LimitsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.more.RaiseLimitsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.more.TaxResidencyActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.more.WebViewActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.offers.OfferDetailsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.offers.OffersActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.p2p.PaymentsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.AddressFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.ChooseCurrencyFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.ComplianceFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.CountryFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.DOBFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.EmailFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.FullNameFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.ResidencyFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.profile.UserProfileActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.signup.LauncherActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.signup.LoginErrorActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.signup.SignUpActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.signup.VerificationCodeActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.topup.ChooseMethodBottomSheet;
import com.daltelor.muchbetter.domain.topup.TopUpActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.topup.TopUpWebViewActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wallet.WalletFragment_GeneratedInjector;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.ActivateWearableActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearableActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearableChangeNameActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearableCustomLimitActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearableNFCActivateActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearableOrderActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearablesActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearablesLimitsActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.wearables.WearablesSuccessActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.withdraw.BankAccountActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.withdraw.WithdrawActivity_GeneratedInjector;
import com.daltelor.muchbetter.domain.withdraw.WithdrawWebViewActivity_GeneratedInjector;
import com.daltelor.muchbetter.util.AnalyticsEntryPoint;
import com.daltelor.muchbetter.util.MessagingService_GeneratedInjector;
import com.daltelor.muchbetter.view.SuccessActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint;

/**
 * Holds no state or behaviour of its own; it only groups the nested component classes and builder
 * modules under one name.
 */
public final class MuchBetterApp_HiltComponents {
  /**
   * The private constructor stops instantiation; only the static nested types are used.
   */
  private MuchBetterApp_HiltComponents() {}

  /**
   * Maps ServiceC.Builder onto ServiceComponentBuilder, so a request for the library builder type
   * can be answered with the builder that produces ServiceC.
   */
  public interface ServiceCBuilderModule {
    /**
     * The parameter is the concrete nested Builder and the return type is the library interface it
     * extends; the signature only holds because each Builder extends that interface, so changing a
     * Builder's supertype breaks the mapping.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Same mapping for the retained level: ActivityRetainedComponentBuilder is answered by
   * ActivityRetainedC.Builder.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Maps ActivityC.Builder onto ActivityComponentBuilder, the type returned by
   * ActivityRetainedC.activityComponentBuilder().
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Maps ViewModelC.Builder onto ViewModelComponentBuilder, which is needed to create one
   * ViewModelC per view model.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Maps ViewC.Builder onto ViewComponentBuilder, the type returned by
   * ActivityC.viewComponentBuilder().
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Maps FragmentC.Builder onto FragmentComponentBuilder, the type returned by
   * ActivityC.fragmentComponentBuilder().
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Maps ViewWithFragmentC.Builder onto ViewWithFragmentComponentBuilder, the type returned by
   * FragmentC.viewWithFragmentComponentBuilder().
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for Android services, built from a Service instance. Its only injector interface is
   * MessagingService_GeneratedInjector, so that service receives its members here, and any other
   * injected service must add its injector to this list.
   */
  public abstract static class ServiceC implements
      // Interfaces for the generated bindings
      MessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained from SingletonC.serviceComponentBuilder(). Pass the running Service to service(...)
     * before build() so the component can bind that instance.
     */
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Returns the library ServiceComponent type. Callers that need the injector methods must
       * cast the result, which only works because ServiceC implements both.
       */
      @Override
      ServiceComponent build();

      /**
       * Returns the builder type so calls chain, as in builder.service(s).build().
       */
      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Sits between the singleton and activity components: SingletonC builds it, and it builds each
   * ActivityC. It also exposes the lifecycle tied to this retained scope, which in Hilt outlives
   * activity recreation on a configuration change.
   */
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Reached through the retained-lifecycle entry point, so code outside the component graph can
     * observe or hook the end of this retained scope.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Hands out builders for ActivityC, which makes activity components children of this retained
     * component, so bindings held here are reachable from them.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Obtained from SingletonC.retainedComponentBuilder(); build() returns the library
     * ActivityRetainedComponent type.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * Supplies the SavedStateHandleHolder before build(), so bindings under this scope can reach
       * the activity's saved state.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Activity-scoped component. Its long supertype list holds one injector interface per injected
   * activity plus ChooseMethodBottomSheet.ViewModelEntryPoint, so a newly injected activity must
   * be added here or it has no injection method to call. Two interfaces share the simple name
   * StatementActivity_GeneratedInjector, one in the account package and one in the more package;
   * only one can be imported, so the other is written fully qualified.
   */
  public abstract static class ActivityC implements
      // Interfaces for the generated bindings
      AccountActivity_GeneratedInjector,
      AutoLogoffActivity_GeneratedInjector,
      CloseAccountActivity_GeneratedInjector,
      PrivacyActivity_GeneratedInjector,
      ProvinceActivity_GeneratedInjector,
      SetEmailActivity_GeneratedInjector,
      StatementActivity_GeneratedInjector,
      SupportActivity_GeneratedInjector,
      TaxNumberActivity_GeneratedInjector,
      CardActivationActivity_GeneratedInjector,
      CardActivity_GeneratedInjector,
      CardLimitsActivity_GeneratedInjector,
      CardLimitsJetpackActivity_GeneratedInjector,
      CardOrderActivity_GeneratedInjector,
      CardSuccessActivity_GeneratedInjector,
      CardSuccessUpsellActivity_GeneratedInjector,
      CardsActivity_GeneratedInjector,
      OrderVirtualCardActivity_GeneratedInjector,
      OrderWidgetsOptionActivity_GeneratedInjector,
      TerminateActivity_GeneratedInjector,
      TerminateDynamicActivity_GeneratedInjector,
      AdditionalDetailsRequiredActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      DocCheckRequiredActivity_GeneratedInjector,
      EventActivity_GeneratedInjector,
      EventSuccessActivity_GeneratedInjector,
      NotificationsNudgeActivity_GeneratedInjector,
      PrivacyNudgeActivity_GeneratedInjector,
      RewardIntroActivity_GeneratedInjector,
      TermsOfUseActivity_GeneratedInjector,
      TurnOnBiometricsActivity_GeneratedInjector,
      VersionUpdateRequiredActivity_GeneratedInjector,
      CoinsActivity_GeneratedInjector,
      CoinsConvertedActivity_GeneratedInjector,
      CoinsStatementActivity_GeneratedInjector,
      IbanActivity_GeneratedInjector,
      IbanDisplayActivity_GeneratedInjector,
      IbanLoaderActivity_GeneratedInjector,
      IbanTerminateActivity_GeneratedInjector,
      IdVerifyBaseActivity_GeneratedInjector,
      IxrerexHelperActivity_GeneratedInjector,
      IxrerexLimitReachedActivity_GeneratedInjector,
      ManualVerificationActivity_GeneratedInjector,
      VerificationPendingActivity_GeneratedInjector,
      VerificationRequiredActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector,
      LimitsActivity_GeneratedInjector,
      RaiseLimitsActivity_GeneratedInjector,
      com.daltelor.muchbetter.domain.more.StatementActivity_GeneratedInjector,
      TaxResidencyActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      OfferDetailsActivity_GeneratedInjector,
      OffersActivity_GeneratedInjector,
      PaymentsActivity_GeneratedInjector,
      PersonalDetailsActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector,
      LoginErrorActivity_GeneratedInjector,
      PasscodeEntryActivity_GeneratedInjector,
      PasscodeLoginActivity_GeneratedInjector,
      ResetPasscodeActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      VerificationCodeActivity_GeneratedInjector,
      ChooseMethodBottomSheet.ViewModelEntryPoint,
      TopUpActivity_GeneratedInjector,
      TopUpWebViewActivity_GeneratedInjector,
      TopUpWithAllowedValuesActivity_GeneratedInjector,
      GamingBalanceInfoActivity_GeneratedInjector,
      VoucherStoreLocatorActivity_GeneratedInjector,
      PaymentApprovalActivity_GeneratedInjector,
      PendingRequestActivity_GeneratedInjector,
      RecentTransactionActivity_GeneratedInjector,
      TransactionsActivity_GeneratedInjector,
      ActivateWearableActivity_GeneratedInjector,
      WearableActivity_GeneratedInjector,
      WearableBuyActivity_GeneratedInjector,
      WearableChangeNameActivity_GeneratedInjector,
      WearableCustomLimitActivity_GeneratedInjector,
      WearableNFCActivateActivity_GeneratedInjector,
      WearableOrderActivity_GeneratedInjector,
      WearablesActivity_GeneratedInjector,
      WearablesLimitsActivity_GeneratedInjector,
      WearablesPromotionActivity_GeneratedInjector,
      WearablesSuccessActivity_GeneratedInjector,
      AddBankAccountActivity_GeneratedInjector,
      BankAccountActivity_GeneratedInjector,
      WithdrawActivity_GeneratedInjector,
      WithdrawWebViewActivity_GeneratedInjector,
      SuccessActivity_GeneratedInjector,
      ActivityComponent,
      ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentBuilderEntryPoint, ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Required by ActivityEntryPoint; it supplies the factory that Hilt's default view model
    // factory lookup uses when an activity requests a view model.
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    // The parent link for fragments: each FragmentC is built from here, so fragment bindings can
    // use anything bound in this activity component or its ancestors.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Builds ViewC for views attached to the activity; views that also need fragment bindings go
    // through FragmentC.viewWithFragmentComponentBuilder().
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Obtained from ActivityRetainedC.activityComponentBuilder().
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      /**
       * The Activity passed here is the one this component injects and provides; it is supplied
       * before build().
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);
    }
  }

  /**
   * Fragment-scoped component and child of ActivityC. It implements one injector per injected
   * fragment, covering the profile step fragments and WalletFragment, and also provides the entry
   * points for fragment view model factories and for view-with-fragment builders.
   */
  public abstract static class FragmentC implements
      // Interfaces for the generated bindings
      AddressFragment_GeneratedInjector,
      ChooseCurrencyFragment_GeneratedInjector,
      ComplianceFragment_GeneratedInjector,
      CountryFragment_GeneratedInjector,
      DOBFragment_GeneratedInjector,
      EmailFragment_GeneratedInjector,
      FullNameFragment_GeneratedInjector,
      ResidencyFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      FragmentComponent,
      FragmentEntryPoint, ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The fragment counterpart of ActivityC's method, used when a fragment requests a view model.
     * Because FragmentC is built inside an ActivityC, these factories can also reach activity
     * bindings.
     */
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Builds ViewWithFragmentC, the component for views that need both fragment and activity
     * bindings.
     */
    public abstract ViewWithFragmentComponentBuilder
        viewWithFragmentComponentBuilder();

    /**
     * Obtained from ActivityC.fragmentComponentBuilder().
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      /**
       * Binds the Fragment this component serves; it is supplied before build().
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component for views hosted inside a fragment. It declares no injector interfaces, so no view
   * class receives members through it.
   */
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Binds the View this component serves; call it before build().
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Created once per view model. Instead of injector interfaces, it exposes maps of view model
   * bindings through ViewModelFactoriesEntryPoint, which Hilt's view model factory reads to
   * construct the requested view model.
   */
  public abstract static class ViewModelC implements
      ViewModelComponent,
      ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A raw Map of assisted-injection factories, used for view models that take arguments at
     * creation besides their bindings.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * A raw Map of view model bindings that is looked up for the requested view model to find how
     * to construct it.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Each view model gets its own ViewModelC from this builder, supplied with that view model's
     * state handle and lifecycle before build().
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Supplies the SavedStateHandle, which the view model's bindings can then receive.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      /**
       * Supplies the ViewModelLifecycle, through which bindings can register work to run when the
       * view model is cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Component for views attached directly to an activity without fragment bindings; it lists no
   * injector interfaces.
   */
  public abstract static class ViewC implements
      ViewComponent,
      GeneratedComponent {
    /**
     * Obtained from ActivityC.viewComponentBuilder(); pass the View to view(...) before build().
     */
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * The root, application-wide component. It injects the application class through
   * MuchBetterApp_GeneratedInjector and serves AnalyticsEntryPoint and
   * ActivityLifecycleListener.CacheEntryPoint to code outside the graph. It also hands out
   * builders for the retained and service components. ActivityLifecycleListener needs no import
   * because it is in this same package.
   */
  public abstract static class SingletonC implements
      ActivityLifecycleListener.CacheEntryPoint,
      // Interfaces for the generated bindings
      MuchBetterApp_GeneratedInjector,
      AnalyticsEntryPoint,
      ServiceComponentBuilderEntryPoint, FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    /**
     * A raw Set read through FragmentGetContextFixEntryPoint; its contents decide whether the
     * fragment getContext fix is disabled for the app.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Start of the activity chain: retained components come from here, activity components from
     * those, and fragment and view components further down.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Builds ServiceC directly from the singleton component, so services skip the retained and
     * activity levels and cannot see bindings held there.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
