/*
 * Renders one entry of a lazy item list from a scope, an index, a request and change flags. It
 * first works out whether anything changed, and only then takes the title and marker pair at that
 * index. From that pair it builds an icon request and a clickable, sized item, and launches them
 * through ActionGroupD with a handler and a binder. Values that must survive repeated calls are
 * kept through the request's remembered-value methods and are rebuilt only when their inputs
 * change.
 */
package hype;

import android.content.Context;

import java.util.List;

public final class ComposableContent implements FourArgFunction {
    public final List items;
    public final Context context;
    public final ContentBlock identityKey;
    public final Lambda2 content;
    public final StateHolder stateHolder;

    public ComposableContent(List list, Context context, ContentBlock key, Lambda2 listener, StateHolder stateHolder) {
        items = list;
        this.context = context;
        identityKey = key;
        content = listener;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object call(Object scopeArg, Object indexArg, Object requestArg, Object flagsArg) {
        LazyItemsScope itemScope = (LazyItemsScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ActionRequest request = (ActionRequest) requestArg;
        int flags = ((Number) flagsArg).intValue();
        // Collect which arguments changed since the last call.
        int dirty;
        // When flags & 6 is zero, request.changed is asked about the scope, and the result adds 4
        // if it changed or 2 if not; otherwise flags is used as is.
        if ((flags & 6) == 0) {
            dirty = (request.changed(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The index gets the same treatment in the 0x30 bits: 32 if it changed, 16 if not.
        if ((flags & 0x30) == 0) {
            dirty |= request.changed(index) ? 32 : 16;
        }

        // The body runs unless dirty & 0x93 equals 146. For example, with flags 0 and nothing
        // changed, dirty is 2 | 16 = 18, and 18 & 0x93 = 18, so the second argument is true.
        if (request.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            KotlinPair item = (KotlinPair) items.get(index);
            request.startGroup(123193084);
            String title = (String) item.first;
            ServiceMarker marker = (ServiceMarker) item.second;
            Object holderValue = request.rememberedValue();
            Marker empty = EmptyMarker3.EMPTY;
            // The holder is created only when the stored value is the EMPTY marker, and it is then
            // stored so later runs reuse the same state object.
            if (holderValue == empty) {
                holderValue = StateFactory.mutableStateOf(null);
                request.updateRememberedValue(holderValue);
            }
            ValueHolder3 holder = (ValueHolder3) holderValue;

            Context context = this.context;
            IconRequestBuilder builder = new IconRequestBuilder(context);
            builder.data = marker;
            builder.listener = new LambdaTask(holder, (byte) 28);
            IconRequest config = builder.build();
            // Uses 8.0 for all four padding values and 56.0 for all four size values.
            ExecutorHandle baseItem = SizeModifiers.sized(Paddings.padding(ShapeKind.DEFAULT, 8.0F, 8.0F, 8.0F, 8.0F, 0), 56.0F, 56.0F, 56.0F, 56.0F, 0);
            IndicationKind options = Ripples.create(0.0F, 6, 0L, false);

            // Remembered values are rebuilt only when their inputs changed.
            ContentBlock key = identityKey;
            // The non-short-circuit | makes both changed calls run every time, even when the first
            // returns true.
            boolean handlerChanged = request.changed(key) | request.changed(title);
            Object handlerValue = request.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                handlerValue = new ActionHandler(key, title, (byte) 1);
                request.updateRememberedValue(handlerValue);
            }
            Action2 handler = (Action2) handlerValue;

            boolean contextChanged = request.changedInstance(context);
            Lambda2 content = this.content;
            // The binder is rebuilt when the context instance, the content or the title changes;
            // holder is passed in but is not part of this check.
            boolean binderChanged = contextChanged | request.changed(content) | request.changed(title);
            Object binderValue = request.rememberedValue();
            if (binderChanged || binderValue == empty) {
                binderValue = new ShortcutBinder(context, content, title, holder);
                request.updateRememberedValue(binderValue);
            }

            ExecutorHandle shortcutItem = ActionRunner.create(baseItem, options, handler, (Action2) binderValue);
            ContentAlignment scale = LayoutConstants.centerAlignment;
            ImageLoaderApi loader = ServiceLocator.get((Context) request.consume(AndroidLocals.context));
            IconState shortcutRequest = new IconState(config, request.consume(HostLocals.SHORTCUT_HOST), loader);
            StateHolder stateHolder = this.stateHolder;
            ActionGroupD.launch(
                    shortcutRequest,
                    title,
                    shortcutItem,
                    new ActionCallback(stateHolder, stateHolder, (byte) 3),
                    null,
                    scale,
                    MarkerConstants.secondaryMarker,
                    request,
                    1572864,
                    0
            );
            // Closes the group opened by startGroup, so the two must stay paired on this branch.
            request.endGroup(false);
        } else {
            // With nothing to redo, the request skips to the end of this item's group.
            request.skipToGroupEnd();
        }

        return KotlinUnit.INSTANCE;
    }
}
