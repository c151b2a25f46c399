// Stand-in for com.facebook.ads.Ad (Facebook Audience Network): the ad object handed to the listeners.
package com.facebook.ads;

public interface Ad {
}
