package kawa.standard;

import gnu.kawa.functions.NumberCompare;

/**
 * Stand-in for Kawa's Scheme language: numLss, the strict less-than of numbers.
 */
public class Scheme {
    public static final NumberCompare numLss = new NumberCompare();
}
