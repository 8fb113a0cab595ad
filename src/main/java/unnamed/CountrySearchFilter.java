/*
 * Decides whether a country matches a search query by testing four names for it in turn and
 * stopping at the first hit.
 */
package unnamed;

import java.util.Locale;

public final class CountrySearchFilter {
    public final String countryCode;
    public final String countryName;
    public final String displayName;

    public CountrySearchFilter(String countryCode, String countryName, String displayName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.displayName = displayName;
    }

    /**
     * Each check is a substring test after lowercasing both sides with the default locale, and a
     * null query throws. Example: query "DE" becomes "de", which matches countryCode "DE" at the
     * third check if the first two miss.
     */
    public final boolean matches(String query) {
        String lowerCaseQuery = query.toLowerCase();
        if (displayName.toLowerCase().contains(lowerCaseQuery)) return true;

        // Builds the country's name in the device's default language from the stored code.
        if (new Locale(Locale.getDefault().getLanguage(), countryCode)
                .getDisplayCountry()
                .toLowerCase()
                .contains(lowerCaseQuery)) return true;

        if (countryCode.toLowerCase().contains(lowerCaseQuery)) return true;

        return countryName.toLowerCase().contains(lowerCaseQuery);
    }
}
