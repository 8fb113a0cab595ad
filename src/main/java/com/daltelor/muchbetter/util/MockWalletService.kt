package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.api.BasicResponse
import com.daltelor.muchbetter.api.BasicResponseWithError
import com.daltelor.muchbetter.api.auth.WearablesCustomLimitsReq
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.ActivateCardReq
import com.daltelor.muchbetter.api.wallet.model.ActivateWearableReq
import com.daltelor.muchbetter.api.wallet.model.ActivateWearableResult
import com.daltelor.muchbetter.api.wallet.model.AddBankAccountRes
import com.daltelor.muchbetter.api.wallet.model.AllTransactions
import com.daltelor.muchbetter.api.wallet.model.BankAccount
import com.daltelor.muchbetter.api.wallet.model.CardDesigns
import com.daltelor.muchbetter.api.wallet.model.CardFullPan
import com.daltelor.muchbetter.api.wallet.model.CardLimits
import com.daltelor.muchbetter.api.wallet.model.CardOPCReq
import com.daltelor.muchbetter.api.wallet.model.CardOPCResult
import com.daltelor.muchbetter.api.wallet.model.CardPin
import com.daltelor.muchbetter.api.wallet.model.CardTerminateReq
import com.daltelor.muchbetter.api.wallet.model.CardsDetails
import com.daltelor.muchbetter.api.wallet.model.ConversionRate
import com.daltelor.muchbetter.api.wallet.model.CreateCardRequest
import com.daltelor.muchbetter.api.wallet.model.RequestCardReq
import com.daltelor.muchbetter.api.wallet.model.FreezeCardReq
import com.daltelor.muchbetter.api.wallet.model.IdVerificationType
import com.daltelor.muchbetter.api.wallet.model.IdVerifyDetails
import com.daltelor.muchbetter.api.wallet.model.IxrerexCompleteReq
import com.daltelor.muchbetter.api.wallet.model.IxrerexDetails
import com.daltelor.muchbetter.api.wallet.model.IxrerexDocumentToken
import com.daltelor.muchbetter.api.wallet.model.IxrerexIdToken
import com.daltelor.muchbetter.api.wallet.model.IxrerexStatus
import com.daltelor.muchbetter.api.wallet.model.IxrerexToken
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.api.wallet.model.LinkTicketReq
import com.daltelor.muchbetter.api.wallet.model.LoadMethod
import com.daltelor.muchbetter.api.wallet.model.MarketingPrefs
import com.daltelor.muchbetter.api.wallet.model.PVRDetails
import com.daltelor.muchbetter.api.wallet.model.PartyDetails
import com.daltelor.muchbetter.api.wallet.model.PartyDetailsPromotionPut
import com.daltelor.muchbetter.api.wallet.model.PartyInfo
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequests
import com.daltelor.muchbetter.api.wallet.model.ProvinceRequest
import com.daltelor.muchbetter.api.wallet.model.RegisterTicketReq
import com.daltelor.muchbetter.api.wallet.model.RegisterTicketRes
import com.daltelor.muchbetter.api.wallet.model.ReportTicketInstallReq
import com.daltelor.muchbetter.api.wallet.model.ReportTicketInstallRes
import com.daltelor.muchbetter.api.wallet.model.RequestMoneyReq
import com.daltelor.muchbetter.api.wallet.model.RetryFetchTicketReq
import com.daltelor.muchbetter.api.wallet.model.RetryFetchTicketRes
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReq
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReqEvent
import com.daltelor.muchbetter.api.wallet.model.SetEmailReq
import com.daltelor.muchbetter.api.wallet.model.SmsReq
import com.daltelor.muchbetter.api.wallet.model.StatementReq
import com.daltelor.muchbetter.api.wallet.model.TaxResidencyList
import com.daltelor.muchbetter.api.wallet.model.TermsOfUseRequest
import com.daltelor.muchbetter.api.wallet.model.TopUpReq
import com.daltelor.muchbetter.api.wallet.model.TransactionReq
import com.daltelor.muchbetter.api.wallet.model.Transactions
import com.daltelor.muchbetter.api.wallet.model.UpdatePaymentApprovalRequest
import com.daltelor.muchbetter.api.wallet.model.UserFlags
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.api.wallet.model.WebPaymentDetails
import com.daltelor.muchbetter.api.wallet.model.WithdrawReq
import com.daltelor.muchbetter.domain.iban.IbanStatusBody
import com.daltelor.muchbetter.domain.iban.IbanVirtualData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.Path

