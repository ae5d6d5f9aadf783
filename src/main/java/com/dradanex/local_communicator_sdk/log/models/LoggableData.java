/*
 * Marker interface with no members that bounds LogLocal's type parameter.
 */
package com.dradanex.local_communicator_sdk.log.models;

public interface LoggableData {
}
