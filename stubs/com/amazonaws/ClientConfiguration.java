// Stand-in for the AWS SDK's client settings (not served): the stand-in pool takes it and needs no setting from it.
package com.amazonaws;

public class ClientConfiguration {
}
