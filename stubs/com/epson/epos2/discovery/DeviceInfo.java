// Stand-in for an Epson ePOS2 discovery result (not served): the stand-in finds no devices, so none is made by it.
package com.epson.epos2.discovery;

public class DeviceInfo {
    private final String ipAddress;

    public DeviceInfo(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
