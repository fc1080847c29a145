/*
 * Names the two parts of a slider, thumb and track.
 */
package hype;

public enum SliderPart
{
   THUMB, TRACK;
   SliderPart() {
   }
}
