package hype;

/** An enum constant with a numeric code. */
public interface CodeEnum {
    int getValue();
}
