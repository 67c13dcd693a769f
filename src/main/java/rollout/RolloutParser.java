/*
 * Reads one rollout assignment from JSON. All five fields are required, and a missing key makes
 * JSONObject throw JSONException. The parameter value is shortened before RolloutData is built.
 * The static block passes RolloutDataEncoder with this class and with RolloutData to the config
 * before the adapter is built from it.
 */
package rollout;

import l.T_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON string into a RolloutData object and holds the encoder set up for rollout types.
 */
public abstract class RolloutParser {

    public static final T_2 adapter;

    static {
        t3.d_2 encoderConfig = new t3.d_2();
        encoderConfig.a(RolloutParser.class, RolloutDataEncoder.INSTANCE);
        encoderConfig.a(RolloutData.class, RolloutDataEncoder.INSTANCE);
        adapter = new T_2(14, encoderConfig);
    }

    public static RolloutData parseRollout(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);

        String rolloutId = json.getString("rolloutId");
        String parameterKey = json.getString("parameterKey");
        String parameterValue = json.getString("parameterValue");
        String variantId = json.getString("variantId");
        // getLong throws if the value cannot be read as a number.
        long templateVersion = json.getLong("templateVersion");

        // Parameter values are cut to at most 256 characters.
        String truncatedValue = parameterValue.length() > 256
                ? parameterValue.substring(0, 256)
                : parameterValue;

        // Example of the cut: a 300-character value keeps its first 256 characters, while a value
        // of 256 or fewer passes unchanged.
        return new RolloutData(
                rolloutId,
                parameterKey,
                truncatedValue,
                variantId,
                templateVersion
        );
    }
}
