/*
 * Static factories that hand back fresh, unconfigured builders from the Android ad services API
 * for ad selection data requests, frequency cap filters, keyed frequency caps and fetch-and-join
 * custom audience requests. Each call creates a new builder, so the caller owns it and can
 * configure it without affecting any other caller. prepare and cleanup have empty bodies and do
 * nothing.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.common.FrequencyCapFilters;
import android.adservices.common.KeyedFrequencyCap;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

import java.time.Duration;

public abstract class AdServicesRequestBuilders {
    public static void prepare() {
    }

    public static GetAdSelectionDataRequest.Builder adSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }

    public static FrequencyCapFilters.Builder frequencyCapFiltersBuilder() {
        return new FrequencyCapFilters.Builder();
    }

    /**
     * The key, maximum count and interval go straight to the platform builder constructor, and
     * this method adds no checks of its own.
     */
    public static KeyedFrequencyCap.Builder keyedFrequencyCapBuilder(
            int adCounterKey, int maxCount, Duration interval) {
        return new KeyedFrequencyCap.Builder(adCounterKey, maxCount, interval);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder fetchAndJoinRequestBuilder(Uri fetchUri) {
        return new FetchAndJoinCustomAudienceRequest.Builder(fetchUri);
    }

    public static void cleanup() {

    }
}
