// Stand-in for the Appnext SDK's schedule item record (com.appnext.base.a.b.c_2, the SDK's own shortened name).
package com.appnext.base.a.b;

/**
 * One item that com.appnext.base.services.a.c_2 schedules: its key, whether it is on, the value and
 * the value's type (an "HHmm" time with type "time", or an interval count with its unit) and the
 * mode ("time", "interval" or "once").
 */
public class c_2 {
    private final String key;
    private final String status;
    private final String value;
    private final String valueType;
    private final String mode;

    public c_2(String key, String status, String value, String valueType, String mode) {
        this.key = key;
        this.status = status;
        this.value = value;
        this.valueType = valueType;
        this.mode = mode;
    }

    public String getKey() {
        return key;
    }

    // Empty or "off" turns the item off.
    public String ak() {
        return status;
    }

    public String al() {
        return value;
    }

    public String am() {
        return valueType;
    }

    public String ao() {
        return mode;
    }
}
