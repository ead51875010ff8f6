package app.device3;

/**
 * Shared mutable meter state: the reference and the shown value both start at 40 dB.
 */
public class Thresholds {
    public static float lastValue = 40;
    public static float value = 40;
    public static float step;
}
