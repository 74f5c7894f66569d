/*
 * Renders a sticker pack row and forwards its three clicks to a listener. Each setter stores its
 * variable, sets a dirty bit under the object's lock, notifies observers and requests a rebind;
 * executeBindings then snapshots and clears the bits, updates both texts when the pack or
 * full-rebind bit is set, and installs click handlers only on a full rebind. onClick reads the
 * listener and pack at click time, so handlers never need rewiring.
 */
package app.emoji.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.emojimaker.packlist.StickerPackAdapter;
import org.greenrobot.emojimaker.stickerpack.StickerPack;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.AvatarConstants;
import com.renmetia.toonapp.cartoonavatar.R;

public class ListItemEmojiPackBindingImpl extends ListItemEmojiPackBinding implements ClickHandler.ClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Slot 5 is looked up by the itemImage id; the constructor casts that slot to ImageView and
    // passes it as iconImage.
    sViewsWithIds.put(R.id.itemImage, 5);
  }

  private final LinearLayoutCompat mRootLayout;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  // Bit 1: listener changed, bit 2: pack changed, bit 4: full rebind.
  private long mDirtyFlags;

  public ListItemEmojiPackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: 0 root, 1 nameText, 2 publisherText, 3 menuButton, 4 deleteButton, 5
    // iconImage.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemEmojiPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
    // -1 marks every bit until invalidateAll, at the end, narrows it to 4.
    this.mDirtyFlags = -1L;
    this.menuButton.setTag(null);
    this.deleteButton.setTag(null);
    this.mRootLayout = (LinearLayoutCompat) bindings[0];
    this.mRootLayout.setTag(null);
    this.publisherText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Source ids select onClick's case: 1 the root row, 2 the menu button, 3 the delete button.
    this.mCallback3 = new ClickHandler(this,3);
    this.mCallback1 = new ClickHandler(this,1);
    this.mCallback2 = new ClickHandler(this,2);
    invalidateAll();
  }

  @Override
  public void setListener(StickerPackAdapter.StickerPackListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(AvatarConstants.listener);
    super.requestRebind();
  }

  @Override
  public void setPack(StickerPack Pack) {
    this.mPack = Pack;
    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(AvatarConstants.pack);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for an unknown id so the caller knows this layout lacks that variable; a value
    // of the wrong type throws ClassCastException.
    if (AvatarConstants.listener == variableId) {
      setListener((StickerPackAdapter.StickerPackListener) variable);
    } else if (AvatarConstants.pack == variableId) {
      setPack((StickerPack) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    StickerPack pack = this.mPack;
    // Mask 6 covers the pack and full-rebind bits: after setPack (2) or invalidateAll (4) it is
    // nonzero, but after only setListener (1) it is 0 and the texts are left unchanged.
    long dirtyFlagsForStickerPack = dirtyFlags & 6L;
    String packName = null;
    String sPublisher = null;
    // A null pack leaves both strings null, so null is passed to both texts.
    if (dirtyFlagsForStickerPack != 0L && pack != null) {
      packName = pack.name;
      sPublisher = pack.publisher;
    }
    if ((dirtyFlags & 4L) != 0L) {
      this.menuButton.setOnClickListener(this.mCallback2);
      this.deleteButton.setOnClickListener(this.mCallback3);
      this.mRootLayout.setOnClickListener(this.mCallback1);
    }
    if (dirtyFlagsForStickerPack != 0L) {
      TextViewBindingAdapter.setText(this.publisherText, sPublisher);
      TextViewBindingAdapter.setText(this.nameText, packName);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // With no listener the click is dropped; a null pack is still passed.
        StickerPackAdapter.StickerPackListener listener = this.mListener;
        StickerPack pack = this.mPack;
        if (listener != null) {
          listener.onPackEdit(pack);
        }
        break;
      }
      case 3: {
        StickerPackAdapter.StickerPackListener listener = this.mListener;
        StickerPack pack = this.mPack;
        if (listener != null) {
          listener.onPackDelete(pack);
        }
        break;
      }
      case 1: {
        StickerPackAdapter.StickerPackListener listener = this.mListener;
        StickerPack pack = this.mPack;
        if (listener != null) {
          listener.onPackClick(pack);
        }
        break;
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since the full-rebind bit alone already triggers every update in
      // executeBindings.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
