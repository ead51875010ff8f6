/*
 * Collects optional countdown display settings in a mutable builder and exposes them read-only
 * through ResolvedConfig. Every setting is a boxed type where null means not set. build() first
 * runs normalize() to turn out-of-range or disabled values back into null, then wraps the same
 * builder object rather than a copy. ResolvedConfig getters reach the builder through its static
 * accessors, so a later change to the builder shows up in an already built ResolvedConfig. Padding
 * values live in the nested ColorStyleBuilder, whose setters record a change so normalize() can
 * drop a padding object nobody configured.
 */
package app.config.util;

public class ResolvedConfig  {
    public CountdownConfigBuilder builder;

    /**
     * Keeps the builder reference as given and does not call normalize(), so a ResolvedConfig made
     * directly sees raw values; with a null builder each getter throws NullPointerException when
     * the accessor dereferences it.
     */
    public ResolvedConfig(CountdownConfigBuilder builder) {

        this.builder = builder;
    }
    /**
     * Plain public fields with only Java's defaults, so every boxed field starts null and dirty
     * starts false.
     */
    public static class CountdownConfigBuilder {
        public Boolean visible;
        public Float leftMargin;
        public Float topMargin;
        public Float rightMargin;
        public Float bottomMargin;
        public Float startInset;
        public Float endInset;
        public Integer gravity;
        public Float maxWidth;
        public Float minWidth;
        public Float scaleX;
        public Float scaleY;
        public Float rotation;
        public Float alpha;
        //padding
        public ResolvedConfig.ColorStyleBuilder padding;
        public String titleText;
        public String subtitleText;
        public String bodyText;
        public String footerText;
        public String fontName;
        public String fontStyle;
        public Boolean bold;
        public Boolean italic;
        public Boolean clip;
        public Boolean autoFit;
        public Boolean underline;
        public Boolean strike;
        public Integer mode;
        public Integer maxCount;

        /**
         * Primitive, unlike the other flags, so it is never null; no builder method writes it,
         * only direct assignment does.
         */
        public boolean dirty;

        /**
         * Normalizes in place before wrapping, so the builder handed to ResolvedConfig is already
         * cleaned; calling build() twice yields two ResolvedConfig objects sharing one builder.
         */
        public ResolvedConfig build() {
            normalize();
            return new ResolvedConfig(this);
        }

        /**
         * Clears rather than clamps: a rejected value becomes null, not the nearest legal value,
         * and fields not handled here, such as margins, alpha, scale and maxCount, pass through
         * unchanged. Running it again on its own output changes no values.
         */
        public final void normalize() {
            // Widths of zero or below count as unset: a minWidth of 0f or -3f becomes null, while
            // 12f is kept.
            if (minWidth != null && minWidth <= 0) {
                minWidth = null;
            }

            if (maxWidth != null && maxWidth <= 0) {
                maxWidth = null;
            }

            // This must run before the clearing below, because the setters used there set changed
            // to true; in the other order an untouched padding would be marked changed and kept. A
            // padding whose fields were assigned directly, not through setters, still has changed
            // false and is dropped here.
            if (padding != null && !ColorStyleBuilder.isChanged(padding)) {
                padding = null;
            }
            if(padding!=null){
                // Top steps and top size are kept only when getRightEnabled() returns TRUE; null
                // counts as disabled. ColorStyleBuilder has no setter for rightEnabled or
                // leftEnabled, so unless they are assigned directly both branches clear their
                // values: a padding built only with setTopSize(5f) ends with topSize null.
                Boolean topEnabled = padding.getRightEnabled();
                if (topEnabled == null || !topEnabled) {
                    padding.setTopSteps(null);
                    padding.setTopSize(null);
                }
                // A null or false getLeftEnabled() clears leftSteps, leftSize and rightSize
                // together; rightSteps is left as it is.
                Boolean horizontalEnabled = padding.getLeftEnabled();
                if (horizontalEnabled == null || !horizontalEnabled) {
                    padding.setLeftSteps(null);
                    padding.setLeftSize(null);
                    padding.setRightSize(null);
                }
                // A bottomSize of zero or less becomes null; bottomLimit is not checked.
                if (padding.getBottomSize() != null && padding.getBottomSize() <= 0) {
                    padding.setBottomSize(null);
                }
            }



            // Only 0, 1 and 2 survive: mode 3 or -1 becomes null, and null stays null.
            if (mode != null && (mode < 0 || mode > 2)) {
                mode = null;
            }
        }
        /**
         * Stores the reference without copying, so later setter calls on that ColorStyleBuilder
         * still affect this builder; it does not touch dirty.
         */
        public CountdownConfigBuilder setPadding(ResolvedConfig.ColorStyleBuilder padding) {
            this.padding = padding;
            return this;
        }

