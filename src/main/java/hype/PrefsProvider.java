/*
 * Gathers several unrelated services behind one class whose instances differ only by the final
 * byte kind, which each interface method switches on. As a storage serializer, readFrom and
 * writeTo turn a file into preferences (kind 14, as a protobuf map) or session configs (any other
 * kind, as JSON), and getDefaultValue supplies the empty value; reading and writing must use the
 * same kind for data to round-trip. putValue and getValue share one kind-to-type mapping for
 * SharedPreferences, and create wraps a qualified Executor as a coroutine dispatcher. The
 * remaining instance methods log, copy bytes, build workers by reflection or set properties at
 * once. The static helpers read lazily created singletons from App, convert HSV colors, or run a
 * task on the main thread.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.work.WorkerParameters;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import projekt.launcher.App;
import projekt.launcher.appprediction.AppDatabase;

public class PrefsProvider
implements Serializer, PrefValueAccessor, ByteArrayCopier, ComponentFactory, PropertySetter, ContextKey {
   /**
    * Shared instances, one per kind; the methods below read nothing but the kind, so two instances
    * with the same kind behave alike.
    */
   public static final PrefsProvider BOOLEAN = new PrefsProvider((byte)1);
   public static final PrefsProvider LONG = new PrefsProvider((byte)2);
   // kotlinx.coroutines' Job key, to find a context's job.
   public static final kotlin.coroutines.CoroutineContext.Key jobKey = kotlinx.coroutines.Job.Key;
   // Kotlin's marker for a lazy value that is not computed yet.
   public static final Object defaultModeValue = kotlin.UNINITIALIZED_VALUE.INSTANCE;
   public static final PrefsProvider DOUBLE = new PrefsProvider((byte)3);
   public static final PrefsProvider BYTE_ARRAY = new PrefsProvider((byte)4);
   public static final PrefsProvider STRING_SET = new PrefsProvider((byte)5);
   public static final PrefsProvider PROTO_MAP = new PrefsProvider((byte)6);
   public static final PrefsProvider SETTINGS_STORE = new PrefsProvider((byte)7);
   public static final PrefsProvider SESSION_STORE = new PrefsProvider((byte)8);
   public static final PrefsProvider PREFERENCE_STORE = new PrefsProvider((byte)9);
   public static final PrefsProvider FLOAT = new PrefsProvider((byte)10);
   public static final PrefsProvider INT = new PrefsProvider((byte)11);
   public static final PrefsProvider LONG_VALUE = new PrefsProvider((byte)12);
   public static final PrefsProvider STRING_VALUE = new PrefsProvider((byte)13);
   public static final PrefsProvider STRING_SET_VALUE = new PrefsProvider((byte)14);
   public static final PrefsProvider PROTO_VALUE = new PrefsProvider((byte)15);
   public static final PrefsProvider MAP_VALUE = new PrefsProvider((byte)16);
   /**
    * Session configs with all five fields null; getDefaultValue returns this one shared object for
    * every kind except 14.
    */
   public static final SessionConfigs DEFAULT_INSTANCE = new SessionConfigs(null, null, null, null, null);
   public static final PrefsProvider STRING_KIND = new PrefsProvider((byte)17);
   public static final PrefsProvider INT_KIND = new PrefsProvider((byte)18);
   public static final PrefsProvider FLOAT_KIND = new PrefsProvider((byte)19);
   public static final PrefsProvider LONG_KIND = new PrefsProvider((byte)20);
   public static final PrefsProvider BYTES_KIND = new PrefsProvider((byte)21);
   /** The Crashlytics logger (its methods do not depend on the kind). */
   public static final PrefsProvider logger = new PrefsProvider((byte)0);
   /** The property setter that applies values at once, without animation. */
   public static final PrefsProvider NONE = new PrefsProvider((byte)0);
   /**
    * Chooses the branch taken in readFrom, getDefaultValue, putValue, getValue, create and
    * writeTo; a kind a switch does not list falls to its default branch, e.g. kind 2 writes a
    * string set in putValue and JSON session configs in writeTo.
    */
   public final byte kind;

   public PrefsProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object readFrom(FileInputStream stream) {
      try {
         switch (this.kind) {
            case 14: {
               PreferenceMap parseFrom;
               try {
                   // Keeps the checked catch below valid.
                   if (false) {
                       throw (InvalidProtocolBufferException) null;
                   }
                   // Reads the whole message from the stream; a malformed message is wrapped in
                   // CorruptionException so bad data surfaces as one exception type.
                   parseFrom = PreferenceMap.parseFrom(stream);
               } catch (InvalidProtocolBufferException e) {
                   throw new CorruptionException("Unable to parse preferences proto.", e);
               }

               PreferencesPair[] pairs = new PreferencesPair[0];
               // Working preferences filled entry by entry below; the result is later copied out
               // into a separate instance.
               MutablePreferences m = new MutablePreferences(false);
               PreferencesPair[] pairs1 = Arrays.<PreferencesPair>copyOf(pairs, pairs.length);
               m.checkNotFrozen();
               // pairs is copied from an empty array, so its length is 0 and this branch is
               // skipped.
               if (pairs1.length > 0) {
                  PreferencesPair pair = pairs1[0];
                  throw null;
               }

               Iterator iterator = parseFrom.getPreferencesMap().entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  String key = (String)entry.getKey();
                  PreferencesProtoValue value = (PreferencesProtoValue)entry.getValue();
                  int valueCase = value.getValueCase();

                  // A value case of 0 maps to -1 and is rejected; any other case goes through
                  // ENUM_SWITCH_MAPPING to pick a typed getter, and a mapped result outside 1..9
                  // reaches the default branch.
                  switch (valueCase == 0 ? -1 : PreferencesSerializerWhenMappings.ENUM_SWITCH_MAPPING[ValueCaseOrdinals.ordinal(valueCase)]) {
                     case -1:
                        throw new CorruptionException("Value case is null.", null);
                     case 1:
                        m.set(new PreferencesKey(key), value.getBoolean());
                        break;
                     case 2:
                        m.set(new PreferencesKey(key), value.getFloat());
                        break;
                     case 3:
                        m.set(new PreferencesKey(key), value.getDouble());
                        break;
                     case 4:
                        m.set(new PreferencesKey(key), value.getInteger());
                        break;
                     case 5:
                        m.set(new PreferencesKey(key), value.getLong());
                        break;
                     case 6:
                        m.set(new PreferencesKey(key), value.getString());
                        break;
                     case 7:
                        m.set(new PreferencesKey(key),
                              kotlin.collections.CollectionsKt.toSet(value.getStringSet().getStringsList()));
                        break;
                     case 8: {
                        PreferencesKey preferenceKey = new PreferencesKey(key);
                        ByteString byteString = value.getBytes();
                        int size = byteString.size();
                        byte[] bytes;
                        // An empty value reuses the shared empty array instead of allocating;
                        // otherwise a new array of exactly size bytes is filled, e.g. 3 stored
                        // bytes give a new byte[3].
                        if (size == 0) {
                           bytes = Internal.EMPTY_BYTE_ARRAY;
                        } else {
                           bytes = new byte[size];
                           byteString.copyTo(size, bytes);
                        }

                        m.set(preferenceKey, bytes);
                        break;
                     }
                     case 9:
                        throw new CorruptionException("Value not set.", null);
                     default:
                         throw new IllegalStateError((byte) 7);
                  }
               }

               Map map = m.asMap();
               // Copying the map means the returned preferences do not share their backing map
               // with m.
               LinkedHashMap copy = new LinkedHashMap<>(map);
               return new MutablePreferences(copy, true);
            }
            default:
                try {
                    // Same Json instance and UTF-8 charset as writeTo's default branch, so a file
                    // written there reads back here; any failure, including an I/O error while
                    // reading the bytes, becomes CorruptionException.
                    Json json = Json.Default;
                    byte[] bytes = StreamColorHelpers.readBytes(stream);
                    String text = new String(bytes, kotlin.text.Charsets.UTF_8);
                    return (SessionConfigs) json.decodeFromString((KSerializer) SessionConfigs.Companion.serializer(), text);
                } catch (Exception e) {
                    throw new CorruptionException("Cannot parse session configs", e);
                }
         }
      } catch (Throwable thrown) {
         // rethrow declares no checked exception, so any Throwable, checked or not, passes out
         // unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public Object getDefaultValue() {
      switch(this.kind) {
         case 14:
            return new MutablePreferences(true);
         default:
            return DEFAULT_INSTANCE;
      }
   }

   /** The launcher's preferences (same as getLauncherPreferences). */
   public static LauncherPreferences get() {
      return getLauncherPreferences();
   }

   /**
    * Reads the lazily created value held by App.mainDispatcher and casts it; each alias in this
    * group returns the result of this call.
    */
   public static LauncherPreferences getLauncherPreferences() {
      return (LauncherPreferences)App.mainDispatcher.getValue();
   }

   /** The launcher's preferences (same as getLauncherPreferences). */
   public static LauncherPreferences getSettings() {
      return getLauncherPreferences();
   }

   /** The launcher's preferences (same as getLauncherPreferences). */
   public static LauncherPreferences getInstance() {
      return getLauncherPreferences();
   }

   /** The launcher's preferences (same as getLauncherPreferences). */
   public static LauncherPreferences getPrefs() {
      return getLauncherPreferences();
   }

   /** The launcher's preferences (same as getLauncherPreferences). */
   public static LauncherPreferences getPreferences() {
      return getLauncherPreferences();
   }

   /** The launcher's preferences (same as getLauncherPreferences). */
   public static LauncherPreferences instance() {
      return getLauncherPreferences();
   }

   /** Whether themed icons are off, after the launcher's preferences. */
   public static ThemedIconsState getState() {
      return new ThemedIconsState(getLauncherPreferences());
   }

   /** Records that a connected network was found. */
   public static void onNetworkAvailable() {
      // When the app singleton is not set, the call does nothing.
      App app = App.instance;
      if (app != null) {
         app.noNetwork = false;
      }
   }

   /**
    * Called after a licence token was stored. Nothing is cached here that would have to be
    * dropped, so there is nothing to reset.
    */
   public static void reset() {
   }

   /**
    * Runs MainThreadRunnable kind 2 on the main thread: inline when already there, so it finishes
    * before this returns, otherwise posted to a new main-looper Handler, so it runs later and this
    * returns first.
    */
   public static void runOnUiThread() {
      Runnable _run = new MainThreadRunnable((byte) 2);
      if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         _run.run();
      } else {
    	  final Handler handler = new Handler(Looper.getMainLooper());
          handler.post(_run);
      }
   }

   /**
    * Returns the value of App.instance's workTaskLazy cast to AppDatabase; App.instance has to be
    * set before the call.
    */
   public static AppDatabase getAppDatabase() {
      App app = App.instance;
      if (app == null) {
         app = null;
      }
      return (AppDatabase)app.workTaskLazy.get();
   }

   @Override
   public void putValue(String key, Object value, SharedPreferences.Editor editor) {
      switch (this.kind) {
         case 1:
            editor.putBoolean(key, (boolean)(Boolean)value);
            break;
         case 9:
           editor.putFloat(key, ((Number)value).floatValue());
            break;
         case 10:
            editor.putInt(key, ((Number)value).intValue());
            break;
         case 17:
            editor.putString(key, (String)value);
            break;
         default:
            editor.putStringSet(key, (Set<String>) value);
            break;
      }
   }

   @Override
   public Object getValue(SharedPreferences prefs, String key) {
      Object stringSet;
      switch (this.kind) {
         case 1:
            stringSet = prefs.getBoolean(key, false);
            break;
         case 9:
            stringSet = prefs.getFloat(key, 0.0F);
            break;
         case 10:
            stringSet = prefs.getInt(key, 0);
            break;
         case 17:
            String string = prefs.getString(key, "");
            // A null from getString becomes "", so kind 17 never returns null.
            stringSet = string != null ? string : "";
            break;
         default:
            Set<String> set = prefs.getStringSet(key, kotlin.collections.SetsKt.emptySet());
            stringSet = set;
            // A null set becomes a new, empty LinkedHashSet.
            if (set == null) {
               stringSet = new LinkedHashSet<String>();
            }
      }

      return stringSet;
   }

	@Override
	public byte[] copyFrom(byte[] value, int offset, int size) {
		byte[] copy = new byte[size];
		System.arraycopy(value, offset, copy, 0, size);
		return copy;
	}

	/**
	 * Each log method first asks isLoggable, then writes under the tag FirebaseCrashlytics; only
	 * warning and logWarning attach a throwable.
	 */
	public void logVerbose(String message) {
		if (isLoggable(Log.VERBOSE)) {
			Log.v("FirebaseCrashlytics", message, null);
		}
	}

	public void logDebug(String message) {
		if (isLoggable(Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", message, null);
		}
	}

	public void info(String message) {
		if (isLoggable(Log.INFO)) {
			Log.i("FirebaseCrashlytics", message, null);
		}
	}

	public void warning(String message, Throwable e) {
		if (isLoggable(Log.WARN)) {
			Log.w("FirebaseCrashlytics", message, e);
		}
	}

	public void logWarning(String message, Exception e) {
		if (isLoggable(Log.WARN)) {
			Log.w("FirebaseCrashlytics", message, e);
		}
	}

	/**
	 * Log.INFO is 4, so INFO, WARN and ERROR always pass, while VERBOSE (2) and DEBUG (3) pass
	 * only when Log.isLoggable enables the tag.
	 */
	public boolean isLoggable(int level) {
		return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
	}

	/**
	 * One channel of the HSV-to-RGB formula: n picks the channel (hsvToLong passes 5 for red, 3
	 * for green, 1 for blue) and k is its place on the six-sector hue wheel. Example h=120, s=1,
	 * v=1: n=5 gives k=1, the clamp gives 1 and the result is 0; n=3 gives k=5, min(5, -1, 1)
	 * clamps to 0 and the result is 1, so pure green.
	 */
	public static float hsvChannel(int n, float h, float s, float v) {
		float k = (n + (h / 60.0F)) % 6.0F;
		return v - (s * v) * Math.max(0.0F, Math.min(k, Math.min(4.0F - k, 1.0F)));
	}

	/**
	 * Converts hue in 0..360 and saturation and value in 0..1 into r, g, b, then returns
	 * StreamColorHelpers.color for them in sRGB. When space has the 8 bit set, alpha is 1.0 and
	 * aRel is ignored.
	 */
	public static long hsvToLong(float h, float s, float v, float aRel, int space) {
		int ignored = MOQOTvstbCDiQQBzRtu12Z.tT1WuByoEKn1KGL8JKd;
		float a = (space & 8) != 0 ? 1.0F : aRel;
		ComposeColorSpace colorSpace = ColorSpaces.Srgb;
		// Written as negated comparisons so a NaN input also fails the range check.
		if (!(0.0F <= h) || !(h <= 360.0F) || !(0.0F <= s) || !(s <= 1.0F) || !(0.0F <= v) || !(v <= 1.0F)) {
			GraphicsErrors.throwIllegalArgumentException(
					StringBuilderHelper.appendAll("HSV (", h, ", ", s, ", ").append(v)
							.append(") must be in range (0..360, 0..1, 0..1)").toString());
		}

	   final float r = hsvChannel(5, h, s, v);
	  final float g = hsvChannel(3, h, s, v);
	  final float b = hsvChannel(1, h, s, v);
		return StreamColorHelpers.color(r, g, b, a, colorSpace);
	}

	@Override
	public Object create(ComponentContainer holder) {
		switch (this.kind) {
			case 5:
				return kotlinx.coroutines.ExecutorsKt.from((Executor)holder.get(new Qualified(Background.class, Executor.class)));
			case 6:
				return kotlinx.coroutines.ExecutorsKt.from((Executor)holder.get(new Qualified(Blocking.class, Executor.class)));
			case 7:
				return kotlinx.coroutines.ExecutorsKt.from((Executor)holder.get(new Qualified(Lightweight.class, Executor.class)));
			default:
				return kotlinx.coroutines.ExecutorsKt.from((Executor)holder.get(new Qualified(UiThread.class, Executor.class)));
		}
	}

	@Override
	public void writeTo(Object data, UncloseableOutputStream output) throws IOException {
		switch(this.kind) {
			case 14: {
				Map map = ((MutablePreferences)data).asMap();
				GeneratedMessageLiteBuilder mapBuilder = PreferenceMap.newBuilder();
				Iterator iterator = map.entrySet().iterator();

				while(iterator.hasNext()) {
					Map.Entry entry = (Map.Entry)iterator.next();
					PreferencesKey key = (PreferencesKey)entry.getKey();
					Object value = entry.getValue();
					String name = key.name;
					PreferencesProtoValue protoValue;
					// Each value is matched by its runtime type, in this order, to one proto
					// field; these are the same eight types readFrom restores, so a map written
					// here reads back with equal types.
					if (value instanceof Boolean) {
						GeneratedMessageLiteBuilder builder = PreferencesProtoValue.newBuilder();
						boolean booleanValue = (Boolean)value;
						builder.copyOnWrite();
						((PreferencesProtoValue)builder.instance).setBoolean(booleanValue);
						protoValue = (PreferencesProtoValue)builder.build();
					} else if (value instanceof Float) {
						GeneratedMessageLiteBuilder builder = PreferencesProtoValue.newBuilder();
						float floatValue = ((Number)value).floatValue();
						builder.copyOnWrite();
						((PreferencesProtoValue)builder.instance).setFloat(floatValue);
						protoValue = (PreferencesProtoValue)builder.build();
					} else if (value instanceof Double) {
						GeneratedMessageLiteBuilder builder = PreferencesProtoValue.newBuilder();
						double doubleValue = ((Number)value).doubleValue();
						builder.copyOnWrite();
						((PreferencesProtoValue)builder.instance).setDouble(doubleValue);
						protoValue = (PreferencesProtoValue)builder.build();
					} else if (value instanceof Integer) {
						GeneratedMessageLiteBuilder builder = PreferencesProtoValue.newBuilder();
						int intValue = ((Number)value).intValue();
						builder.copyOnWrite();
						((PreferencesProtoValue)builder.instance).setInteger(intValue);
						protoValue = (PreferencesProtoValue)builder.build();
					} else if (value instanceof Long) {
						GeneratedMessageLiteBuilder builder = PreferencesProtoValue.newBuilder();
						long longValue = ((Number)value).longValue();
						builder.copyOnWrite();
						((PreferencesProtoValue)builder.instance).setLong(longValue);
						protoValue = (PreferencesProtoValue)builder.build();
					} else if (value instanceof String) {
						GeneratedMessageLiteBuilder builder = PreferencesProtoValue.newBuilder();
						String stringValue = (String)value;
						builder.copyOnWrite();
						((PreferencesProtoValue)builder.instance).setString(stringValue);
						protoValue = (PreferencesProtoValue)builder.build();
					} else if (value instanceof Set) {
						GeneratedMessageLiteBuilder builder = PreferencesProtoValue.newBuilder();
						GeneratedMessageLiteBuilder setBuilder = StringSet.newBuilder();
						Iterable strings = (Iterable)(Set)value;
						setBuilder.copyOnWrite();
						((StringSet)setBuilder.instance).addAllStrings(strings);
						builder.copyOnWrite();
						((PreferencesProtoValue)builder.instance).setStringSet((StringSet)setBuilder.build());
						protoValue = (PreferencesProtoValue)builder.build();
					} else {
						// Any other type is reported through KotlinPreconditions.error and the
						// method returns before anything reaches output, so entries converted so
						// far are not written.
						if (!(value instanceof byte[])) {
							KotlinPreconditions.error("PreferencesSerializer does not support type: "
									.concat(value.getClass().getName()));
							return;
						}

						GeneratedMessageLiteBuilder builder = PreferencesProtoValue.newBuilder();
						byte[] bytes = (byte[])value;
						ByteString byteString = ByteString.copyFrom(bytes, 0, bytes.length);
						builder.copyOnWrite();
						((PreferencesProtoValue)builder.instance).setBytes(byteString);
						protoValue = (PreferencesProtoValue)builder.build();
					}

					// The map is keyed by name, so two keys with equal names keep only the value
					// put last.
					mapBuilder.copyOnWrite();
					((PreferenceMap)mapBuilder.instance).getMutablePreferencesMap().put(name, protoValue);
				}

				MessageLite preferenceMap = (PreferenceMap)mapBuilder.build();
				int serializedSize = preferenceMap.getSerializedSize(null);
				Logger logger = CodedOutputStream.logger;
				// Buffer is the serialized size capped at 4096, e.g. a 300-byte message gets a
				// 300-byte buffer and a 10,000-byte one a 4096-byte buffer.
				int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;

				CodedOutputStream encoder = new CodedOutputStream(output, bufferSize);
				preferenceMap.writeTo(encoder);
				// Pushes whatever writeTo left in the buffer out to output.
				if (encoder.position > 0) {
					encoder.doFlush();
				}
				return;
			}
			default:
				SessionConfigs configs = (SessionConfigs)data;
				// This must use the same Json instance and charset as the read path in
				// readFrom, or written data will not parse back.
				String encoded = Json.Default.encodeToString((KSerializer)SessionConfigs.Companion.serializer(), configs);
				Charset charset = kotlin.text.Charsets.UTF_8;
				output.write(encoded.getBytes(charset));
				return;
		}
	}

   public static PrefsAccessor getPrefsAccessor() {
      // Value of App.unconfinedDispatcher's lazy, cast to PrefsAccessor.
      return (PrefsAccessor)App.unconfinedDispatcher.getValue();
   }

   public static ApplicationHelper getApplicationHelper() {
      // Value of App.defaultDispatcher's lazy, cast to ApplicationHelper.
      return (ApplicationHelper)App.defaultDispatcher.getValue();
   }

   /**
    * The worker class must extend SingleUseWorker and declare a (Context, WorkerParameters)
    * constructor. Each failure is logged, then rethrown.
    */
   public SingleUseWorker createWorker(
      Context appContext,
      String workerClassName,
      WorkerParameters workerParameters
   ) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      Class<? extends SingleUseWorker> clazz;
      try {
         // asSubclass throws ClassCastException for a class that is not a SingleUseWorker, which
         // lands in the same catch as a missing class.
         clazz = Class.forName(workerClassName).asSubclass(SingleUseWorker.class);
      } catch (Throwable e) {
         WorkManagerLogger.get().error(WorkerFactoryTag.getTag(), "Invalid class: ".concat(workerClassName), e);
         throw e;
      }

      SingleUseWorker worker;
      try {
         // getDeclaredConstructor also finds a non-public constructor, but newInstance then still
         // needs access to it; any failure here, including one thrown inside the constructor, is
         // logged and rethrown.
         Constructor<? extends SingleUseWorker> declaredWorkerConstructor = clazz.getDeclaredConstructor(
            Context.class,
            WorkerParameters.class
         );
         worker = (SingleUseWorker)declaredWorkerConstructor.newInstance(appContext, workerParameters);
      } catch (Throwable e) {
         WorkManagerLogger.get().error(WorkerFactoryTag.getTag(), "Could not instantiate ".concat(workerClassName), e);
         throw e;
      }

      // A worker whose used flag is already set is rejected, so every call must produce
      // a fresh instance.
      if (worker.used) {
         String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName
               + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
         throw new IllegalStateException(message);
      }
      return worker;
   }

   /**
    * The interpolator is ignored: the value is set at once through the Property.
    */
   public void setFloatProperty(Object target, Property property, float value, Interpolator interpolator) {
      property.set(target, value);
   }

   public void setIntProperty(Object target, Property property, int value, Interpolator interpolator) {
      property.set(target, value);
   }

   public void setViewAlpha(View view, float alpha, Interpolator interpolator) {
	   // A null view is skipped; otherwise alpha is set first, so AlphaVisibility.update runs with
	   // the new alpha in place.
	   if (view != null) {
           view.setAlpha(alpha);
           AlphaVisibility.update(view);
       }
   }

   /**
    * The animate methods only forward to the matching set method, so every change is immediate.
    */
   public void animateFloat(Object target, Property property, float value, Interpolator interpolator) {
      setFloatProperty(target, property, value, interpolator);
   }

   public void animateInt(Object target, Property property, int value, Interpolator interpolator) {
      setIntProperty(target, property, value, interpolator);
   }

   public void animateAlpha(View view, float alpha, Interpolator interpolator) {
      setViewAlpha(view, alpha, interpolator);
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

}
