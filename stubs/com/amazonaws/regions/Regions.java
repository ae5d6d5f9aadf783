// Stand-in for the AWS SDK's region list (not served): only the region the app names.
package com.amazonaws.regions;

public enum Regions {
    EU_WEST_2
}
