package com.dramenix.excavator.funfor.kids;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
