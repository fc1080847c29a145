// Stand-in for protobuf-javalite's RawMessageInfo (renamed): the schema data of a message, kept as given.
package hype;

public class MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
