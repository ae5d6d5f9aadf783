/*
 * Three driver event states: pending, checked in and checked out.
 */
package com.dradanex.kds.db.model.stationkot;

public enum DriverEventType {
    PENDING,
    CHECKED_IN,
    CHECKED_OUT
}
