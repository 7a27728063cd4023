/*
 * Maps a float through the function held in the request, then records in the request's two mutable
 * states whether the result is positive or negative.
 */
package app.media;

import kotlin.jvm.functions.Function1;

public final class SignTrackingMapper implements FloatMapper {
    public final Request state;

    public SignTrackingMapper(Request request) {
        this.state = request;
    }

    @Override
    public final float map(float f) {
        // A NaN input returns 0 without calling the function or touching either state.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        Request request = this.state;
        float fFloatValue = ((Number) ((Function1) (LambdaBase) request.method).invoke(f)).floatValue();
        // A result of exactly 0 sets both flags to false, and a result of -2 sets positive false
        // and negative true.
        Boolean positive = fFloatValue > 0.0f;
        ((MutableState) request.positive).setValue(positive);
        Boolean negative = fFloatValue < 0.0f;
        ((MutableState) request.negative).setValue(negative);
        return fFloatValue;
    }
}
