package maps;

/** A parent of the helper classes; it adds no members. */
public abstract class MapsBase {
}
