/*
 * Wraps a ConsentManager's URL cache and its timestamp. recordUrl appends a URL built from a path
 * and a bundle and stamps the time, hasEntries checks that a stamp exists, and isStale compares
 * the stamp's age with the TTL from the owner's clock source. Each read of the cache calls
 * prepareEntry first, and flush resets only the consent state. The two-argument constructor does
 * not store its ClockSource.
 */
package hype;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class TimedCacheHelper {
    public final ConsentManager owner;

    public TimedCacheHelper(ClockSource clockSource, ConsentManager consentManager) {
        this.owner = consentManager;
    }

    // True once the last recorded entry is older than the configured lifetime.
    public boolean isStale() {
        // With no stamp recorded, the cache is never stale.
        if (hasEntries()) {
            ConsentManager consentManager = this.owner;
            long currentTimeMillis = System.currentTimeMillis();
            ConsentManager.prepareEntry(consentManager.cache);
            // Example: with a TTL of 60000 and a stamp of 1000, the cache is stale at 61001 (an
            // age of 60001) but not at 61000, where the age equals the TTL.
            if (currentTimeMillis - consentManager.cache.timestamp.get() > consentManager.clockSource.getDuration(null, CacheConfig.TTL)) {
                return true;
            }
        }
        return false;
    }

    // Stores the path with the bundle's entries as query parameters, along with the current time.
    public void recordUrl(String str, Bundle bundle) {
        ConsentManager consentManager = this.owner;
        UrlTracker urlTracker = consentManager.PROTO_MAP;
        UrlCache cacheEntry = consentManager.cache;
        // The tracker is checked and marked used before the disabled check, so it is marked even
        // when nothing is recorded.
        ConsentManager.checkComponent(urlTracker);
        urlTracker.markUsed();
        if (consentManager.isDisabled()) {
            return;
        }
        String build;
        // An empty bundle yields no URL, so nothing is stored even though a path was given.
        if (bundle.isEmpty()) {
            build = null;
        } else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            build = builder.build().toString();
        }
        if (TextUtils.isEmpty(build)) {
            return;
        }
        ConsentManager.prepareEntry(cacheEntry);
        // The stamp is written after the URL is added, and a positive stamp is what makes
        // hasEntries true.
        cacheEntry.urls.add(build);
        TimestampStore timestampStore = cacheEntry.timestamp;
        timestampStore.set(System.currentTimeMillis());
    }

    public boolean hasEntries() {
        ConsentManager consentManager = this.owner;
        ConsentManager.prepareEntry(consentManager.cache);
        // A stamp of zero or less counts as having no entries.
        return consentManager.cache.timestamp.get() > 0;
    }

    public void flush() {
        ConsentManager consentManager = this.owner;
        // The URL cache and its timestamp are not touched; only the consent state is reset.
        ConsentManager.checkComponent(consentManager.consentState);
        consentManager.consentState.reset();
    }

    public TimedCacheHelper(ConsentManager consentManager) {
        this.owner = consentManager;
    }
}
