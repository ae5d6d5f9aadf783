/*
 * Maps NsdManager failure codes to readable messages, and reserves -1 for the port check that
 * fails before NsdManager is ever called.
 */
package com.dradanex.local_communicator_sdk.nsd;

public final class NsdErrorParser {

    /**
     * Used by NsdRegisterManager when no valid server port is available.
     */
    public static final int NO_PORT_ERROR_CODE = -1;
    public static final NsdErrorParser INSTANCE;
    private static final String NO_PORT_ERROR_MESSAGE = "Failed to get a valid port";

    private NsdErrorParser() {
    }

    /**
     * Codes 0, 3 and 4 match NsdManager's internal-error, already-active and max-limit failures;
     * any other code, such as 7, gives "Failed with error code: 7".
     */
    public final String parseError(int errorCode) {
        String errorMessage;
        switch (errorCode) {
            case 0:
                errorMessage = "An internal error occurred";
                break;
            case 3:
                errorMessage = "Nsd request is already active";
                break;
            case 4:
                errorMessage = "Application has reached max Nsd requests";
                break;
            case NO_PORT_ERROR_CODE:
                errorMessage = NO_PORT_ERROR_MESSAGE;
                break;
            default:
                errorMessage = "Failed with error code: " + errorCode;
                break;
        }
        return errorMessage;
    }

    static {
        NsdErrorParser parser = new NsdErrorParser();
        INSTANCE = parser;
    }
}
