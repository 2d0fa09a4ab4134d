/*
 * Names the three synced entity kinds with lowercase strings and maps them to a retrieved data
 * type name and a retrieve request path.
 */
package org.jalmeno.yar.mddsynclib.util;

import org.jalmeno.yar.mandala.exceptions.ShouldNotBeHereException;

public enum MDDEntityEnum {
    OBJECT, SCHEDULE, PROFILE;

    @Override
    public String toString() {
        switch (this) {
            case OBJECT:
                return "object";
            case SCHEDULE:
                return "schedule";
            case PROFILE:
                return "profile";
            default:
                throw new ShouldNotBeHereException();
        }
    }

    /**
     * Only OBJECT and SCHEDULE are handled: OBJECT gives "objects", SCHEDULE gives "schedule", and
     * PROFILE throws ShouldNotBeHereException.
     */
    public String getRetrievedDataType() {
        switch (this) {
            case OBJECT:
                return "objects";
            case SCHEDULE:
                // schedule name matches with retrieved data type name
                return this.toString();
            default:
                throw new ShouldNotBeHereException();
        }
    }

    /**
     * OBJECT gives "means" and SCHEDULE gives "schedule"; PROFILE throws here as well.
     */
    public String getRequestRetrievePath() {
        switch (this) {
            case OBJECT:
                return "means";
            case SCHEDULE:
                // request name matches with schedule name
                return this.toString();
            default:
                throw new ShouldNotBeHereException();
        }
    }
}
