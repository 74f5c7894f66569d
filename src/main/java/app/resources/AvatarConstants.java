package app.resources;

/**
 * Only two int constants; abstract, so it cannot be instantiated directly.
 */
public abstract class AvatarConstants {
    public static final int firstIndex = 13;
    public static final int secondIndex = 23;
}
