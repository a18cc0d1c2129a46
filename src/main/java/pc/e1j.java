package pc;

/**
 * Joins cjg, fzc and dj5 into one interface with no members of its own.
 */
public interface e1j extends cjg, fzc, dj5 {
}
