/*
 * Supplies the database name. get() asks the stored object for a Context and passes it to
 * provideDatabaseName, which reads the name from DatabaseSettings and passes it through d_2.d
 * before returning it as a String.
 */
package data.store;

import android.content.Context;

import c5.b_2;
import c5.d_2;
import w9.a_2;

public final class DatabaseNameFactory implements b_2 {
  private final a_2 contextProvider;

  public DatabaseNameFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseNameFactory create(a_2 contextProvider) {
    return new DatabaseNameFactory(contextProvider);
  }

  public static String provideDatabaseName(Context context) {
    return (String) d_2.d(DatabaseSettings.getDatabaseName(context));
  }

  @Override
  public String get() {
    return provideDatabaseName((Context) contextProvider.get());
  }
}
