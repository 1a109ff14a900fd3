/*
 * Holds seven consecutive int constants in the nested class a_2; the outer class declares nothing
 * else.
 */
package com.google.android.gms.ads.c;

public final class a
{
  public static final class a_2
  {
    public static final int s1 = 2131427376;
    public static final int s2 = 2131427377;
    public static final int s3 = 2131427378;
    public static final int s4 = 2131427379;
    public static final int s5 = 2131427380;
    public static final int s6 = 2131427381;
    public static final int s7 = 2131427382;
  }
}
