/*
 * Subclass of BaseController that passes its GeneratedMessageBase straight to the parent
 * constructor and adds nothing else.
 */
package hype;

public final class SuspendWrapper extends BaseController {
   public SuspendWrapper(GeneratedMessageBase linearTracks) {
      super(linearTracks);
   }
}
