package hype;

/** The application part of a crash or session report (the value classes extend it). */
public abstract class AbstractApplicationInfo {
}
