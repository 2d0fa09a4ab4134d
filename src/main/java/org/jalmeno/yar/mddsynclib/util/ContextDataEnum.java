/*
 * Identifies kinds of context data with integer codes through toInt and fromInt, and with short
 * string keys through toString.
 */
package org.jalmeno.yar.mddsynclib.util;

public enum ContextDataEnum {
    LATITUDE, 
    LONGITUDE, 
    IP_ADDRESS, 
    CELL_ID, 
    AIR_PRESSURE;
    
    /**
     * Codes follow declaration order, 0 for LATITUDE through 4 for AIR_PRESSURE; the -1 default is
     * unreachable while every constant has a case.
     */
    public int toInt() {
        switch (this) {
            case LATITUDE:
                return 0;
            case LONGITUDE:
                return 1;
            case IP_ADDRESS:
                return 2;
            case CELL_ID:
                return 3;
            case AIR_PRESSURE:
                return 4;
            default:
                return -1;
        }
    }
    
    @Override
    public String toString() {
        switch (this) {
            case LATITUDE:
                return "lat";
            case LONGITUDE:
                return "lon";
            case IP_ADDRESS:
                return "ip";
            case CELL_ID:
                return "cellid";
            case AIR_PRESSURE:
                return "pressure";
            default:
                return "";
        }
    }

    /**
     * Any code outside 0 to 4, such as -1 or 7, maps to AIR_PRESSURE, so fromInt(toInt(x)) returns
     * x for every constant.
     */
    public static ContextDataEnum fromInt(int value) {
        switch (value) {
            case 0:
                return LATITUDE;
            case 1:
                return LONGITUDE;
            case 2:
                return IP_ADDRESS;
            case 3:
                return CELL_ID;
            case 4:
                return AIR_PRESSURE;
            default:
                return AIR_PRESSURE;
        }
    }
}