/**
 * No constructor arguments or fields, so any number of instances behave the same.
 */
class MockWalletService : WalletService {
    override fun activateCard(activateCardReq: ActivateCardReq): Completable {
        return Completable.complete()
    }

    /**
     * The result carries true and an empty string, so code that checks the first value treats
     * activation as done.
     */
    override fun activateWearable(activateWearableReq: ActivateWearableReq): Single<ActivateWearableResult> {
        return Single.just(ActivateWearableResult(true, ""))
    }

    /**
     * The response holds only an empty string.
     */
    override fun addBankAccount(bankAccount: BankAccount): Single<AddBankAccountRes> {
        return Single.just(AddBankAccountRes(""))
    }

    override fun approveTransaction(transactionReq: TransactionReq): Completable {
        return Completable.complete()
    }

    override fun createCard(createCardRequest: CreateCardRequest): Completable {
        return Completable.complete()
    }

    override fun requestCard(requestCardReq: RequestCardReq): Completable {
        return Completable.complete()
    }

    override fun createVirtualIban(): Completable {
        return Completable.complete()
    }

    override fun freezeCard(cardId: String, freeze: FreezeCardReq): Completable {
        return Completable.complete()
    }

    override fun generateStatement(@Body request: StatementReq): Completable {
        return Completable.complete()
    }

    /**
     * An empty list, not null, lets callers map or iterate the result without null checks.
     */
    override fun getBankAccounts(): Single<List<BankAccount>> {
        return Single.just(emptyList())
    }

    override fun getCardDesigns(
        country: String,
        currency: String
    ): Single<CardDesigns> {
        // The designs list is empty whatever country and currency are passed.
        return Single.just(CardDesigns(emptyList()))
    }

    override fun getCardLimits(cardId: String): Single<CardLimits> {
        // Both the string field and the list inside the limits are empty.
        return Single.just(CardLimits("", emptyList()))
    }

    /**
     * The PIN value is an empty string, not null.
     */
    override fun getCardPin(cardId: String): Single<CardPin> {
        return Single.just(CardPin(""))
    }

    override fun getCards(): Single<CardsDetails> {
        return Single.just(CardsDetails(emptyList()))
    }

    override fun getConversionRate(
        sourceCurrency: String,
        destinationCurrency: String,
        sourceTransactionAmount: String
    ): Single<ConversionRate> {
        // All four strings are empty and the numeric field is 0.0, whatever amount and currencies
        // are passed.
        return Single.just(ConversionRate("", "", "", "", 0.0))
    }

    override fun getGooglePayOPC(cardOPCReq: CardOPCReq): Single<CardOPCResult> {
        return Single.just(CardOPCResult(""))
    }

    override fun getIxrerexDocumentToken(): Single<IxrerexDocumentToken> {
        // The token is nested one level deep and its inner value is an empty string; the id-token
        // method below builds the same shape.
        return Single.just(IxrerexDocumentToken(IxrerexToken("")))
    }

    override fun getIxrerexIdToken(): Single<IxrerexIdToken> {
        return Single.just(IxrerexIdToken(IxrerexToken("")))
    }

