// Stand-in for Compose's ComposeUiNode.Constructor (renamed into hype): only the members the launcher calls.
package hype;

public final class NodeFactories {
    // The layout node constructor; the one-pass stand-in creates no nodes from it.
    public static final NodeFactory layoutNode = new NodeFactory() {
        @Override
        public ValueAdapter cloneNode() {
            return this;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, Object value) {
        }

        @Override
        public Object read(com.google.gson.stream.JsonReader in) {
            return null;
        }
    };

    private NodeFactories() {
    }

    // The layout node constructor under the name other callers use.
    public static final NodeFactory NODE_FACTORY = layoutNode;
}
