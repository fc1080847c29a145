/*
 * Member-less marker interface; a type opts in simply by implementing it.
 */
package hype;

public abstract interface SettingsMarker {}
