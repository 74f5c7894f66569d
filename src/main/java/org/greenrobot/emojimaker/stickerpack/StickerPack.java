package org.greenrobot.emojimaker.stickerpack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A WhatsApp sticker pack: its files live in filesDir/identifier/. */
public class StickerPack implements Serializable {
  public String identifier;
  public String name;
  public String publisher;
  public String trayImageFile;
  public String publisherEmail;
  public String publisherWebsite;
  public String privacyPolicyWebsite;
  public String licenseAgreementWebsite;
  public boolean animatedStickerPack;
  private List<Sticker> stickers = new ArrayList<>();

  public StickerPack(String identifier, String name, String publisher, String trayImageFile,
      String publisherEmail, String publisherWebsite, String privacyPolicyWebsite,
      String licenseAgreementWebsite, boolean animatedStickerPack) {
    this.identifier = identifier;
    this.name = name;
    this.publisher = publisher;
    this.trayImageFile = trayImageFile;
    this.publisherEmail = publisherEmail;
    this.publisherWebsite = publisherWebsite;
    this.privacyPolicyWebsite = privacyPolicyWebsite;
    this.licenseAgreementWebsite = licenseAgreementWebsite;
    this.animatedStickerPack = animatedStickerPack;
  }

  public List<Sticker> getStickers() {
    return stickers;
  }

  public void setStickers(List<Sticker> stickers) {
    this.stickers = new ArrayList<>(stickers);
  }
}
