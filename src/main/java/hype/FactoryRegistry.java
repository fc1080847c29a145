package hype;

/**
 * Composite factory that delegates to the factories in the array. supports answers true if any of
 * them accepts the class. create uses the first match in array order, so earlier entries win when
 * several apply.
 */
public final class FactoryRegistry implements MessageFactory {

    public MessageFactory[] factories;

    @Override
    public final boolean supports(Class clazz) {
        for (MessageFactory messageFactory : factories) {
            if (messageFactory.supports(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final EncodedDescriptor create(Class clazz) {
        int i = 0;
        while (true) {
            MessageFactory[] messageFactoryArr = factories;
            if (i < messageFactoryArr.length) {
                if (messageFactoryArr[i].supports(clazz)) {
                    return messageFactoryArr[i].create(clazz);
                }
                i++;
            } else {
                // Reached only when no factory matched; the null return is used only if fail
                // returns normally.
                Preconditions2.fail("No factory is available for message type: ".concat(clazz.getName()));
                return null;
            }
        }
    }
}