        /**
         * Static readers that take the builder as an argument and return each field as stored,
         * null included; ResolvedConfig's getters call these.
         */
        public static Float getMinWidth(CountdownConfigBuilder b) { return b.minWidth; }
        public static Integer getMaxCount(CountdownConfigBuilder b) { return b.maxCount; }

        public static String getFontName(CountdownConfigBuilder b) { return b.fontName; }
        public static String getFontStyle(CountdownConfigBuilder b) { return b.fontStyle; }

        public static  Integer getMode(CountdownConfigBuilder b) { return b.mode; }
        public static Float getLeftMargin(CountdownConfigBuilder b) { return b.leftMargin; }
        public static Float getTopMargin(CountdownConfigBuilder b) { return b.topMargin; }
        public static Float getRightMargin(CountdownConfigBuilder b) { return b.rightMargin; }
        public static Float getEndInset(CountdownConfigBuilder b) { return b.endInset; }

        public static Float getScaleX(CountdownConfigBuilder b) { return b.scaleX; }
        public static Float getScaleY(CountdownConfigBuilder b) { return b.scaleY; }
        public static Float getRotation(CountdownConfigBuilder b) { return b.rotation; }

        public static Boolean getAutoFit(CountdownConfigBuilder b) { return b.autoFit; }
        public static Float getBottomMargin(CountdownConfigBuilder b) { return b.bottomMargin; }
        public static Float getStartInset(CountdownConfigBuilder b) { return b.startInset; }
        public static Float getAlpha(CountdownConfigBuilder b) { return b.alpha; }
        public static boolean isDirty(CountdownConfigBuilder b) { return b.dirty; }


        public static Boolean getBold(CountdownConfigBuilder b) { return b.bold; }
        public static Boolean getItalic(CountdownConfigBuilder b) { return b.italic; }
        public static Boolean getUnderline(CountdownConfigBuilder b) { return b.underline; }
        public static Boolean getStrike(CountdownConfigBuilder b) { return b.strike; }
        public static Boolean getClip(CountdownConfigBuilder b) { return b.clip; }
        public static ResolvedConfig.ColorStyleBuilder getPadding(CountdownConfigBuilder b) { return b.padding; }

        public static Float getMaxWidth(CountdownConfigBuilder b) { return b.maxWidth; }
        public static Integer getGravity(CountdownConfigBuilder b) { return b.gravity; }
        public static Boolean getVisible(CountdownConfigBuilder b) { return b.visible; }

        public static String getTitleText(CountdownConfigBuilder b) { return b.titleText; }
        public static String getSubtitleText(CountdownConfigBuilder b) { return b.subtitleText; }
        public static String getBodyText(CountdownConfigBuilder b) { return b.bodyText; }
        public static String getFooterText(CountdownConfigBuilder b) { return b.footerText; }
    }
    /**
     * Padding values for CountdownConfigBuilder. Size fields are Float and step fields Integer,
     * all nullable; bottomLimit, leftEnabled and rightEnabled have no setter and change only by
     * direct field assignment.
     */
    public static class ColorStyleBuilder {
        public Float leftSize;
        public Integer leftSteps;
        public Float rightSize;
        public Integer rightSteps;
        public Float topSize;
        public Integer topSteps;
        public Float bottomLimit;
        public Float bottomSize;
        public Boolean leftEnabled;
        public Boolean rightEnabled;

        // 标记：是否有任何配置项被改动过
        public boolean changed = false;
        /**
         * Each setter sets changed even when the value is null or equal to the current one, which
         * is how normalize() tells a touched padding from a fresh one; each returns this for
         * chaining.
         */
        public ColorStyleBuilder setLeftSize(Float leftSize) {
            this.leftSize = leftSize;
            this.changed = true;
            return this;
        }

        public ColorStyleBuilder setLeftSteps(Integer leftSteps) {
            this.leftSteps = leftSteps;
            this.changed = true;
            return this;
        }

        public ColorStyleBuilder setRightSize(Float rightSize) {
            this.rightSize = rightSize;
            this.changed = true;
            return this;
        }

        public ColorStyleBuilder setRightSteps(Integer rightSteps) {
            this.rightSteps = rightSteps;
            this.changed = true;
            return this;
        }

        public ColorStyleBuilder setTopSize(Float topSize) {
            this.topSize = topSize;
            this.changed = true;
            return this;
        }

        public ColorStyleBuilder setTopSteps(Integer topSteps) {
            this.topSteps = topSteps;
            this.changed = true;
            return this;
        }

