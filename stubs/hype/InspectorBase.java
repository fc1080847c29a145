// Stand-in for the base class of a Compose modifier element (Compose UI's InspectorValueInfo, renamed into hype); the stand-in keeps no inspector information.
package hype;

public abstract class InspectorBase {
}
