package app.device3;

/**
 * Shared mutable thresholds; high and low both start at 40.
 */
public class Thresholds {
    public static float thresholdHigh = 40;
    public static float thresholdLow = 40;
    public static float thresholdCurrent;
}