        public ColorStyleBuilder setBottomSize(Float bottomSize) {
            this.bottomSize = bottomSize;
            this.changed = true;
            return this;
        }
        public Float getLeftSize() {
            return leftSize;
        }

        public Integer getLeftSteps() {
            return leftSteps;
        }

        public Float getRightSize() {
            return rightSize;
        }

        public Integer getRightSteps() {
            return rightSteps;
        }

        public Float getTopSize() {
            return topSize;
        }

        public Integer getTopSteps() {
            return topSteps;
        }

        public Float getBottomLimit() {
            return bottomLimit;
        }

        public Float getBottomSize() {
            return bottomSize;
        }

        public Boolean getLeftEnabled() {
            return leftEnabled;
        }

        public Boolean getRightEnabled() {
            return rightEnabled;
        }

        /**
         * Static form of the changed check; a null argument throws NullPointerException.
         */
        public static boolean isChanged(ColorStyleBuilder b) {
            return b.changed;
        }
    }
    /**
     * Each getter reads the current builder field through the static accessor, so a value reflects
     * normalize() only if build() produced this object and the builder was not changed afterwards.
     */
    public String getBodyText() { return ResolvedConfig.CountdownConfigBuilder.getBodyText(builder); }

    public String getFooterText() { return ResolvedConfig.CountdownConfigBuilder.getFooterText(builder); }

    public String getTitleText() { return ResolvedConfig.CountdownConfigBuilder.getTitleText(builder); }

    public String getSubtitleText() { return ResolvedConfig.CountdownConfigBuilder.getSubtitleText(builder); }

    public ResolvedConfig.ColorStyleBuilder getPadding() { return ResolvedConfig.CountdownConfigBuilder.getPadding(builder); }

    public String getFontStyle() { return ResolvedConfig.CountdownConfigBuilder.getFontStyle(builder); }
    public String getFontName() { return ResolvedConfig.CountdownConfigBuilder.getFontName(builder); }

    public Integer getMaxCount() { return ResolvedConfig.CountdownConfigBuilder.getMaxCount(builder); }
    public Integer getMode() { return ResolvedConfig.CountdownConfigBuilder.getMode(builder); }
    public Float getLeftMargin() { return ResolvedConfig.CountdownConfigBuilder.getLeftMargin(builder); }
    public Float getTopMargin() { return ResolvedConfig.CountdownConfigBuilder.getTopMargin(builder); }
    public Float getRightMargin() { return ResolvedConfig.CountdownConfigBuilder.getRightMargin(builder); }
    public Float getBottomMargin() { return ResolvedConfig.CountdownConfigBuilder.getBottomMargin(builder); }
    public Float getStartInset() { return ResolvedConfig.CountdownConfigBuilder.getStartInset(builder); }
    public Float getEndInset() { return ResolvedConfig.CountdownConfigBuilder.getEndInset(builder); }
    public Float getMaxWidth() { return ResolvedConfig.CountdownConfigBuilder.getMaxWidth(builder); }
    public Float getMinWidth() { return ResolvedConfig.CountdownConfigBuilder.getMinWidth(builder); }
    public Integer getGravity() { return ResolvedConfig.CountdownConfigBuilder.getGravity(builder); }
    public Boolean getVisible() { return ResolvedConfig.CountdownConfigBuilder.getVisible(builder); }
    public Boolean getAutoFit() { return ResolvedConfig.CountdownConfigBuilder.getAutoFit(builder); }
    /**
     * Boxes the primitive dirty flag, so unlike the other Boolean getters it never returns null.
     */
    public Boolean isDirty() {return ResolvedConfig.CountdownConfigBuilder.isDirty(builder); }
    public Boolean getBold() { return ResolvedConfig.CountdownConfigBuilder.getBold(builder); }
    public Boolean getItalic() { return ResolvedConfig.CountdownConfigBuilder.getItalic(builder); }
    public Boolean getStrike() { return ResolvedConfig.CountdownConfigBuilder.getStrike(builder); }
    public Boolean getUnderline() { return ResolvedConfig.CountdownConfigBuilder.getUnderline(builder); }
    public Boolean getClip() { return ResolvedConfig.CountdownConfigBuilder.getClip(builder); }

    public Float getAlpha() { return ResolvedConfig.CountdownConfigBuilder.getAlpha(builder); }
    public Float getRotation() { return ResolvedConfig.CountdownConfigBuilder.getRotation(builder); }

    public Float getScaleX() { return ResolvedConfig.CountdownConfigBuilder.getScaleX(builder); }
    public Float getScaleY() { return ResolvedConfig.CountdownConfigBuilder.getScaleY(builder); }

}
