package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's AdRequest (the real service is not served here): a request that
 * carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
