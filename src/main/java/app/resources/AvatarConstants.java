package app.resources;

/**
 * The data-binding variable ids of the emoji pack row: its listener and its pack.
 */
public abstract class AvatarConstants {
    public static final int listener = 13;
    public static final int pack = 23;
}
