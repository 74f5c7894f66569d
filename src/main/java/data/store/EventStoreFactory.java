/*
 * Creates a new EventStoreImpl on each get() call. It resolves four of its five stored objects
 * with get() and hands the results, with the fifth object itself, to newInstance.
 */
package data.store;

import c5.b_2;
import w9.a_2;

public final class EventStoreFactory implements b_2 {
  private final a_2 clockProvider;

  private final a_2 monotonicClockProvider;

  private final a_2 encoderProvider;

  private final a_2 helperProvider;

  private final a_2 configProvider;
    public EventStoreFactory(a_2 clockProvider,
                             a_2 monotonicClockProvider,
                             a_2 encoderProvider,
                             a_2 helperProvider,
                             a_2 configProvider) {
        this.clockProvider = clockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
        this.encoderProvider = encoderProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
    }

  public static EventStoreFactory create(
      a_2 wallClockMs,
      a_2 monotonicClockMs,
      a_2 encoderProvider,
      a_2 helperProvider,
      a_2 configProvider) {
      return new EventStoreFactory(wallClockMs, monotonicClockMs, encoderProvider, helperProvider, configProvider);
  }

  /**
   * The encoder and helper arrive as Object and are cast here, so a value of the wrong type fails
   * with ClassCastException when the store is built; the config argument is passed on unresolved.
   */
  public static EventStoreImpl newInstance(
      k5.a_2 wallClockMs,
      k5.a_2 monotonicClockMs,
      Object encoderProvider,
      Object helperProvider,
      a_2 configProvider) {
    return new EventStoreImpl(
        wallClockMs, monotonicClockMs, (EventEncoder) encoderProvider, (DatabaseHelper) helperProvider, configProvider);
  }

  @Override
  public EventStoreImpl get() {
    // Unlike the other four, configProvider is handed over itself rather than its get() result,
    // which leaves EventStoreImpl to resolve it.
    return newInstance(
        (k5.a_2) clockProvider.get(),
        (k5.a_2) monotonicClockProvider.get(),
        encoderProvider.get(),
        helperProvider.get(),
        configProvider);
  }
}
