package hype;

/** Something that can be read as an instant. */
public interface InstantConvertible {
    ParsedInstant toInstant();
}
