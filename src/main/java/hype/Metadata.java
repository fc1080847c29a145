package hype;

// Metrics-wide data carried by an EncodedPayload (EncodedPayload reads no member of it).
public final class Metadata {
}
