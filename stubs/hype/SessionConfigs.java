// Stand-in for com.google.firebase.sessions.settings.SessionConfigs (Firebase), renamed: the cached sessions settings.
package hype;

/**
 * Unlike the library's data class, this stub has no equals or hashCode, so instances compare by
 * identity.
 */
public final class SessionConfigs {
    public static final SerializerHolder Companion = new SerializerHolder();

    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds, Long cacheUpdatedTime) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }
}
