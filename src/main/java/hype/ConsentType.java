package hype;

/** The consent settings that a consent string carries, in serialization order. */
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
