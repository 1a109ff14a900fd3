// Stand-in for Facebook Audience Network's AdError: what a load without fill reports.
package com.facebook.ads;

public class AdError {
}
