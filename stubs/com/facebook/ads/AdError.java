// Stand-in for the Facebook Audience Network AdError (no ad server): carries nothing.
package com.facebook.ads;

public class AdError {
}
