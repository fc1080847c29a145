// Stand-in for transport-runtime's LogEventDropped.Reason (renamed into hype): only the members the launcher calls.
package hype;

public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
