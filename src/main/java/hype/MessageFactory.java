package hype;

/** Gives the schema data (EncodedDescriptor) of the message classes it supports. */
public interface MessageFactory {
    boolean supports(Class clazz);

    EncodedDescriptor create(Class clazz);
}
