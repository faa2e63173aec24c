package jp.gr.java_conf.BigRoom01;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
