/*
 * Converts a step count into walking distance, calorie, hour and minute figures at a fixed 0.6 m
 * per step, and into a Time of whole hours, minutes and seconds. toTime, toHours and toMinutes all
 * build on toKilometers and treat each metre as one second of walking.
 */
package app.time;

import ads.util.StringDecoder;

public final class TimeConverter {
    public static final TimeConverter INSTANCE = new TimeConverter();

    public final Time toTime(int step) {
        // Despite its name this holds metres, which count as seconds at 1 m/s; 10000 steps give
        // 6000, so Time(1, 40, 0).
        final float kilometers = toKilometers(step) * 1000;
        return new Time((int) (kilometers / 3600), (int) (kilometers / 60 % 60), (int) (kilometers % 60));
    }


    public final float toKilometers(int step) {
        // Each step is 0.6 m, so 1000 steps give 0.6 km.
        return step * 0.6f / 1000;
    }


    public final float toCalories(int step) {
        // This equals toKilometers(step) * 60 * 1.036; 1000 steps give 0.6 * 60 * 1.036 = 37.296.
        return step * 0.6f * 60 * 1.036f / 1000;
    }

    /** Walking time of the steps in hours and minutes, on the same 1 m/s as toTime. */
    public final float toHours(int step) {
        return toKilometers(step) * 1000 / 3600;
    }

    public final float toMinutes(int step) {
        // Unlike toTime, this keeps the fraction: 6000 steps give 3600 m, so 60.0 minutes.
        return toKilometers(step) * 1000 / 60;
    }

    /**
     * The constructor does not check ranges, so minutes and seconds stay in 0..59 only because
     * toTime reduces them with % 60.
     */
    public static final class Time {
        public final int hours;
        public final int minutes;
        public final int seconds;


        public final int getHours() {
            return this.hours;
        }


        public final int getMinutes() {
            return this.minutes;
        }


        public final int getSeconds() {
            return this.seconds;
        }


        @Override
        public String toString() {
            return StringDecoder.decode("") + this.hours + StringDecoder.decode("") + this.minutes + StringDecoder.decode("") + this.seconds + ')';
        }


        @Override
        public int hashCode() {
            // Combines the three fields with multiplier 31, so Time objects that are equal by
            // equals() get the same hash.
            int hash = this.hours;
            hash = hash * 31 + this.minutes;
            hash = hash * 31 + this.seconds;
            return hash;
        }


        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Time) {
                    Time other = (Time) o;
                    if (this.hours != other.hours) {
                        return false;
                    }

                    if (this.minutes != other.minutes) {
                        return false;
                    }

                    if (this.seconds != other.seconds) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        public Time(int hours, int minutes, int seconds) {
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }
    }
}
