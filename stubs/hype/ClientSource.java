// Stand-in for the measurement client's upload sources (Firebase Analytics, renamed).
package hype;

public enum ClientSource {
    SGTM_CLIENT
}
