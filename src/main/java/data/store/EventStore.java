package data.store;

import a5.i_2;
import a5.p_2;

import java.io.Closeable;

/** A closeable repository of events. */
public interface EventStore extends Closeable {

  /**
   * Loads all the stored entries.
   *
   * @return an iterable of the stored entries
   */
  Iterable loadAll();

  /**
   * Deletes the given events.
   *
   * @param events the iterable of events to remove
   */
  void deleteEvents(Iterable events);

  /**
   * Loads all the batches of events according to a given context
   *
   * @param context the context to get all the batches
   * @return an iterable of the persisted batches
   */
  Iterable loadBatch(p_2 context);

  /**
   * Set the next call time for the given context.
   *
   * @param context the context to set
   * @param nextCallTime the next call time to set
   */
  void setNextCallTime(p_2 context, long nextCallTime);

  /**
   * Get the next call time for a given context.
   *
   * @param context the context to get the next call time from
   * @return next call time for this context
   */
  long getNextCallTime(p_2 context);

  /** Cleans up the store. */
  int cleanUp();

  /** Records a failure for the given events. */
  void recordFailures(Iterable events);

  /** Returns whether there are persisted event for the given transport context */
  boolean hasPendingEvents(p_2 transportContext);

  /** Persists a new event for the given transport context. */
  PersistedEvent persist(p_2 transportContext, i_2 eventInternal);
}
