package org.greenrobot.emojimaker.stickerpack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One sticker of a pack: its file name in the pack folder and its emojis; a placeholder is an empty slot. */
public class Sticker implements Serializable {
  public String imageFileName;
  public List<String> emojis;
  public boolean placeholder;

  public Sticker(String imageFileName, List<String> emojis, boolean placeholder) {
    this.imageFileName = imageFileName;
    this.emojis = new ArrayList<>(emojis);
    this.placeholder = placeholder;
  }
}
