package p0;

/**
 * Throws a throwable from code that does not declare it.
 */
public final class ErrorThrower {

    private ErrorThrower() {
    }

    public static void raise(Throwable throwable) {
        ErrorThrower.<RuntimeException>sneaky(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable throwable) throws T {
        // T is erased, so a checked throwable leaves with no throws clause.
        throw (T) throwable;
    }
}
