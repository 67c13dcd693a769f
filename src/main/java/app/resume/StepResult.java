package app.resume;

import kotlin.ResultKt;

/**
 * Reads the value a ResumeStep was resumed with: a failure is thrown again, any other value is
 * returned as it is.
 */
public final class StepResult {
    private StepResult() {
    }

    public static Object unwrap(Object result) {
        // A Result.Failure is rethrown; a success value passes through unchanged.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
