package hype;

import java.util.LinkedHashMap;

/** The members of a JSON object node, in insertion order (renamed Gson LinkedTreeMap). */
public final class JsonMemberMap extends LinkedHashMap<String, JsonAdapterFunctions> {
}
