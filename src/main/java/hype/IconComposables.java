/*
 * Draws a padded container holding content built from three resources. Each resource id is read by
 * collecting one flow (primary, secondary or tertiary) from the SegmentResources local. That id
 * then goes through a remembered ContextLambda into ErrorLogger.remember. The three blocks run in
 * a fixed order on every pass, because rememberedValue and updateRememberedValue pair up with
 * slots by call position. If the group is not re-run, its body is skipped, and the restart scope
 * records how to run this function again.
 */
package hype;

import android.content.Context;

public abstract class IconComposables {
    public static final long CACHE_KEY_SEED = UnitValues.fromInt(19);
    public static final float DEFAULT_ELEVATION_DP = 3.0f;

    public static final void RenderSegmentedBar(int changed, ActionRequest request) {
        request.startRestartGroup(-1661400897);
        // When this returns false, nothing is consumed or remembered, and skipToGroupEnd keeps the
        // earlier output.
        if (request.shouldExecute(changed & 1, changed != 0)) {
            LocalKey contextLocal = AndroidLocals.LOCAL_CONTEXT;
            Context firstContext = (Context) request.consume(contextLocal);
            LocalKey resourcesLocal = ThemeLocals.LOCAL_SEGMENT_RESOURCES;
            Integer intValue = ((Number) FlowStates.collectAsState(((SegmentResources) request.consume(resourcesLocal)).primary, request).getValue()).intValue();
            boolean firstContextChanged = request.changed(firstContext);
            Object firstRemembered = request.rememberedValue();
            RememberMarker empty = EmptyMarker3.EMPTY;
            // The producer is rebuilt only when the context differs from the last pass or the slot
            // still holds the EMPTY marker on the first pass. Otherwise the same lambda instance
            // is reused.
            if (firstContextChanged || firstRemembered == empty) {
                firstRemembered = new ContextLambda(firstContext, null, (byte) 0);
                request.updateRememberedValue(firstRemembered);
            }
            ObservableValue firstResource = ErrorLogger.remember(null, intValue, (ValueProducer) firstRemembered, request, 6);
            Context secondContext = (Context) request.consume(contextLocal);
            Integer intValue2 = ((Number) FlowStates.collectAsState(((SegmentResources) request.consume(resourcesLocal)).secondary, request).getValue()).intValue();
            boolean secondContextChanged = request.changed(secondContext);
            Object secondRemembered = request.rememberedValue();
            if (secondContextChanged || secondRemembered == empty) {
                // The byte tag given to ContextLambda (0, 1 or 2) tells the three producers apart;
                // changing the order here would shift every later slot.
                secondRemembered = new ContextLambda(secondContext, null, (byte) 1);
                request.updateRememberedValue(secondRemembered);
            }
            ObservableValue secondResource = ErrorLogger.remember(null, intValue2, (ValueProducer) secondRemembered, request, 6);
            Context thirdContext = (Context) request.consume(contextLocal);
            Integer intValue3 = ((Number) FlowStates.collectAsState(((SegmentResources) request.consume(resourcesLocal)).tertiary, request).getValue()).intValue();
            boolean thirdContextChanged = request.changed(thirdContext);
            Object thirdRemembered = request.rememberedValue();
            if (thirdContextChanged || thirdRemembered == empty) {
                thirdRemembered = new ContextLambda(thirdContext, null, (byte) 2);
                request.updateRememberedValue(thirdRemembered);
            }
            ObservableValue thirdResource = ErrorLogger.remember(null, intValue3, (ValueProducer) thirdRemembered, request, 6);
            // The container gets 16 dp horizontal and 8 dp vertical padding, and its content
            // lambda receives all three observable resources.
            ContainerLayout.layout(Paddings.paddingSymmetric(ShapeKind.DEFAULT, 16.0f, 8.0f), null, null, null, ActionGroupG.rememberLambda(-1924592499, new SegmentContentLambda(firstResource, secondResource, thirdResource, (byte) 1), request), request, 196614, 30);
        } else {
            request.skipToGroupEnd();
        }
        ComposeScope scope = request.endRestartGroup();
        if (scope != null) {
            // A null scope means there is nothing to restart. Otherwise the same changed flags are
            // stored so that a later recomposition calls this function again.
            scope.updateScope = new ComposableRestarter(changed, (byte) 3);
        }
    }
}
