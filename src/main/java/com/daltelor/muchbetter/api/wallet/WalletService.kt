/*
 * Declares the wallet HTTP API as a Retrofit interface, covering cards, limits, identity
 * verification, virtual IBANs, party and profile data, money movement, payment approvals, tickets
 * and wearable limits. Retrofit generates the implementation, and no request is sent until the
 * returned Single or Completable is subscribed. Paths without a leading slash are appended to the
 * base URL's path, while paths starting with "/" replace that path from the host root. Several
 * methods share one URL template and differ only in the body type they serialize. They also differ
 * in the response type they decode.
 */
package com.daltelor.muchbetter.api.wallet

import com.daltelor.muchbetter.api.BasicResponse
import com.daltelor.muchbetter.api.BasicResponseWithError
import com.daltelor.muchbetter.api.auth.WearablesCustomLimitsReq
import com.daltelor.muchbetter.api.wallet.model.ActivateCardReq
import com.daltelor.muchbetter.api.wallet.model.ActivateWearableReq
import com.daltelor.muchbetter.api.wallet.model.ActivateWearableResult
import com.daltelor.muchbetter.api.wallet.model.AddBankAccountRes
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
import com.daltelor.muchbetter.api.wallet.model.FreezeCardReq
import com.daltelor.muchbetter.api.wallet.model.IdVerifyDetails
import com.daltelor.muchbetter.api.wallet.model.IxrerexCompleteReq
import com.daltelor.muchbetter.api.wallet.model.IxrerexDocumentToken
import com.daltelor.muchbetter.api.wallet.model.IxrerexIdToken
import com.daltelor.muchbetter.api.wallet.model.IxrerexStatus
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.api.wallet.model.LinkTicketReq
import com.daltelor.muchbetter.api.wallet.model.LoadMethod
import com.daltelor.muchbetter.api.wallet.model.MarketingPrefs
import com.daltelor.muchbetter.api.wallet.model.PVRDetails
import com.daltelor.muchbetter.api.wallet.model.PartyDetails
import com.daltelor.muchbetter.api.wallet.model.PartyDetailsPromotionPut
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequests
import com.daltelor.muchbetter.api.wallet.model.ProvinceRequest
import com.daltelor.muchbetter.api.wallet.model.RegisterTicketReq
import com.daltelor.muchbetter.api.wallet.model.RegisterTicketRes
import com.daltelor.muchbetter.api.wallet.model.ReportTicketInstallReq
import com.daltelor.muchbetter.api.wallet.model.ReportTicketInstallRes
import com.daltelor.muchbetter.api.wallet.model.RequestCardReq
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
import com.daltelor.muchbetter.api.wallet.model.UpdatePaymentApprovalRequest
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.api.wallet.model.WebPaymentDetails
import com.daltelor.muchbetter.api.wallet.model.WithdrawReq
import com.daltelor.muchbetter.domain.iban.IbanStatusBody
import com.daltelor.muchbetter.domain.iban.IbanVirtualData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletService {

    /**
     * The Completable completes on a 2xx status and errors otherwise; any response body is
     * ignored.
     */
    @POST("user/cards/order/create")
    fun createCard(@Body createCardRequest: CreateCardRequest): Completable

    @POST("user/cards/request")
    fun requestCard(@Body requestCardReq: RequestCardReq): Completable

    /**
     * The Single emits the decoded body on a 2xx status and errors with an HttpException on any
     * other status, so callers handle failure in onError.
     */
    @POST("user/cards/push-provision/google-pay")
    fun getGooglePayOPC(@Body cardOPCReq: CardOPCReq): Single<CardOPCResult>

    /**
     * The card id is URL-encoded into one path segment, so a "/" inside it cannot create an extra
     * segment.
     */
    @GET("user/cards/{card_id}/pin")
    fun getCardPin(@Path("card_id")cardId: String): Single<CardPin>

    /**
     * This endpoint decodes into the same LoadMethod type as getWithdrawMethods.
     */
    @GET("user/loadMethods")
    fun getLoadMethods(): Single<LoadMethod>

    @GET("user/withdrawMethods")
    fun getWithdrawMethods(): Single<LoadMethod>

    @GET("user/cards")
    fun getCards(): Single<CardsDetails>

    /**
     * Both query parameters are required, so a call always sends a URL such as
     * "user/cards/order/designs-prices?country=GB&currency=EUR".
     */
    @GET("user/cards/order/designs-prices")
    fun getCardDesigns(
        @Query("country") country: String,
        @Query("currency") currency: String,
    ):Single<CardDesigns>

    @GET("user/cards/{card_id}/limits")
    fun getCardLimits(@Path("card_id")cardId: String): Single<CardLimits>

    /**
     * The leading slash resolves against the host root, so any path segment in the base URL is
     * dropped for this call.
     */
    @PUT("/user/cards/terminate/{cardToken}")
    fun terminateCard(
        @Path("cardToken")cardToken: String,
        @Body cardTerminateReq: CardTerminateReq,
    ): Completable

    @PUT("user/cards/{card_id}")
    fun freezeCard(
        @Path("card_id")cardId: String,
        @Body freeze: FreezeCardReq,
    ): Completable

    @POST("/user/cards/{card_identity}/regenerate")
    fun requestFullPan(@Path("card_identity") cardId: String): Single<CardFullPan>

    @PUT("user/cards/activate")
    fun activateCard(@Body activateCardReq: ActivateCardReq): Completable

    @GET("user/limits")
    fun getLimits(): Single<List<LimitResult>>

    @GET("user/points") fun getPoints(): Single<com.daltelor.muchbetter.api.wallet.model.Points>

    /**
     * Kotlin picks between this overload and the next by argument type. A String sends PUT to the
     * workflow URL, and an IxrerexCompleteReq sends POST to the complete URL.
     */
    @PUT("user/ixrerex4/workflow/{workflowId}")
    fun ixrerexFinished(@Path("workflowId")workflowId: String): Completable

    @POST("user/ixrerex/complete")
    fun ixrerexFinished(@Body ixrerexCompleteReq: IxrerexCompleteReq): Completable

    @GET("user/verify/details")
    fun getVerifyDetails(): Single<IdVerifyDetails>

    /**
     * Wrapping the body in Result means the Single emits for HTTP error statuses and network
     * failures too. The caller inspects isError and the response instead of handling onError.
     */
    @GET("user/ixrerex4/verfication/latest")
    fun getIxrerexIdVerificationStatus(): Single<Result<IxrerexStatus>>

    @POST("user/ixrerex4/token")
    fun getIxrerexIdToken(): Single<IxrerexIdToken>

    @POST("user/ixrerex4/document/token")
    fun getIxrerexDocumentToken(): Single<IxrerexDocumentToken>

    @GET("party/viban")
    fun getVirtualIban(): Single<IbanVirtualData>

    /**
     * The request carries no body, and success is signalled only by completion.
     */
    @POST("party/viban")
    fun createVirtualIban(): Completable

    @GET("/party/pvr/transactions/summary")
    fun getPVRDetails(): Single<PVRDetails>

    @GET("party/details")
    fun getPartyDetails(): Single<PartyDetails>

    @PUT("party/details")
    fun updatePartyDetailsPromotion(@Body request: PartyDetailsPromotionPut): Completable

    @PUT("party/viban/status")
    fun updateVirtualIbanStatus(@Body request: IbanStatusBody): Completable

    /**
     * The caller supplies the whole relative path. encoded = true inserts it verbatim, so
     * "user/topup/card" keeps its slashes as separators instead of becoming "user%2Ftopup%2Fcard".
     */
    @POST("{action_path}")
    fun topUp(
        @Path(
            "action_path",
            encoded = true,
        ) actionPath: String,
        @Body topUpReq: TopUpReq,
    ): Single<WebPaymentDetails>

    /**
     * The URL is built the same way as in topUp. The only difference is the WithdrawReq body, and
     * the result is decoded as WebPaymentDetails.
     */
    @POST("{action_path}")
    fun withdraw(
        @Path(
            "action_path",
            encoded = true,
        ) actionPath: String,
        @Body req: WithdrawReq,
    ): Single<WebPaymentDetails>

    @GET("user/profile")
    fun getUserProfile(): Single<UserProfile>

    @GET("party/tax-residency")
    fun getTaxResidency(): Single<TaxResidencyList>

    /**
     * The full list is posted, and the server's resulting list is decoded from the response.
     */
    @POST("party/tax-residency")
    fun updateTaxResidency(@Body request: TaxResidencyList): Single<TaxResidencyList>

    /**
     * The same PUT user/profile endpoint is used by updateUserProfile, updateUserProvince and
     * updateMarketingPreferences. Each sends only the JSON its own body type serializes, and all
     * of them decode the returned profile.
     */
    @PUT("user/profile")
    fun updateTermsOfUse(@Body request: TermsOfUseRequest): Single<UserProfile>

    @PUT("user/profile")
    fun updateUserProfile(@Body request: UserProfile): Single<UserProfile>

    @POST("user/email")
    fun saveEmail(@Body request: SetEmailReq): Completable

    @PUT("user/profile")
    fun updateUserProvince(@Body request: ProvinceRequest): Single<UserProfile>

    @PUT("user/profile")
    fun updateMarketingPreferences(@Body request: MarketingPrefs): Single<UserProfile>

    @GET("user/bankaccount")
    fun getBankAccounts(): Single<List<BankAccount>>

    @POST("user/bankaccount")
    fun addBankAccount(@Body bankAccount: BankAccount): Single<AddBankAccountRes>

    @POST("/party/v2/statement")
    fun generateStatement(@Body request: StatementReq): Completable

    /**
     * The body is decoded as BasicResponseWithError, unlike sendMoneyEvent, whose response is
     * decoded as BasicResponse.
     */
    @POST("user/transfer")
    fun sendMoney(@Body sendMoneyReq: SendMoneyReq): Single<BasicResponseWithError>

    @POST("user/buyInTransfers")
    fun sendMoneyEvent(@Body sendMoneyReq: SendMoneyReqEvent): Single<BasicResponse>

    @POST("user/request")
    fun requestMoney(@Body requestMoneyReq: RequestMoneyReq): Single<BasicResponseWithError>

    /**
     * This matches withdraw's URL handling and body, but it discards the response and only reports
     * success or failure.
     */
    @POST("{action_path}")
    fun withdrawToBankAccount(
        @Path(
            value = "action_path",
            encoded = true,
        ) actionPath: String,
        @Body withdrawReq: WithdrawReq,
    ): Completable

    @GET("party/rdx/requests")
    fun getPaymentApprovalRequests(): Single<PaymentApprovalRequests>

    /**
     * Retrofit converts the Int id to its decimal string for the path, so 42 yields
     * "party/rdx/requests/id/42".
     */
    @PUT("party/rdx/requests/id/{id}")
    fun updatePaymentApprovalRequest(
        @Path("id") id: Int,
        @Body updatePaymentApprovalRequest: UpdatePaymentApprovalRequest,
    ): Completable

    @POST("user/approve")
    fun approveTransaction(@Body transactionReq: TransactionReq): Completable

    @POST("user/reject")
    fun rejectTransaction(@Body transactionReq: TransactionReq): Completable

    /**
     * Both ids are encoded into separate path segments, in party-then-card order.
     */
    @POST("/user/cards/{party_id}/{card_identity}/messages")
    fun requestSms(
        @Path("party_id") partyId: String,
        @Path("card_identity") cardId: String,
        @Body smsReq: SmsReq,
    ): Completable

    @POST("user/tickets/link")
    fun linkTicket(@Body linkTicketReq: LinkTicketReq): Single<BasicResponse>

    @POST("user/tickets")
    fun registerTicket(@Body registerTicketReq: RegisterTicketReq): Single<RegisterTicketRes>

    /**
     * The asn and token values fill two path segments in that order, and the request body is sent
     * alongside them.
     */
    @POST("user/tickets/reportInstall/asn/{asn}/token/{token}")
    fun reportTicketInstall(
        @Path("asn") asn: String,
        @Path("token") token: String,
        @Body reportTicketInstallReq: ReportTicketInstallReq,
    ): Single<ReportTicketInstallRes>

    /**
     * The fixed "applyMargin=true" query is part of the template, so every call sends it. The
     * amount is passed as a String, so "10.50" appears unchanged in the path.
     */
    @GET("/user/buyInTransfers/foreignExchange/{sourceCurrency}/{destinationCurrency}/{sourceTransactionAmount}?applyMargin=true")
    fun getConversionRate(
        @Path("sourceCurrency") sourceCurrency: String,
        @Path("destinationCurrency") destinationCurrency: String,
        @Path("sourceTransactionAmount") sourceTransactionAmount: String,
    ): Single<ConversionRate>

    @POST("user/tickets/retryFetch")
    fun retryFetchTicket(@Body retryFetchTicket: RetryFetchTicketReq): Single<RetryFetchTicketRes>

    @POST("user/wearable/activate")
    fun activateWearable(@Body activateWearableReq: ActivateWearableReq): Single<ActivateWearableResult>

    @PUT("user/cards/limits/custom")
    fun setWearablesCustomLimits(@Body wearablesCustomLimitsReq: WearablesCustomLimitsReq): Completable

    /**
     * DELETE takes no body. The limit type and wearable token select the entry purely through the
     * path, for example "/user/cards/limits/custom/DAILY/abc".
     */
    @DELETE("/user/cards/limits/custom/{limitType}/{wearableToken}")
    fun resetWearablesCustomLimits(
        @Path("limitType") limitType: String,
        @Path("wearableToken") wearableToken: String,
    ): Completable
}
