package hype;

/** Marker interface without members. */
public interface EmptyMarker {}
