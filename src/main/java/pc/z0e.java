package pc;

/**
 * Subclasses decide what each of the two accessors returns.
 */
public abstract class z0e {
    public abstract wbz ydd();

    public abstract s3u jcu();
}
