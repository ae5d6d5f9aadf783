/*
 * Enum with one constant, PRINT_IN_HEADER, the only override kind it can express.
 */
package com.dradanex.kds.api.response.orderdetails;

public enum OverrideType {
    PRINT_IN_HEADER("PRINT_IN_HEADER");

    OverrideType(String value) {
    }
}
