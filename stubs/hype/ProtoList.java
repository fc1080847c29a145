// Stand-in for com.google.protobuf.Internal.ProtobufList (protobuf-javalite, renamed): a list field of a message.
package hype;

import java.util.List;

public interface ProtoList<E> extends List<E> {
}
