/*
 * Produces random ids from UUID.randomUUID. generateIdentifier keeps the 36-character hyphenated
 * form, and generateId strips the hyphens to leave 32 hexadecimal characters.
 */
package org.greenrobot.emojimaker.stickerpack;

import java.util.UUID;

/** Random names: pack identifiers (WhatsApp allows letters, digits, '-', '_', '.') and image file names. */
public final class StickerPackIds {
  private StickerPackIds() {
  }

  public static String generateIdentifier() {
    return UUID.randomUUID().toString();
  }

  public static String generateId() {
    return UUID.randomUUID().toString().replace("-", "");
  }
}
