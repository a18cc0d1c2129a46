package app.obd;

/**
 * An immutable iterable collection (stream, list, set, map), as the hash trie iterator holds its
 * children. It declares no members of its own.
 */
public interface ProtocolEntity {
}