    override fun getIxrerexIdVerificationStatus(): Single<Result<IxrerexStatus>> {
        // The status is wrapped in a successful Retrofit Response inside an rxjava3 Result, so
        // Result.isError() is false and callers take their success branch with a status built from
        // null.
        return Single.just(Result.response(Response.success(IxrerexStatus(null))))
    }

    override fun getLimits(): Single<List<LimitResult>> {
        return Single.just(emptyList())
    }

    /**
     * The return type is inferred from the expression and must match the interface's declared
     * type; Points is written fully qualified because it is not imported.
     */
    override fun getPoints() = Single.just(com.daltelor.muchbetter.api.wallet.model.Points(0))

    override fun getLoadMethods(): Single<LoadMethod> {
        return Single.just(LoadMethod(emptyList()))
    }

    override fun getPVRDetails(): Single<PVRDetails> {
        // Positional arguments: zero, an empty string, two nulls, then an empty string.
        return Single.just(PVRDetails(0, "", null, null, ""))
    }

    /**
     * The pending and completed transaction lists are built as empty lists, so code that walks
     * into them finds no missing objects.
     */
    override fun getPartyDetails(): Single<PartyDetails> {
        // Named arguments fix which empty value goes where; flags and partyInfo take the UserFlags
        // defaults and a PartyInfo of zero and two empty strings.
        return Single.just(
            PartyDetails(
                transactions = AllTransactions(
                    pendingTransactions = Transactions(
                        members = emptyList()
                    ), completedTransactions = Transactions(
                        members = emptyList()
                    )
                ), accounts = emptyList(), flags = UserFlags(), partyInfo = PartyInfo(0, "", ""), pendingLimitAvailabilityTransactions = emptyList()
            )
        )
    }

    override fun getPaymentApprovalRequests(): Single<PaymentApprovalRequests> {
        // No approval requests, so any list built from them is empty.
        return Single.just(PaymentApprovalRequests(emptyList()))
    }

    override fun getTaxResidency(): Single<TaxResidencyList> {
        return Single.just(TaxResidencyList(emptyList()))
    }

    /**
     * Takes the constructor defaults, like the update methods below.
     */
    override fun getUserProfile(): Single<UserProfile> {
        return Single.just(
            UserProfile()
        )
    }

    override fun getVirtualIban(): Single<IbanVirtualData> {
        // All fields take the IbanVirtualData constructor defaults.
        return Single.just(IbanVirtualData())
    }

    override fun getWithdrawMethods(): Single<LoadMethod> {
        // Same empty LoadMethod shape that getLoadMethods returns.
        return Single.just(LoadMethod(emptyList()))
    }

    /**
     * One of two ixrerexFinished overloads, one taking a workflow id and one taking a request
     * object; both complete at once.
     */
    override fun ixrerexFinished(workflowId: String): Completable {
        return Completable.complete()
    }

    override fun ixrerexFinished(ixrerexCompleteReq: IxrerexCompleteReq): Completable = Completable.complete()

    override fun getVerifyDetails(): Single<IdVerifyDetails> =
        Single.just(IdVerifyDetails(IdVerificationType.IXREREX, IxrerexDetails("", null, "", "")))

    override fun linkTicket(linkTicketReq: LinkTicketReq): Single<BasicResponse> {
        // Built with false as its only argument; sendMoneyEvent returns the same value.
        return Single.just(BasicResponse(false))
    }

    override fun registerTicket(registerTicketReq: RegisterTicketReq): Single<RegisterTicketRes> {
        return Single.just(
            RegisterTicketRes(null, null, null, "", "", "", "", "", "", "", "", "", null, null, false)
        )
    }

    override fun rejectTransaction(transactionReq: TransactionReq): Completable {
        return Completable.complete()
    }

    override fun reportTicketInstall(
        asn: String,
        token: String,
        reportTicketInstallReq: ReportTicketInstallReq
    ): Single<ReportTicketInstallRes> {
        // The single field is null.
        return Single.just(ReportTicketInstallRes(null))
    }

