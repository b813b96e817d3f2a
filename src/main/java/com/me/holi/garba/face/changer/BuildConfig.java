package com.me.holi.garba.face.changer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
