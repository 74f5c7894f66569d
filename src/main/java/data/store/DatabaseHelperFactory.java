/*
 * Builds a DatabaseHelper from the get() results of three stored objects on each get() call, so
 * every call creates a new helper. newInstance builds one directly from values the caller already
 * holds.
 */
package data.store;

import android.content.Context;

import c5.b_2;
import w9.a_2;

public final class DatabaseHelperFactory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 nameProvider;

  private final a_2 versionProvider;

  public DatabaseHelperFactory(
          a_2 contextProvider,
          a_2 nameProvider,
          a_2 versionProvider) {
      this.contextProvider = contextProvider;
      this.nameProvider = nameProvider;
      this.versionProvider = versionProvider;
  }

  public static DatabaseHelperFactory create(
          a_2 contextProvider,
          a_2 nameProvider,
          a_2 versionProvider) {
      return new DatabaseHelperFactory(contextProvider, nameProvider, versionProvider);
  }

  public static DatabaseHelper newInstance(Context context, String name, int version) {
    return new DatabaseHelper(context, name, version);
  }

  @Override
  public DatabaseHelper get() {
    // The version result is cast to Integer and unboxed to int, so a null version throws
    // NullPointerException here.
    return newInstance((Context) contextProvider.get(), (String) nameProvider.get(), (Integer) versionProvider.get());
  }
}
