/*
 * Builds components tied to an Android context. createComponent wires a ComponentHolder graph from
 * the stored context, get() chooses what to build from the mode byte fixed at construction, and
 * initialize runs a callback task on a background thread. In mode 2, get() returns a
 * ComponentBundle whose renderer and entry creators are themselves instances of this class in
 * modes 3 and 5. One call therefore fans out into further factories that share the same context.
 */
package hype;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppContextFactory implements ComponentFactory, Creator {
	
	/**
	 * Chooses the branch taken by get(). Values 2 and 3 have their own cases, and every other
	 * value, including 0 and 5, falls to the system-info default.
	 */
	public final byte mode;
	public Context appContext;
	
	public AppContextFactory() {
		this.mode = (byte) 0;
	}
	
	/**
	 * Stores the application context rather than the one passed in. Mode 5 checks for null first
	 * and fails with a message; other modes fail on the getApplicationContext call instead.
	 */
	public AppContextFactory(Context context, byte b) {
		this.mode = b;
		switch (b) {
			case 5:
				new ConcurrentHashMap<>();
				CoreUtils.checkArgument(context != null, "Context cannot be null");
				this.appContext = context.getApplicationContext();
				return;
			default:
				this.appContext = context.getApplicationContext();
				return;
		}
	}
	
	/**
	 * Keeps the context exactly as passed, with no switch to the application context and no null
	 * check. get() in mode 2 uses this form for its mode 3 renderer factory.
	 */
	public AppContextFactory(Context context, byte b, boolean z) {
		this.mode = b;
		this.appContext = context;
	}
	
	public ComponentHolder createComponent() {
		Context context = this.appContext;
		// A factory built with the no-argument constructor has no context, so it fails here.
		if (context == null) {
			throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
		}
		final ComponentHolder holder = new ComponentHolder();
		holder.kind = ProviderUtils.of(CoreUtils.factory);
		ValueHolder5 valueHolder = new ValueHolder5(context, (byte) 1);
		holder.valueHolder = valueHolder;
		holder.themeProvider = ProviderUtils.of(new ThemeState((byte) 16, valueHolder, new StateHolder(valueHolder, (byte) 14), false));
		holder.stateHolder = new Cache(holder.valueHolder, (byte) 1);
		// The state provider combines the mode 1 cache with a separate mode 0 cache over the same
		// value holder. This one provider instance is then reused in every provider slot below.
		holder.stateProvider = ProviderUtils.of(new ThemeState((byte) 22, holder.stateHolder, ProviderUtils.of(new Cache(holder.valueHolder, (byte) 0)), false));
		final Provider stateProvider = holder.stateProvider;
		// One session instance is shared by the binder, the registry and the dispatcher
		Session session = new Session(holder.valueHolder, stateProvider, new AsyncRequest((byte) 28), (byte) 20);
		holder.STRING_SET = ProviderUtils.of(new Session(
				new Binder(holder.kind, holder.themeProvider, session, stateProvider, stateProvider, (byte) 1),
				new Registry(holder.valueHolder, holder.themeProvider, stateProvider, session, holder.kind, stateProvider, stateProvider),
				new Dispatcher(holder.kind, stateProvider, session, stateProvider, (byte) 9), (byte) 24));
		return holder;
	}
	
	@Override
	public final Object get() {
		switch (this.mode) {
			case 2: {
				Object cached = ComponentBundle.cachedFlagB;
				BundleBuilder builder = new BundleBuilder();
				(builder.context = this.appContext).getClass();
				if ((Creator) builder.defaultCreator == null) {
					builder.defaultCreator = ComponentBundle.fallbackCreator;
				}
				if ((Creator) builder.rendererCreator == null) {
					Context context = (Context) builder.context;
					builder.rendererCreator = CreatorCache.wrap(new AppContextFactory(context, (byte) 3, false));
				}
				if ((BundlePart) builder.firstPart == null) {
					builder.firstPart = new BundlePart(builder, (byte) 1);
				}
				if ((Creator) builder.entriesCreator == null) {
					Context context = (Context) builder.context;
					ArrayList list = new ArrayList<>();
					// The entry list holds the context entry, backed by a mode 5 factory, first
					// and the default entry second.
					AppContextFactory contextFactory = new AppContextFactory(context, (byte) 5);
					ContextEntry contextEntry = new ContextEntry(contextFactory);
					new ConcurrentHashMap<>();
					Collections.addAll(list, new BundleEntry[]{contextEntry, new DefaultEntry()});
					builder.entriesCreator = CreatorCache.wrap(new EntryListCreator(list));
				}
				if ((BundlePart) builder.secondPart == null) {
					builder.secondPart = new BundlePart(builder, (byte) 0);
				}
				Context context = (Context) builder.context;
				Creator defaultCreator = (Creator) builder.defaultCreator;
				Creator rendererCreator = (Creator) builder.rendererCreator;
				BundlePart firstPart = (BundlePart) builder.firstPart;
				Creator entriesCreator = (Creator) builder.entriesCreator;
				BundlePart secondPart = (BundlePart) builder.secondPart;
				return new ComponentBundle(context, defaultCreator, rendererCreator, firstPart, entriesCreator, secondPart);
			}
			case 3: {
				Object cached = ComponentBundle.cachedFlagB;
				Context context = this.appContext;
				ValueType emptyValue = Defaults3.emptyValue;
				MainThreadExecutor executor = MainThreadExecutor.MAIN;
				ThemeState themeState = ThemeHolder.dispatcher;
				return new ThemeProvider(new ThemeRenderer(context, themeState, emptyValue, executor));
			}
			default: {
				Object cachedInstance = SystemInfoCache.instance;
				return Holder.SYSTEM_INFO(this.appContext);
			}
		}
	}
	
	@Override
	public final void initialize(Conversions callback) {
		NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
		// With zero core threads and an unbounded queue, tasks run on at most one thread, which
		// ends after 15 idle seconds.
		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		threadPoolExecutor.execute(new InitTask(this, callback, threadPoolExecutor, (byte) 2));
	}
}
