// Stand-in for the Facebook Audience Network Ad interface (no ad server).
package com.facebook.ads;

public interface Ad {
}
