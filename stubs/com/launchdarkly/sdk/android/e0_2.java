// Stand-in for the LaunchDarkly Android client under its shrunk name: flag evaluation against the flag values it holds.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class e0_2 {
    public final Map<String, LDValue> flags = new ConcurrentHashMap<>();

    /** variationDetailInternal */
    public EvaluationDetail<LDValue> x(String key, LDValue defaultValue, boolean checkType, boolean needsReason) {
        LDValue value = flags.get(key);
        if (value == null) {
            return EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION,
                    EvaluationReason.error(EvaluationReason.ErrorKind.FLAG_NOT_FOUND));
        }
        if (checkType && !defaultValue.isNull() && value.getType() != defaultValue.getType()) {
            return EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION,
                    EvaluationReason.error(EvaluationReason.ErrorKind.WRONG_TYPE));
        }
        // Found flags always report variation 0 and fallthrough, not the flag's stored variation
        // and reason.
        return EvaluationDetail.fromValue(value, 0, needsReason ? EvaluationReason.fallthrough() : null);
    }

    /** convertDetailType */
    public <T> EvaluationDetail<T> c(EvaluationDetail<LDValue> detail, LDValue.Converter<T> converter) {
        return EvaluationDetail.fromValue(converter.toType(detail.getValue()), detail.getVariationIndex(), detail.getReason());
    }
}
