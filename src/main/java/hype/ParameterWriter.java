package hype;

/**
 * Writes one parameter value of a web request into the request being built (Retrofit's
 * ParameterHandler, renamed); CollectionArrayVisitor writes each element of a collection or array.
 */
public abstract class ParameterWriter {
    public abstract void visit(Writer writer, Object value);
}
