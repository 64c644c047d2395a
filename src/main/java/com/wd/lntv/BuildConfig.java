package com.wd.lntv;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
