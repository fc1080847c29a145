/*
 * Gathers the factories and adapters the JSON engine registers into one constant table, built once
 * when the class loads. Most fields point at Gson's own factories. LONG, DOUBLE and FLOAT are the
 * launcher's adapter types, with the latter two wrapping Gson's double and float adapters. The
 * three BoundAdapter fields each bind one Gson adapter to a single raw class.
 */
package hype;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * The built-in factories of the JSON engine: Gson's own (com.google.gson.internal.bind.TypeAdapters
 * and friends), under the names the engine uses. The three number adapters are the launcher's.
 */
public final class BuiltInAdapters {

    public static final TypeAdapterFactory JSON_ELEMENT = TypeAdapters.JSON_ELEMENT_FACTORY;
    /**
     * Gson's boolean factory matches both boolean and Boolean.
     */
    public static final TypeAdapterFactory BOOLEAN_ADAPTER = TypeAdapters.BOOLEAN_FACTORY;
    public static final TypeAdapterFactory URL = TypeAdapters.URL_FACTORY;
    public static final TypeAdapterFactory URI = TypeAdapters.URI_FACTORY;
    public static final TypeAdapterFactory UUID = TypeAdapters.UUID_FACTORY;
    /** Strings. */
    public static final TypeAdapterFactory PRIMITIVE_WRAPPER = TypeAdapters.STRING_FACTORY;
    public static final LongTypeAdapter LONG = new LongTypeAdapter();
    /**
     * FLOAT uses the same wrapper type and differs only in the Gson adapter passed in.
     */
    public static final NumberTypeAdapter DOUBLE = new NumberTypeAdapter(TypeAdapters.DOUBLE);
    public static final NumberTypeAdapter FLOAT = new NumberTypeAdapter(TypeAdapters.FLOAT);
    /**
     * Gson's integer factory matches both int and Integer.
     */
    public static final TypeAdapterFactory INTEGER = TypeAdapters.INTEGER_FACTORY;
    /**
     * Kind 0 binds by raw class, so only values declared exactly as BigDecimal use this adapter,
     * not subclasses.
     */
    public static final BoundAdapter BIG_DECIMAL = new BoundAdapter((byte) 0, TypeAdapters.BIG_DECIMAL, BigDecimal.class);
    /** BigInteger. */
    public static final BoundAdapter MAP = new BoundAdapter((byte) 0, TypeAdapters.BIG_INTEGER, BigInteger.class);
    /** Lazily parsed numbers. */
    public static final BoundAdapter OPTIONAL = new BoundAdapter((byte) 0, TypeAdapters.LAZILY_PARSED_NUMBER, LazilyParsedNumber.class);
    public static final TypeAdapterFactory CHARACTER = TypeAdapters.CHARACTER_FACTORY;
    public static final TypeAdapterFactory STRING_BUILDER = TypeAdapters.STRING_BUILDER_FACTORY;
    public static final TypeAdapterFactory STRING_BUFFER = TypeAdapters.STRING_BUFFER_FACTORY;
    public static final TypeAdapterFactory LOCALE = TypeAdapters.LOCALE_FACTORY;
    /**
     * Gson registers this as a hierarchy factory, so subclasses such as Inet4Address match it too.
     */
    public static final TypeAdapterFactory INET_ADDRESS = TypeAdapters.INET_ADDRESS_FACTORY;
    public static final TypeAdapterFactory BIT_SET = TypeAdapters.BIT_SET_FACTORY;
    public static final TypeAdapterFactory CURRENCY = TypeAdapters.CURRENCY_FACTORY;
    /**
     * Gson's calendar factory covers both Calendar and GregorianCalendar.
     */
    public static final TypeAdapterFactory CALENDAR = TypeAdapters.CALENDAR_FACTORY;
    public static final TypeAdapterFactory DATE = DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY;
    /** java.sql.Time and Timestamp; null where java.sql is missing. */
    public static final TypeAdapterFactory TIME = SqlTypesSupport.TIME_FACTORY;
    /**
     * This field is null under the same condition as TIME.
     */
    public static final TypeAdapterFactory TIMESTAMP = SqlTypesSupport.TIMESTAMP_FACTORY;
    /**
     * Gson's Class adapter rejects java.lang.Class values in both directions rather than
     * converting them.
     */
    public static final TypeAdapterFactory CLASS = TypeAdapters.CLASS_FACTORY;
    public static final TypeAdapterFactory ENUM = TypeAdapters.ENUM_FACTORY;
    /** EnumSets are collections; only plain enums have an adapter of their own. */
    public static final TypeAdapterFactory ENUM_SET = TypeAdapters.ENUM_FACTORY;
    /** Leaves out the classes Gson never serializes (anonymous and local ones). */
    public static final TypeAdapterFactory EXCLUSION = com.google.gson.internal.Excluder.DEFAULT;

    /**
     * Holds constants only and is never instantiated.
     */
    private BuiltInAdapters() {
    }
}
