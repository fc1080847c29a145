package hype;

/** The holder that a ContextHolderBase is made around. */
public class ContextHolder {
}
