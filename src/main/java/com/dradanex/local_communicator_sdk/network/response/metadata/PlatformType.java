/*
 * Closed set of exactly two platform kinds: POS and KDS.
 */
package com.dradanex.local_communicator_sdk.network.response.metadata;

public enum PlatformType {
  POS,
  KDS
}
