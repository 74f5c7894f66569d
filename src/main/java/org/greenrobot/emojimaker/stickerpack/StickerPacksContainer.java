/*
 * Holds the two store fields and the list of StickerPack objects as one value, so that they are
 * written and read back together.
 */
package org.greenrobot.emojimaker.stickerpack;

import java.util.List;

/** All packs of the app, stored as one JSON document by StickerPackHelper. */
public class StickerPacksContainer {
  public final String androidPlayStoreLink;
  public final String iosAppStoreLink;
  private final List<StickerPack> stickerPacks;

  public StickerPacksContainer(String androidPlayStoreLink, String iosAppStoreLink, List<StickerPack> stickerPacks) {
    this.androidPlayStoreLink = androidPlayStoreLink;
    this.iosAppStoreLink = iosAppStoreLink;
    this.stickerPacks = stickerPacks;
  }

  /**
   * Returns the list itself rather than a copy, so a caller's changes reach the container.
   */
  public List<StickerPack> getStickerPacks() {
    return stickerPacks;
  }

  /**
   * Adds to the list that was passed to the constructor, so that list must be mutable; otherwise
   * add throws UnsupportedOperationException.
   */
  public void addStickerPack(StickerPack stickerPack) {
    stickerPacks.add(stickerPack);
  }
}
