// Stand-in for Facebook Audience Network's com.facebook.ads.Ad; no ad ever fills.
package com.facebook.ads;

/**
 * Declares no methods, unlike the library's Ad, which declares methods such as destroy and
 * getPlacementId.
 */
public interface Ad {
}
