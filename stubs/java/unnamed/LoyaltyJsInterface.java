// Stand-in for the push SDK's bridge object of its loyalty page (window.Android). What the page
// calls on it can't be known, so it offers nothing.
package unnamed;

public class LoyaltyJsInterface {
}
