/*
 * Holds one process-wide pair of ad helpers, an AdPlacement and a NativeAdLoader, for the emoji
 * maker screens. Companion.configure wraps both in a new instance and stores it in a static field.
 * Companion.getModule returns that instance, so configure must run before any getModule call or it
 * throws. startEmojiMaker only opens EmojiMakerActivity and never reads the stored instance.
 */
package org.greenrobot.emojimaker;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AdPlacement;
import app.ads.NativeAdLoader;

public final class EmojiMakerModule {
  /**
   * Each configure call replaces this value. Nothing shown sets it back to null.
   */
  private static EmojiMakerModule instance;
  public static final Companion Companion = new Companion(null);

  private final AdPlacement interactionModule;
  private final NativeAdLoader nativeModule;

  // Synthetic constructor used from the companion object
  public EmojiMakerModule(AdPlacement interactionModule, NativeAdLoader nativeModule, DefaultConstructorMarker marker) {
    this(interactionModule, nativeModule);
  }

  private EmojiMakerModule(AdPlacement interactionModule, NativeAdLoader nativeModule) {
    this.interactionModule = interactionModule;
    this.nativeModule = nativeModule;
  }

  public static final EmojiMakerModule getInstance() {
    return EmojiMakerModule.instance;
  }

  public static final void setInstance(EmojiMakerModule instance) {
    EmojiMakerModule.instance = instance;
  }

  public final AdPlacement getInteractionModule() {
    return this.interactionModule;
  }

  public final NativeAdLoader getNativeModule() {
    return this.nativeModule;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final void configure(AdPlacement moduleInters, NativeAdLoader moduleNative) {
      // Null arguments fail here, before any instance is built or stored.
      Intrinsics.checkNotNullParameter(moduleInters, "moduleInters");
      Intrinsics.checkNotNullParameter(moduleNative, "moduleNative");
      EmojiMakerModule.setInstance(new EmojiMakerModule(moduleInters, moduleNative, null));
    }

    public final EmojiMakerModule getModule() {
      EmojiMakerModule emojiMakerModule = EmojiMakerModule.getInstance();
      // This is reached when configure has never run in this process.
      if(emojiMakerModule == null) {
        throw new IllegalStateException("EmojiMakerModule is not configured");
      }
      return emojiMakerModule;
    }

    public static void startEmojiMaker(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // No task flag is added, so the context passed in is expected to be an Activity. The
      // platform rejects this start from most non-Activity contexts.
      Intent i = new Intent(context, EmojiMakerActivity.class);
      context.startActivity(i);
    }
  }
}
