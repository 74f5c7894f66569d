/*
 * Implements the sticker pack row binding. The constructor maps the row's views into an indexed
 * array, assigns them to fields, creates three click callbacks and marks everything dirty. Setters
 * record the new listener or pack, set a dirty bit and request a rebind. executeBindings later
 * reads and clears the bits and updates only what they cover: the pack's name and publisher texts,
 * and the click listeners on a full invalidation. Clicks arrive in onClick with a source id and
 * are routed to the listener's click, edit or delete method along with the current pack.
 */
package org.greenrobot.emojimaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AvatarConstants;
import com.renmetia.toonapp.cartoonavatar.R;

import callback.ClickHandler;

public class EmListItemEmojiPackBindingImpl extends EmListItemEmojiPackBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 5 is reserved for itemImage, which is found by id. Indexes 0 to 4 hold the root
        // and the other bound views, matching the casts in the private constructor, and the array
        // size of 6 passed to mapBindings covers all six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImage, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public EmListItemEmojiPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmListItemEmojiPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in this layout is observable, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the bound views once they have been mapped into the array.
        this.deleteIV.setTag(null);
        this.downloadIV.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerNameTV.setTag(null);
        this.packNameTV.setTag(null);
        setRootTag(root);
        // Each callback carries a source id that onClick switches on. Per the assignments in
        // executeBindings, 1 is the row root, 2 the download icon and 3 the delete icon.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Replaces the all-ones initial flags with the full-invalidate value, so the first pass
        // attaches both the listeners and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone already selects every update in
                // executeBindings, because both tested masks, 0x4 and 0x6, include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller this layout has no such
        // variable.
        if (AvatarConstants.listener == variableId) {
            setItemListener((org.greenrobot.emojimaker.packlist.StickerPackAdapter.StickerPackListener) variable);
        }
        else if (AvatarConstants.pack == variableId) {
            setStickerPack((org.greenrobot.emojimaker.stickerpack.StickerPack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable org.greenrobot.emojimaker.packlist.StickerPackAdapter.StickerPackListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. The listener is read at click time, so
            // the rebind this causes leaves the views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AvatarConstants.listener);
        super.requestRebind();
    }
    @Override
    public void setStickerPack(@Nullable org.greenrobot.emojimaker.stickerpack.StickerPack StickerPack) {
        this.mStickerPack = StickerPack;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rewrites both texts but does not
            // reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AvatarConstants.pack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the same lock the setters use, so a bit set during this
        // pass is kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.greenrobot.emojimaker.stickerpack.StickerPack stickerPack = mStickerPack;
        java.lang.String stickerPackName = null;
        java.lang.String stickerPackPublisher = null;

        // Example: after only setStickerPack, the flags are 0x2. Since 0x2 & 0x6 is nonzero, the
        // texts are read; since 0x2 & 0x4 is zero, the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null pack leaves both strings null, so the TextViews are set to null rather than
            // keeping the previous pack's text.
            if (stickerPack != null) {
                // read stickerPack.name
                stickerPackName = stickerPack.name;
                // read stickerPack.publisher
                stickerPackPublisher = stickerPack.publisher;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation, because the callbacks are
            // created once in the constructor and never replaced.
            this.deleteIV.setOnClickListener(mCallback3);
            this.downloadIV.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameTV, stickerPackPublisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packNameTV, stickerPackName);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case first copies the fields into locals, so a single click sees one listener and
        // one pack even if a setter runs meanwhile. A null listener makes the click a no-op, while
        // a null pack is passed to the listener as it is.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // itemListener
                org.greenrobot.emojimaker.packlist.StickerPackAdapter.StickerPackListener itemListener = mItemListener;
                // stickerPack
                org.greenrobot.emojimaker.stickerpack.StickerPack stickerPack = mStickerPack;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {


                itemListener.onPackDelete(stickerPack);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemListener
                org.greenrobot.emojimaker.packlist.StickerPackAdapter.StickerPackListener itemListener = mItemListener;
                // stickerPack
                org.greenrobot.emojimaker.stickerpack.StickerPack stickerPack = mStickerPack;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {


                itemListener.onPackClick(stickerPack);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemListener
                org.greenrobot.emojimaker.packlist.StickerPackAdapter.StickerPackListener itemListener = mItemListener;
                // stickerPack
                org.greenrobot.emojimaker.stickerpack.StickerPack stickerPack = mStickerPack;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {


                itemListener.onPackEdit(stickerPack);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. Afterwards the code only ever sets bits 0x1, 0x2 and 0x4, as the
     * mapping below lists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): stickerPack
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
