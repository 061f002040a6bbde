// Stand-in for R8's E.a1: CameraX's UseCaseConfig (CameraX is not on the class path; a plain
// stand-in). a = retrieveOption(option, valueIfMissing), A = getInputFormat, k = getDynamicRange,
// E = getCaptureType's value as the use case configs hold it. Static options: x =
// OPTION_CAPTURE_CONFIG_UNPACKER, z = OPTION_SURFACE_OCCUPANCY_PRIORITY, A =
// OPTION_TARGET_FRAME_RATE, B = OPTION_IS_STRICT_FRAME_RATE_REQUIRED.
package E;

import android.util.Range;

public interface a1_2 extends x_2 {
    h_2 x = new h_2("camerax.core.useCase.captureConfigUnpacker", Object.class);
    h_2 z = new h_2("camerax.core.useCase.surfaceOccupancyPriority", Integer.class);
    h_2 A = new h_2("camerax.core.useCase.targetFrameRate", Range.class);
    h_2 B = new h_2("camerax.core.useCase.isStrictFrameRateRequired", Boolean.class);

    /** ImageInputConfig.OPTION_INPUT_FORMAT. */
    h_2 OPTION_INPUT_FORMAT = new h_2("camerax.core.imageInput.inputFormat", Integer.class);
    /** ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE. */
    h_2 OPTION_INPUT_DYNAMIC_RANGE = new h_2("camerax.core.imageInput.inputDynamicRange", Object.class);
    /** UseCaseConfig.OPTION_CAPTURE_TYPE. */
    h_2 OPTION_CAPTURE_TYPE = new h_2("camerax.core.useCase.captureType", Integer.class);

    /** getInputFormat(): the OPTION_INPUT_FORMAT value (it has no default, as in ImageInputConfig). */
    default int A() {
        Object format = a(OPTION_INPUT_FORMAT, null);
        if (format == null) {
            throw new IllegalArgumentException("Option does not exist: " + OPTION_INPUT_FORMAT);
        }
        return (Integer) format;
    }

    /** getDynamicRange(): the OPTION_INPUT_DYNAMIC_RANGE value, or null when unset. */
    default Object k() {
        return a(OPTION_INPUT_DYNAMIC_RANGE, null);
    }

    /** getCaptureType(): the OPTION_CAPTURE_TYPE value. */
    default int E() {
        Object type = a(OPTION_CAPTURE_TYPE, null);
        if (type == null) {
            throw new IllegalArgumentException("Option does not exist: " + OPTION_CAPTURE_TYPE);
        }
        return (Integer) type;
    }
}
