/*
 * Withdraws money and adds bank accounts through WithdrawViewModel and AddBankAccountViewModel
 * against the AppGraph's backend. loggedIn creates an account that has an email, logs it in,
 * deposits an amount and refreshes user details. withdraw() then builds the screen's model and
 * requires its method refresh to succeed, which fills the cache's withdraw methods that method()
 * looks up by code. The tests cover a web withdrawal, adding and using a bank account, amount
 * checks while typing, a refused account, and the gates on email and country.
 */
package com.daltelor.muchbetter.domain.withdraw

import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    private fun money(s: String) = BigDecimal(s)

    private fun loggedIn(balance: String = "100") {
        // The email matters: without one, canLoad is false.
        app.backend.createAccount(phone, "1357", email = "alex@mail.example", trustedInstallId = app.installId)
        app.loginHelper.logIn(phone, "1357").blockingGet()
        app.backend.deposit(phone, money(balance))
        app.cacheRefresher.refreshUserDetails.blockingGet()
    }

    /** The withdraw screen's model after its start refresh. */
    private fun withdraw(): WithdrawViewModel =
        WithdrawViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)
            .also { assertTrue(it.refreshMethods().blockingGet()) }

    /**
     * first throws if the refreshed methods lack that code.
     */
    private fun method(name: String): Method = app.cache.withdrawMethod.methods.first { it.method == name }

    /** The add-bank-account form, filled and sent. */
    private fun addBankAccount(name: String, sortCode: String, number: String) {
        val vm = AddBankAccountViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        vm.bankAccountName.set(name)
        vm.sortCode.set(sortCode)
        vm.accountNumber.set(number)
        // The form must be valid before it is sent.
        assertTrue(vm.isValid.get())
        vm.addBankAccount().blockingAwait()
    }

    /** X1: a withdrawal to a crypto wallet is confirmed on its web page and leaves the balance. */
    @Test
    fun aWebWithdrawalIsConfirmedOnItsPageAndLeavesTheBalance() {
        loggedIn()
        val vm = withdraw()
        assertTrue(vm.canLoad())
        vm.amount.set("40")
        vm.selectedWithdrawMethod = method("CRYPTOPAY")
        assertFalse(vm.isBankTransfer)

        val details = vm.performWebTransfer(method("CRYPTOPAY")).blockingGet()
        // The backend completes the payment behind the page's URL, as if the user had confirmed it
        // there.
        assertEquals("COMPLETED", app.backend.completeWebPayment(details.displayUrl))

        // The cache is refreshed before the balance is read.
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // Worked: 40 plus a 2% fee of 0.80 is 40.80, and 100 less that leaves 59.20.
        assertEquals("40 and the 2% fee", 0, money("59.20").compareTo(app.cache.balance))
    }

    /** X3: a bank account is added from the form, and the saved list is reloaded. */
    @Test
    fun aBankAccountIsAddedForTheUsersCountry() {
        loggedIn()
        addBankAccount("Alex Tester", "12-34-56", "12345678")

        val saved = app.cache.bankAccounts.single()
        // The account takes the user's country.
        assertEquals("GB", saved.country)
        // The sort code typed with dashes is stored as digits only.
        assertEquals("123456", saved.sortCode)
        assertEquals(1, app.backend.edit(phone) { it.bankAccounts.size })
    }

    /** X2: the first saved account is offered; withdrawing to it takes the amount and the flat fee. */
    @Test
    fun aWithdrawalToTheSavedBankAccountTakesTheAmountAndFee() {
        loggedIn()
        addBankAccount("Alex Tester", "123456", "12345678")
        val vm = withdraw()
        assertTrue(vm.hasBankAccounts.get())
        // The first saved account is preselected.
        assertEquals("Alex Tester", vm.bankAccount.get()!!.name)
        vm.amount.set("30")
        vm.selectedWithdrawMethod = method("BANKTRANSFER")
        assertTrue(vm.isBankTransfer)

        assertTrue(vm.withdrawToBankAccount().blockingGet())

        // Worked: 100 less 30 and a flat fee of 1 leaves 69.
        assertEquals(0, money("69").compareTo(app.cache.balance))
        // The backend's last message for the account names the amount.
        assertTrue(app.backend.messages(phone).last().contains("30.00"))
    }

    @Test
    fun theAmountIsCheckedAgainstTheBalanceAsItIsTyped() {
        loggedIn("50")
        val vm = withdraw()
        vm.amount.set("20")
        assertTrue(vm.isValid.get())
        // 50 less 20 shows a new balance of 30.00.
        assertTrue(vm.newBalance.get()!!.contains("30.00"))
        vm.amount.set("50.01")
        assertFalse(vm.isValid.get())
        // There is no new balance while the amount exceeds the balance.
        assertNull(vm.newBalance.get())
        vm.amount.set("abc")
        assertFalse(vm.isValid.get())
        vm.amount.set("0.00")
        assertFalse("zero with decimals is no amount", vm.isValid.get())

        vm.amount.set("50")
        assertTrue("the whole balance counts as exceeding it", vm.didExceedBalance())
        vm.amount.set("49.99")
        assertFalse(vm.didExceedBalance())
    }

    @Test
    fun aRefusedBankAccountIsNotSavedAndTheFormFollowsTheCountry() {
        loggedIn()
        val vm = AddBankAccountViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        // A numeric sort code is the default.
        assertTrue(vm.isSortCodeNumeric.get())
        vm.country.set(Country.getForCode("DE"))
        assertFalse("an IBAN country takes letters", vm.isAccountNumberNumeric.get())
        vm.bankAccountName.set("Alex Tester")
        // With DE chosen, the bank code field takes letters.
        vm.sortCode.set("DEUTDEFF")
        vm.accountNumber.set("12345")

        // The backend refuses the account, and the error must arrive within five seconds.
        vm.addBankAccount().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(retrofit2.HttpException::class.java)

        assertTrue(app.cache.bankAccounts.isEmpty())
        // The form is not left busy after the refusal.
        assertFalse(vm.isBusy.get())
    }

    @Test
    fun withoutAnEmailNothingCanBeWithdrawnAndVouchersNeedDetails() {
        // An account signed up this way has no email.
        app.signUpAndLogIn(phone)
        val vm = withdraw()
        assertFalse(vm.canLoad())
        // A voucher method built in the test, which needs additional details.
        vm.selectedWithdrawMethod = Method(9, "CASHTOCODE", "Voucher", actionPath = "user/withdraw/9", integrationType = "WEB")
        assertTrue(vm.additionalDetailsRequired)
        vm.selectedWithdrawMethod = method("CRYPTOPAY")
        assertFalse(vm.additionalDetailsRequired)
    }

    @Test
    fun outsideTheSupportedCountriesTheFormStaysInvalidAsItIsFilled() {
        app.signUpAndLogIn(phone, country = "US")
        val vm = AddBankAccountViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        vm.bankAccountName.set("Alex Tester")
        // With a US account and only the name set, the form is invalid.
        assertFalse(vm.isValid.get())
    }
}
