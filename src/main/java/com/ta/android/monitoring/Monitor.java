package com.ta.android.monitoring;

/**
 * Monitoring of the SDK's calls: each call opens a MonitorEvent under a tag (the SDK layer it
 * belongs to) and a method; the event collects messages and ends as a success or a failure,
 * written to the Android log.
 */
public final class Monitor {

    public enum Tags {
        /**
         * The string is the Android log tag the events of that layer are written under.
         */
        SDK("TA_SDK"),
        TA("TA"),
        TASAF("TA_SAF"),
        TACEC("TA_CEC"),
        TAMAN("TA_MAN");

        private final String tag;

        Tags(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * getName gives the camelCase label used in logs and in AlreadyInUseException messages.
     */
    public enum Method {
        CHECK_CREDENTIALS("checkCredentials"),
        CHECK_KEYS_EXPIRATION("checkKeysExpiration"),
        CIPHER("cipher"),
        CLEAR("clear"),
        DECIPHER("decipher"),
        DECRYPT("decrypt"),
        DERIVE_KEY_VDK("deriveKeyVdk"),
        ENCRYPT("encrypt"),
        EXISTS("exists"),
        GET("get"),
        GET_KEY("getKey"),
        GET_PROPERTIES("getProperties"),
        GET_TERM_INFO("getTermInfo"),
        GET_WRAPPED_BYTES("getWrappedBytes"),
        HASH_OF_JSC_DETECTOR("hashOfJscDetector"),
        IMEI_DETECTOR("imeiDetector"),
        INIT_ENROLMENT("initEnrolment"),
        MIGRATE("migrate"),
        MIGRATE_SAFE("migrateSafe"),
        ON_PANIC("onPanic"),
        OPERATOR_DETECTOR("operatorDetector"),
        PING("ping"),
        PUT("put"),
        REACTIVATION("reactivation"),
        REMOVE("remove"),
        RESET_HEADERS("resetHeaders"),
        SET_HEADERS("setHeaders"),
        SET_WRAPPED_BYTES("setWrappedBytes"),
        TRSID_DETECTOR("trsidDetector"),
        USER_DATA("userData"),
        WRITE_TABLES_ANDROID("writeTablesAndroid");

        private final String name;

        Method(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * The constant's own name, such as "CHECK_CREDENTIALS", not the label.
         */
        public String getUpperCaseName() {
            return name();
        }
    }

    /**
     * Only the static factories are used; no instance.
     */
    private Monitor() {
    }

    public static MonitorEvent createEvent(String tag, Method method) {
        // Same as the three-argument form with no start log.
        return new MonitorEvent(tag, method, false);
    }

    /** The flag asks the event to log its start as well. */
    public static MonitorEvent createEvent(String tag, Method method, boolean traceStart) {
        return new MonitorEvent(tag, method, traceStart);
    }
}
