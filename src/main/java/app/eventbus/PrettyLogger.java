/*
 * Configures a logger event source through a Builder. The Builder's settings start at defaults,
 * may be changed by chained setters, and are read by the constructor after build has filled in a
 * DefaultTag where none was set.
 */
package app.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrettyLogger implements EventSource {

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public PrettyLogger(@NonNull Builder builder) {
        NullChecks.requireNonNull(builder);

        int methodCount = builder.methodCount;
        int methodOffset = builder.methodOffset;
        boolean showThreadInfo = builder.showThreadInfo;
        Tag customTag = builder.customTag;
        String tag = builder.tag;
    }

    /**
     * Mutable settings: by default 2 methods, offset 0, thread info shown and tag text
     * PRETTY_LOGGER. Only methodCount and tag have chained setters; the other settings are set
     * through the public fields.
     */
    public static class Builder {
        public int methodCount = 2;
        public int methodOffset = 0;
        public boolean showThreadInfo = true;
        @Nullable
        public Tag customTag;
        @Nullable
        public String tag = "PRETTY_LOGGER";

        @NonNull
        public Builder methodCount(int val) {
            methodCount = val;
            return this;
        }

        @NonNull
        public Builder tag(@Nullable String val) {
            tag = val;
            return this;
        }

        @NonNull
        public PrettyLogger build() {
            // Creates a DefaultTag only when no tag was set, so a customTag assigned before build
            // is kept.
            if (customTag == null) {
                customTag = new DefaultTag();
            }
            return new PrettyLogger(this);
        }
    }
}
