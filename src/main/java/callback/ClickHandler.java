/*
 * Binds a listener to a fixed source id, so one ClickListener can serve many views and tell them
 * apart by the id each handler was created with.
 */
package callback;

import android.view.View;

/** The click listener of data-binding layouts: forwards a click with the binding's source id. */
public final class ClickHandler implements View.OnClickListener {
  private final ClickListener listener;
  private final int sourceId;

  public ClickHandler(ClickListener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(sourceId, view);
  }

  public interface ClickListener {
    void onClick(int sourceId, View callbackArg_0);
  }
}
