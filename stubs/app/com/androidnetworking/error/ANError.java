/*
 * Stand-in for Fast Android Networking's error (see AndroidNetworking).
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    /**
     * This stub's ANError holds only a message, while the library's ANError also carries the error
     * code, body and detail of a failed answer.
     */
    public ANError(String message) {
        super(message);
    }
}
