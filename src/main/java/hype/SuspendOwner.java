package hype;

// The object whose suspend function HostContinuation resumes (no member is read).
public final class SuspendOwner {
}