    override fun requestFullPan(cardId: String): Single<CardFullPan> {
        // An empty string and false, whatever card id is passed.
        return Single.just(CardFullPan("", false))
    }

    override fun requestMoney(requestMoneyReq: RequestMoneyReq): Single<BasicResponseWithError> {
        // Same value as sendMoney: false followed by three empty strings.
        return Single.just(BasicResponseWithError(false, "", "", ""))
    }

    override fun requestSms(
        @Path("party_id") partyId: String,
        @Path("card_identity") cardId: String,
        @Body smsReq: SmsReq
    ): Completable {
        return Completable.complete()
    }

    override fun resetWearablesCustomLimits(
        limitType: String,
        wearableToken: String
    ): Completable {
        return Completable.complete()
    }

    override fun retryFetchTicket(retryFetchTicket: RetryFetchTicketReq): Single<RetryFetchTicketRes> {
        // Positional mix of nulls, empty strings and false, with the same reordering risk as
        // registerTicket.
        return Single.just(RetryFetchTicketRes(null, null, "", "", null, false))
    }

    override fun saveEmail(request: SetEmailReq): Completable {
        return Completable.complete()
    }

    override fun sendMoney(sendMoneyReq: SendMoneyReq): Single<BasicResponseWithError> {
        return Single.just(BasicResponseWithError(false, "", "", ""))
    }

    override fun sendMoneyEvent(sendMoneyReq: SendMoneyReqEvent): Single<BasicResponse> {
        return Single.just(BasicResponse(false))
    }

    override fun setWearablesCustomLimits(wearablesCustomLimitsReq: WearablesCustomLimitsReq): Completable {
        return Completable.complete()
    }

    override fun terminateCard(
        @Path("cardToken") cardToken: String,
        @Body cardTerminateReq: CardTerminateReq
    ): Completable {
        return Completable.complete()
    }

    override fun topUp(actionPath: String, topUpReq: TopUpReq): Single<WebPaymentDetails> {
        // withdraw returns the same empty payment details, an empty string and three nulls,
        // whatever action path is passed.
        return Single.just(WebPaymentDetails("", null, null, null))
    }

    override fun updateMarketingPreferences(request: MarketingPrefs): Single<UserProfile> {
        // The request is not echoed back; every update method here returning a UserProfile returns
        // a new default one, so a caller that shows the returned profile sees defaults, not what
        // it sent.
        return Single.just(UserProfile())
    }

    override fun updatePartyDetailsPromotion(request: PartyDetailsPromotionPut): Completable {
        return Completable.complete()
    }

    override fun updatePaymentApprovalRequest(
        id: Int,
        updatePaymentApprovalRequest: UpdatePaymentApprovalRequest
    ): Completable {
        return Completable.complete()
    }

    override fun updateTaxResidency(request: TaxResidencyList): Single<TaxResidencyList> {
        // Returns an empty list rather than the list passed in.
        return Single.just(TaxResidencyList(emptyList()))
    }

    override fun updateTermsOfUse(request: TermsOfUseRequest): Single<UserProfile> {
        return Single.just(UserProfile())
    }

    override fun updateUserProfile(request: UserProfile): Single<UserProfile> {
        // The request profile is discarded and a default one returned.
        return Single.just(UserProfile())
    }

    override fun updateUserProvince(request: ProvinceRequest): Single<UserProfile> {
        return Single.just(UserProfile())
    }

    override fun updateVirtualIbanStatus(@Body request: IbanStatusBody): Completable {
        return Completable.complete()
    }

    override fun withdraw(actionPath: String, req: WithdrawReq): Single<WebPaymentDetails> {
        return Single.just(WebPaymentDetails("", null, null, null))
    }

    override fun withdrawToBankAccount(
        actionPath: String,
        withdrawReq: WithdrawReq
    ): Completable {
        // Completes at once, so no withdrawal amount or account is checked.
        return Completable.complete()
    }
}
