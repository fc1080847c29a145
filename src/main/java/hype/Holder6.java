package hype;

/** The owner a ResultHolder is built for. */
public interface Holder6 {
}
