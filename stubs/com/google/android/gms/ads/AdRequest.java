// Stand-in for Google Mobile Ads' AdRequest (not served here): an empty request from its Builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
