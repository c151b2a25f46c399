// Stand-in for com.facebook.ads.AdError (Facebook Audience Network): the error a failed load reports.
package com.facebook.ads;

/**
 * Lacks the SDK's error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
