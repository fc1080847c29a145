/*
 * Caches the available processor count once, when the class loads.
 */
package hype;

public abstract class ProcessorInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
