package hype;

/**
 * Holds only the static codec registry, filled once when the class is initialised and never
 * changed after the build step.
 */
public abstract class TypeRegistry {

  public static final DefaultPrefsMap REGISTRY;
  static {
    final DefaultPrefsMap m = new DefaultPrefsMap();
    m.put(ClassKeys.of(String.class), StringCodec.INSTANCE);
    m.put(ClassKeys.of(char.class), CharCodec.INSTANCE);
    m.put(ClassKeys.of(char[].class), CharArrayCodec.INSTANCE);
    m.put(ClassKeys.of(double.class), DoubleCodec.INSTANCE);
    m.put(ClassKeys.of(double[].class), DoubleArrayCodec.INSTANCE);
    m.put(ClassKeys.of(float.class), FloatCodec.INSTANCE);
    m.put(ClassKeys.of(float[].class), FloatArrayCodec.INSTANCE);
    m.put(ClassKeys.of(long.class), LongCodec.INSTANCE);
    m.put(ClassKeys.of(long[].class), LongArrayCodec.INSTANCE);
    m.put(ClassKeys.of(UnsignedLongValue.class), UnsignedLongCodec.INSTANCE);
    m.put(ClassKeys.of(int.class), IntCodec.INSTANCE);
    m.put(ClassKeys.of(int[].class), IntArrayCodec.INSTANCE);
    m.put(ClassKeys.of(UnsignedIntValue.class), UnsignedIntCodec.INSTANCE);
    m.put(ClassKeys.of(short.class), ShortCodec.INSTANCE);
    m.put(ClassKeys.of(short[].class), ShortArrayCodec.INSTANCE);
    m.put(ClassKeys.of(UnsignedShortValue.class), UnsignedShortCodec.INSTANCE);
    m.put(ClassKeys.of(byte.class), ByteCodec.INSTANCE);
    m.put(ClassKeys.of(byte[].class), ByteArrayCodec.INSTANCE);
    m.put(ClassKeys.of(UnsignedByteValue.class), UnsignedByteCodec.INSTANCE);
    m.put(ClassKeys.of(boolean.class), BooleanCodec.INSTANCE);
    m.put(ClassKeys.of(boolean[].class), BooleanArrayCodec.INSTANCE);
    m.put(ClassKeys.of(VoidResult.class), VoidResultCodec.INSTANCE);
    m.put(ClassKeys.of(Void.class), VoidCodec.INSTANCE);

    // Types whose classes may be missing at runtime; a missing class skips its entry.
    try {
      // Java rejects catching a checked exception the try body cannot throw, so this never-taken
      // branch lets the catch name ClassNotFoundException.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      final ClassKey key = ClassKeys.of(DurationValue.class);
      // Reading the field forces the class to load.
      final DurationValueCompanion companion = DurationValue.COMPANION;
      // The entry is added only after the class loads, so a missing class leaves no entry at all.
      m.put(key, DurationCodec.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    // The same guarded pattern, one type per line; each failure skips only its own entry.
    try { if (false) { throw (ClassNotFoundException) null; } m.put(ClassKeys.of(UnsignedLongArrayValue.class), UnsignedLongArrayCodec.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try { if (false) { throw (ClassNotFoundException) null; } m.put(ClassKeys.of(UnsignedIntArrayValue.class), UnsignedIntArrayCodec.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try { if (false) { throw (ClassNotFoundException) null; } m.put(ClassKeys.of(UnsignedShortArrayValue.class), UnsignedShortArrayCodec.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try { if (false) { throw (ClassNotFoundException) null; } m.put(ClassKeys.of(UnsignedByteArrayValue.class), UnsignedByteArrayCodec.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try { if (false) { throw (ClassNotFoundException) null; } m.put(ClassKeys.of(TimestampValue.class), TimestampCodec.INSTANCE); } catch (NoClassDefFoundError | ClassNotFoundException e) {}
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      final ClassKey key = ClassKeys.of(UniqueIdValue.class);
      // Reading the field forces the class to load.
      final UniqueIdValue none = UniqueIdValue.NONE;
      m.put(key, UniqueIdCodec.INSTANCE);
    } catch (NoClassDefFoundError | ClassNotFoundException e) {}

    // Every entry, including the optional ones, must be added before this point.
    REGISTRY = m.build();
  }
}
