/*
 * Immutable record of one pointer input event, holding identity, timing, positions, pressure,
 * pointer type, hover state, historical samples and gesture data. Packed long fields are compared
 * and printed through Event offset helpers and the id through FlagUtils, while hashCode mixes the
 * same fields with a 31 multiplier in declaration order. toString spells out every field, using
 * PointerTypes to name the type.
 */
package hype;

import java.util.ArrayList;

public final class PointerInputEventData
{
   public final long id;
   public final long uptime;
   /**
    * These long fields, like scrollDelta, panGestureOffset and originalEventPosition, hold
    * offsets; equals and toString treat them through Event.equalOffsets and Event.offsetToString,
    * not as plain numbers.
    */
   public final long positionOnScreen;
   public final long position;
   public final boolean down;
   public final float pressure;
   public final int type;
   public final boolean activeHover;
   /**
    * Raw ArrayList of historical samples; equals compares it element by element in order, so the
    * same samples in another order make the events differ.
    */
   public final ArrayList historical;
   public final long scrollDelta;
   public final float scaleGestureFactor;
   public final long panGestureOffset;
   public final long originalEventPosition;

   /**
    * Stores every argument as given; the historical list is kept by reference, so later changes to
    * it change equals, hashCode and toString.
    */
   public PointerInputEventData(
           final long id,
           final long uptime,
           final long positionOnScreen,
           final long position,
           final boolean down,
           final float pressure,
           final int type,
           final boolean activeHover,
           final ArrayList historical,
           final long scrollDelta,
           final float scaleGestureFactor,
           final long panGestureOffset,
           final long originalEventPosition) {
      this.id = id;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.scaleGestureFactor = scaleGestureFactor;
      this.panGestureOffset = panGestureOffset;
      this.originalEventPosition = originalEventPosition;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other)
         return true;

      if (!( other instanceof PointerInputEventData ))
         return false;

      PointerInputEventData that = (PointerInputEventData) other;
      // Floats go through Float.compare, so NaN equals NaN but 0.0f and -0.0f differ; uptime,
      // down, type and activeHover use plain ==.
      return FlagUtils.equalIds( this.id, that.id ) &&
         this.uptime == that.uptime &&
         Event.equalOffsets( this.positionOnScreen, that.positionOnScreen ) &&
         Event.equalOffsets( this.position, that.position ) &&
         this.down == that.down &&
         Float.compare( this.pressure, that.pressure ) == 0 &&
         this.type == that.type &&
         this.activeHover == that.activeHover &&
         this.historical.equals( that.historical ) &&
         Event.equalOffsets( this.scrollDelta, that.scrollDelta ) &&
         Float.compare( this.scaleGestureFactor, that.scaleGestureFactor ) == 0 &&
         Event.equalOffsets( this.panGestureOffset, that.panGestureOffset ) &&
         Event.equalOffsets( this.originalEventPosition, that.originalEventPosition );
   }

   @Override
   public final int hashCode() {
      // id and uptime are folded like Long.hashCode, xoring the high word into the low one; for id
      // 0x100000002 the low word 2 xor the high word 1 gives 3 before the multiply by 31.
      int result = (int) ( this.id ^ this.id >>> 32 ) * 31 + (int) ( this.uptime ^ this.uptime >>> 32 );
      result = ( CoreUtils.hashLong( this.positionOnScreen ) + result * 31 ) * 31;
      // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
      result = ( ( CoreUtils.hashLong( this.position ) + result ) * 31 + ( this.down ? 1231 : 1237 ) ) * 31;
      result = ( ( HashUtils2.mixFloat( this.pressure, result, 31 ) + this.type ) * 31 + ( this.activeHover ? 1231 : 1237 ) ) * 31;
      // The list hash depends on element order, matching the ordered comparison in equals.
      result = ( this.historical.hashCode( ) + result ) * 31;
      result = ( CoreUtils.hashLong( this.scrollDelta ) + result ) * 31;
      result = HashUtils2.mixFloat( this.scaleGestureFactor, result, 31 );
      result = ( CoreUtils.hashLong( this.panGestureOffset ) + result ) * 31;
      return CoreUtils.hashLong( this.originalEventPosition ) + result;
   }

   @Override
   public final String toString() {
      // Each field is first turned into text with the same helpers used for comparison, then
      // joined in declaration order.
      final String id = FlagUtils.idToString( this.id );
      final String uptime = Long.toString( this.uptime );
      final String positionOnScreen = Event.offsetToString( this.positionOnScreen );
      final String position = Event.offsetToString( this.position );
      final String down = Boolean.toString( this.down );
      final String pressure = Float.toString( this.pressure );
      // type prints as the name PointerTypes.nameOf gives, not as the raw int.
      final String type = PointerTypes.nameOf( this.type );
      final String activeHover = Boolean.toString( this.activeHover );
      final String historical = String.valueOf( this.historical );
      final String scrollDelta = Event.offsetToString( this.scrollDelta );
      final String scaleGestureFactor = Float.toString( this.scaleGestureFactor );
      final String panGestureOffset = Event.offsetToString( this.panGestureOffset );
      final String originalEventPosition = Event.offsetToString( this.originalEventPosition );

      final StringBuilder sb = new StringBuilder( );
      sb.append( "PointerInputEventData(id=" ).append( id ).append( ", uptime=" ).append(
              uptime ).append( ", positionOnScreen=" ).append( positionOnScreen ).append(
              ", position=" ).append( position ).append( ", down=" ).append( down ).append(
              ", pressure=" ).append( pressure ).append( ", type=" ).append( type ).append(
              ", activeHover=" ).append( activeHover ).append( ", historical=" ).append(
              historical ).append( ", scrollDelta=" ).append( scrollDelta ).append(
              ", scaleGestureFactor=" ).append( scaleGestureFactor ).append(
              ", panGestureOffset=" ).append( panGestureOffset ).append(
              ", originalEventPosition=" ).append( originalEventPosition ).append( ')' );

      return sb.toString( );
   }
}
