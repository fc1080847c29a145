/*
 * Assembles the ordered, read-only list of type adapter factories for a JSON engine that keys
 * types with Gson's TypeToken. Handlers passed to registerAdapter are queued in preFactories and
 * placed newest first, ahead of the built-in adapters, when createFactories runs. The static block
 * builds defaultFactories once from INSTANCE, which has nothing registered, so that list holds
 * only built-in and configuration-driven factories. The constructor fixes numberMode and longMode,
 * which pick the number adapters.
 */
package hype;

import com.google.gson.reflect.TypeToken;


import java.util.Objects;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class JsonEngine {

	public static final FieldStrategy defaultStrategy = FieldStrategy.DEFAULT;

	/**
	 * primaryKind and secondaryKind share the value 1 and tertiaryKind is 2, so createFactories
	 * takes the shared default number adapters.
	 */
	public static final int primaryKind = 1;
	public static final int secondaryKind = 1;
	public static final int tertiaryKind = 2;

	public static final FolderEntryItem emptyConfig = new FolderEntryItem((byte) 23, Collections.emptyMap(), Collections.emptyList(), false);
	public static final ConfigWrapper configWrapper = new ConfigWrapper(emptyConfig);

	/**
	 * INSTANCE must stay after emptyConfig and configWrapper and before the static block, because
	 * static initializers run in textual order and createFactories needs all three.
	 */
	public static final JsonEngine INSTANCE = new JsonEngine();

	public static final List defaultFactories;

	// Stores the final list of factories for this configuration
	static {
		defaultFactories = INSTANCE.createFactories(emptyConfig, configWrapper);
	}

	public final NamingPolicy policy;
	public final int startLevel;
	public final HashMap typeCache;
	public final ArrayList preFactories;
	public final ArrayList postFactories;
	public final FieldStrategy defaultMode;
	public final int numberMode;
	public final int longMode;
	public final ArrayDeque pendingTypes;

	public JsonEngine() {
		policy = NamingPolicy.IDENTITY;

		typeCache = new HashMap<>();
		preFactories = new ArrayList<>();
		postFactories = new ArrayList<>();

		defaultMode = defaultStrategy;
		numberMode = secondaryKind;
		longMode = tertiaryKind;
		pendingTypes = new ArrayDeque<>();
		startLevel = primaryKind;
	}

	public final JsonCodec newBuilder() {
		return new JsonCodec(this);
	}

	public final void registerAdapter(Class type, Object handler) {

		boolean isConverter = handler instanceof Converter;

		// Check for supported types
		if (!isConverter &&
			!(handler instanceof DeserializationHandler) &&
			!(handler instanceof ValueAdapter)) {

			// A handler of none of the three accepted kinds goes to checkSupported, and nothing is
			// registered.
			Preconditions2.checkSupported(
				handler.getClass().getName(),
				" does not implement any supported type adapter class or interface",
				"Class "
			);

			return;
		}

		if (type != Object.class) {

			if (isConverter ||
				handler instanceof DeserializationHandler) {

				TypeToken wrapper = TypeToken.get((Type) type);

				// True when the token's type is exactly its raw class.
				boolean exactMatch = wrapper.getType() == wrapper.getRawType();

				// A handler that is both a converter or deserialization handler and a ValueAdapter
				// is added twice, once by each branch.
				preFactories.add(new FactoryBinding(handler, wrapper, exactMatch));
			}

			if (handler instanceof ValueAdapter) {

				TypeToken wrapper = TypeToken.get((Type) type);
				ValueAdapter adapter = (ValueAdapter) handler;
				BoundAdapter mapFactory = BuiltInAdapters.MAP;

				preFactories.add(new BoundAdapter((byte) 2, adapter, wrapper));
			}
			return;
		}

		// Object.class cannot be registered; it goes to checkNotBuiltIn instead.
		Preconditions2.checkNotBuiltIn(type, "Cannot override built-in adapter for ");
	}

	public final List createFactories(FolderEntryItem config, ConfigWrapper configInstance) {

		ArrayList factories = new ArrayList();

		factories.add(BuiltInAdapters.JSON_ELEMENT);

		Object numberPolicy;
		// Mode 1 uses the shared default policy; any other value builds a new strategy carrying
		// that mode.
		if (numberMode == 1) {
			numberPolicy = NumberPolicy.DEFAULT;
		} else {
			numberPolicy = new NumberStrategy(numberMode);
		}

		factories.add(numberPolicy);
		factories.add(this.policy);

		// Custom factories, most recently registered first
		if (!this.preFactories.isEmpty()) {

			// Copied before reversing so the registration list keeps its order; registering A then
			// B places B before A.
			ArrayList reversed = new ArrayList(this.preFactories);
			Collections.reverse(reversed);

			factories.addAll(reversed);
		}

		if (!this.postFactories.isEmpty()) {

			ArrayList reversed = new ArrayList(this.postFactories);
			Collections.reverse(reversed);

			factories.addAll(reversed);
		}

		List extraAdapters = ExtraAdapters.ADAPTERS;

		factories.add(BuiltInAdapters.BOOLEAN_ADAPTER);
		factories.add(BuiltInAdapters.URL);
		factories.add(BuiltInAdapters.URI);
		factories.add(BuiltInAdapters.UUID);
		factories.add(BuiltInAdapters.PRIMITIVE_WRAPPER);

		LongTypeAdapter longAdapter = BuiltInAdapters.LONG;

		factories.add(new PrimitiveAdapter(Long.TYPE, Long.class, longAdapter));

		NumberTypeAdapter doubleAdapter = BuiltInAdapters.DOUBLE;

		factories.add(new PrimitiveAdapter(Double.TYPE, Double.class, doubleAdapter));

		NumberTypeAdapter floatAdapter = BuiltInAdapters.FLOAT;

		factories.add(new PrimitiveAdapter(Float.TYPE, Float.class, floatAdapter));

		NumberAdapter numberAdapter;
		// Mode 2 takes the shared NumberModes default; any other value wraps a new NumberModes in
		// a NumberAdapter.
		if (longMode == 2) {

			numberAdapter = NumberModes.DEFAULT;

		} else {

			NumberModes modeAdapter = new NumberModes(longMode);
			numberAdapter = new NumberAdapter(modeAdapter, (byte) 0);
		}

		factories.add(numberAdapter);

		factories.add(BuiltInAdapters.INTEGER);

		factories.add(BuiltInAdapters.BIG_DECIMAL);

		// Both atomic adapters below are built on the long adapter, flag 1 bound to AtomicLong and
		// flag 0 to AtomicLongArray; a null LONG throws NullPointerException here.
		Objects.requireNonNull(longAdapter);
		ValueAdapter atomicLongFactory = new AtomicAdapterBuilder(longAdapter, (byte) 1).build();

		factories.add(new BoundAdapter((byte) 0, atomicLongFactory, AtomicLong.class));

		ValueAdapter atomicLongArrayFactory = new AtomicAdapterBuilder(longAdapter, (byte) 0).build();
		factories.add(new BoundAdapter((byte) 0, atomicLongArrayFactory, AtomicLongArray.class));

		factories.add(BuiltInAdapters.CHARACTER);
		factories.add(BuiltInAdapters.STRING_BUILDER);
		factories.add(BuiltInAdapters.STRING_BUFFER);
		factories.add(BuiltInAdapters.LOCALE);
		factories.add(BuiltInAdapters.INET_ADDRESS);
		factories.add(BuiltInAdapters.BIT_SET);
		factories.add(BuiltInAdapters.CURRENCY);
		factories.add(BuiltInAdapters.CALENDAR);
		factories.add(BuiltInAdapters.DATE);
		factories.add(BuiltInAdapters.TIME);
		factories.add(BuiltInAdapters.TIMESTAMP);
		factories.add(BuiltInAdapters.OPTIONAL);
		factories.add(BuiltInAdapters.CLASS);
		factories.add(BuiltInAdapters.ENUM);

		factories.add(EnumAdapters.FACTORY);

		factories.add(BuiltInAdapters.ENUM_SET);

		// Optional loader, skipped when it cannot be created
		LoaderType type = null;
		try {

			ReflectionAccess access = ReflectiveLoader.ACCESS;
			// A null parameter-type list selects the no-argument constructor; if it fails or the
			// class cannot link, type stays null and no loader is added.
			ReflectiveLoader.class.getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
			type = ReflectiveLoader.LOADER;

		} catch (ReflectiveOperationException | LinkageError e) {
		}

		if (type != null) {
			factories.add(type);
		}

		factories.addAll(
			ExtraAdapters.ADAPTERS
		);

		factories.add(ObjectAdapters.FACTORY);

		factories.add(BuiltInAdapters.MAP);

		// The two reflection adapters share the same config and differ only in their flag byte.
		factories.add(new ReflectionAdapter(config, (byte) 0));

		factories.add(new ReflectionAdapter(config, (byte) 1));

		factories.add(configInstance);

		factories.add(BuiltInAdapters.EXCLUSION);

		// The pending types are copied, so types queued after this call do not reach this factory
		// list.
		List ada = immutableCopy(pendingTypes);

		factories.add(
			new ReflectiveAdapterFactory(
				config,
				startLevel,
				policy,
				configInstance,
				ada
			)
		);

		// The result is trimmed and wrapped read-only, so callers cannot add to or reorder it.
		factories.trimToSize();
		return Collections.unmodifiableList(factories);
	}

	/**
	 * Empty input gives the shared empty list and one element gives a singleton; more are copied
	 * into a fresh array, so for a deque holding X and Y later deque changes do not show.
	 */
	public static List immutableCopy(AbstractCollection values) {

		if (values.isEmpty()) {
			return Collections.emptyList();
		}

		if (values.size() == 1) {

			Object only =
				(values instanceof List)
					? ((List<?>) values).get(0)
					: values.iterator().next();

			return Collections.singletonList(only);
		}

		Object[] array = values.toArray();
		return Collections.unmodifiableList(Arrays.asList(array));
	}
}
