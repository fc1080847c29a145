/*
 * Builds one static, read-only lookup from Kotlin class objects to the matching built-in kotlinx
 * serializers, filled once when the class is initialized. The lookup covers strings, the primitive
 * types and their arrays, the unsigned number types, Unit, and Void, which maps to the Nothing
 * serializer. Each type that may be absent at runtime (Duration, the four unsigned array types,
 * Instant and Uuid) is added in its own try block, so a missing class drops only its own entry.
 * The finished map therefore holds between 23 and 30 entries.
 */
package hype;

import java.util.Map;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.NothingSerializer;
import kotlinx.serialization.internal.ShortArraySerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongArraySerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlinx.serialization.internal.UnitSerializer;
import kotlinx.serialization.internal.UuidSerializer;

public abstract class TypeRegistry {

  /**
   * Keys are KClass objects from Reflection.getOrCreateKotlinClass and values are serializer
   * singletons; the raw Map type gives callers no compile-time check on either.
   */
  public static final Map REGISTRY;
  static {
    // Every put goes into this builder, and the builder is not touched again after build.
    final MapBuilder m = new MapBuilder();
    // Each key below is distinct, so no put overwrites an earlier one, and all 23 unconditional
    // entries are always present.
    m.put(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(char.class), CharSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(double.class), DoubleSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(float.class), FloatSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(int.class), IntSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(short.class), ShortSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(byte.class), ByteSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
    m.put(Reflection.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
    // Void.class is the key used for the Nothing serializer.
    m.put(Reflection.getOrCreateKotlinClass(Void.class), NothingSerializer.INSTANCE);

    // Types whose classes may be missing at runtime; a missing class skips its entry.
    try {
      // A catch of a checked exception that the try body can never throw is a compile error in
      // Java, so this dead throw is what allows ClassNotFoundException to be caught beside
      // NoClassDefFoundError.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      final KClass key = Reflection.getOrCreateKotlinClass(Duration.class);
      // Reading the field forces the class to load.
      final Duration.Companion companion = Duration.Companion;
      // The put runs only after the companion read succeeds, so a failed load leaves no partial
      // entry.
      m.put(key, DurationSerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    // These one-line blocks have no companion read, so an entry is skipped only if resolving the
    // class or the serializer's INSTANCE fails; each block fails on its own, so if only Instant is
    // missing the map ends with 29 entries.
    try { if (false) { throw (ClassNotFoundException) null; } m.put(Reflection.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try { if (false) { throw (ClassNotFoundException) null; } m.put(Reflection.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try { if (false) { throw (ClassNotFoundException) null; } m.put(Reflection.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try { if (false) { throw (ClassNotFoundException) null; } m.put(Reflection.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try { if (false) { throw (ClassNotFoundException) null; } m.put(Reflection.getOrCreateKotlinClass(Instant.class), InstantSerializer.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      final KClass key = Reflection.getOrCreateKotlinClass(Uuid.class);
      // Reading the field forces the class to load.
      final Uuid none = Uuid.Companion.getNIL();
      // As with Duration, the entry is added only after the class has loaded.
      m.put(key, UuidSerializer.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException e) {}

    // build ends the builder's use, and REGISTRY keeps the map it returns.
    REGISTRY = m.build();
  }
}
