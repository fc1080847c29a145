/*
 * Forwards only events whose name is in the owner's allowedEvents: the name is translated through
 * two lookup maps, stored under key "events" in a new Bundle, and dispatched with code 2 to the
 * owner's themeState.
 */
package hype;

import android.os.Bundle;

import java.util.HashSet;

public final class FilteredEventListener implements EventCallback {
   public final EventBridge owner;

   public FilteredEventListener(EventBridge owner) {
      this.owner = owner;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      if(((HashSet)this.owner.allowedEvents).contains(name)) {
         EventService eventService = EventServiceHolder.INSTANCE;
         String translatedEvent = SuspendJoiner.resolveEventName(name, Checks.EVENT_MAP, Checks.FALLBACK_MAP);
         Bundle eventBundle;
         // Without a translation the original name is sent unchanged.
         if(translatedEvent != null) {
            eventBundle = new Bundle();
            eventBundle.putString("events", translatedEvent);
         } else {
            eventBundle = new Bundle();
            eventBundle.putString("events", name);
         }

         ((ConnectorListener) this.owner.themeState).dispatch(2, eventBundle);
      }

   }
}
