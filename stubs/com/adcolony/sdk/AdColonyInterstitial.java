// Stands in for the AdColony SDK.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    /**
     * Empty in this stub, whereas the AdColony SDK displays the interstitial.
     */
    public void show() {
    }
}
