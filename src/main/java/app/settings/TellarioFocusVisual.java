/*
 * Value holding three floats, scale, ring width in dp and ring alpha, with equality and hashing
 * over all three.
 */
package app.settings;

import app.core.DebugFormat;

public final class TellarioFocusVisual {
        public final float scale;
        public final float ringWidthDp;
        public final float ringAlpha;

        public TellarioFocusVisual(float scale, float ringWidthDp, float ringAlpha) {
            this.scale = scale;
            this.ringWidthDp = ringWidthDp;
            this.ringAlpha = ringAlpha;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TellarioFocusVisual)) {
                return false;
            }
            TellarioFocusVisual tellarioFocusVisual = (TellarioFocusVisual) other;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
            // matching Float.hashCode, so equal objects always hash alike.
            return Float.compare(this.scale, tellarioFocusVisual.scale) == 0 && Float.compare(this.ringWidthDp, tellarioFocusVisual.ringWidthDp) == 0 && Float.compare(this.ringAlpha, tellarioFocusVisual.ringAlpha) == 0;
        }

        @Override
        public final int hashCode() {
            // Starts from Float.hashCode(scale) * 31, folds in ringWidthDp through
            // DebugFormat.combineHash with multiplier 31, then adds the hash of ringAlpha.
            return Float.hashCode(this.ringAlpha) + DebugFormat.combineHash(this.ringWidthDp, Float.hashCode(this.scale) * 31, 31);
        }

        @Override
        public final String toString() {
            return "TellarioFocusVisual(scale=" + this.scale + ", ringWidthDp=" + this.ringWidthDp + ", ringAlpha=" + this.ringAlpha + ")";
        }
    }
