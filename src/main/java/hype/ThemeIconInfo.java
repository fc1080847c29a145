/*
 * An immutable record of a dynamic clock icon's three hand layer indices and its default hour,
 * minute and second. Each getter returns one stored field unchanged: the Id getters return the
 * layer indices and the Offset getters return the default time.
 */
package hype;

/**
 * The dynamic-clock entry of an icon pack: the layer of each hand and the time the drawable shows
 * by default.
 */
public final class ThemeIconInfo {
    public final int hourLayerIndex;
    public final int minuteLayerIndex;
    public final int secondLayerIndex;
    public final int defaultHour;
    public final int defaultMinute;
    public final int defaultSecond;

    public ThemeIconInfo(int hourLayerIndex, int minuteLayerIndex, int secondLayerIndex, int defaultHour, int defaultMinute, int defaultSecond) {
        this.hourLayerIndex = hourLayerIndex;
        this.minuteLayerIndex = minuteLayerIndex;
        this.secondLayerIndex = secondLayerIndex;
        this.defaultHour = defaultHour;
        this.defaultMinute = defaultMinute;
        this.defaultSecond = defaultSecond;
    }

    /**
     * No lookup or range check is done; the value is whatever the constructor was given.
     */
    public int getHourHandId() {
        return this.hourLayerIndex;
    }

    public int getMinuteHandId() {
        return this.minuteLayerIndex;
    }

    public int getSecondHandId() {
        return this.secondLayerIndex;
    }

    public int getHourOffset() {
        return this.defaultHour;
    }

    public int getMinuteOffset() {
        return this.defaultMinute;
    }

    public int getSecondOffset() {
        return this.defaultSecond;
    }
}
