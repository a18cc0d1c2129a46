/*
 * Describes one ECU source found through a CanUdsProtocol, matched by an optional prefix and/or
 * suffix string. The constructor derives upper-cased lookup keys without the wildcard and an
 * identifier label, preferring the prefix over the suffix. As a three-element product of key,
 * prefix and suffix, it bases equality, element access and description on those three only.
 */
package app.obd;

import java.io.Serializable;

public final class EcuSource extends Owner implements ProductLike, Serializable {
	public final CanUdsProtocol key;
	public final Option prefix;
	public final Option suffix;
	public final Option prefixKey;
	public final Option suffixKey;
	public final Option label;

	public EcuSource (final CanUdsProtocol key, final Option prefix, final Option suffix) {
		this.key = key;
		this.prefix = prefix;
		this.suffix = suffix;
		// Keys are stored wrapped, so a missing prefix or suffix stays NoneValue rather than an
		// empty string.
		this.prefixKey = !prefix.isEmpty () ? new Description (stripWildcard ((String) prefix.get ())) : NoneValue.INSTANCE;
		this.suffixKey = !suffix.isEmpty () ? new Description (stripWildcard ((String) suffix.get ())) : NoneValue.INSTANCE;
		if (!prefix.isEmpty ()) {
			// The label keeps the raw prefix, wildcard included, after the protocol id and "~U". A
			// suffix is used only when no prefix exists, and with neither there is no identifier.
			this.label = new Description (key.describe () + "~U" + String.valueOf (prefix.get ()));
		} else if (!suffix.isEmpty ()) {
			this.label = new Description (key.describe () + "~U" + String.valueOf (suffix.get ()));
		} else {
			this.label = NoneValue.INSTANCE;
		}
	}

	// drops one trailing wildcard and upper-cases the rest
	public static String stripWildcard (String source) {
		// For example "ab*" gives "AB", "*" gives "" through the end==0 branch, "a**" gives "A*",
		// and "ab" without a wildcard still comes back as "AB".
		if (source.endsWith ("*")) {
			int end = source.length () - Math.max (1, 0);
			if (end > 0 && source.length () > 0) {
				if (end > source.length ()) {
					end = source.length ();
				}
				source = source.substring (0, end);
			} else {
				source = "";
			}
		}
		return source.toUpperCase ();
	}

	@Override
	public final Option getUnit () {
		return this.label;
	}

	@Override
	public final String getLabel () {
		// Falls back from prefix to suffix to the protocol name, so a label is always returned.
		if (this.prefix.isEmpty ()) {
			if (this.suffix.isEmpty ()) {
				return this.key.getName ();
			}
			return (String) this.suffix.get ();
		}
		return (String) this.prefix.get ();
	}

	@Override
	public final String getDescription () {
		// For example, prefix "X" with no suffix reads as the protocol name, then " : X/ (U)".
		return this.key.getName () + " : " + String.valueOf (!this.prefix.isEmpty () ? this.prefix.get () : "") + "/" + String.valueOf (!this.suffix.isEmpty () ? this.suffix.get () : "") + " (U)";
	}
	
	@Override
	public final AbstractFlag getCategory () {
		// The source counts as found when either a prefix or a suffix is present.
		final boolean exists = !(this.prefix.isEmpty () && this.suffix.isEmpty ());
		if (exists) {
			return FoundSourceStateType.INSTANCE;
		}
		return NotDetectedState.INSTANCE;
	}

	@Override
	public final String productPrefix () {
		return EcuSource.class.getSimpleName ();
	}

	@Override
	public final int productArity () {
		return 3;
	}

	@Override
	public final Object productElement (final int i) {
		// Indices 0, 1 and 2 map to key, prefix and suffix, which is the same order arity
		// declares, and any other index throws.
		if (i != 0) {
			if (i != 1) {
				if (i == 2) {
					return this.suffix;
				}
				throw new IndexOutOfBoundsException (Integer.valueOf (i).toString ());
			}
			return this.prefix;
		}
		return this.key;
	}

	@Override
	public final Descriptor productIterator () {
		return new Descriptor (this);
	}

	@Override
	public final int hashCode () {
		return BigIntFactory.hashTerm (this);
	}

	@Override
	public final String toString () {
		return BigIntFactory.formatTerm (this);
	}

	@Override
	public final boolean equals (final Object o) {
		// Derived fields (prefixKey, suffixKey, label) are not compared, because they follow from
		// prefix and suffix.
		if (this != o) {
			if (o instanceof EcuSource) {
				final EcuSource other = (EcuSource) o;
				final CanUdsProtocol key = this.key;
				final CanUdsProtocol otherKey = other.key;
				if (key == null ? otherKey == null : key.equals (otherKey)) {
					final Option prefix = this.prefix;
					final Option otherPrefix = other.prefix;
					if (prefix == null ? otherPrefix == null : prefix.equals (otherPrefix)) {
						final Option suffix = this.suffix;
						final Option otherSuffix = other.suffix;
						if (suffix == null ? otherSuffix == null : suffix.equals (otherSuffix)) {
							return true;
						}
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final EngineDescriptor resolveHandle () {
		return this.key;
	}
}
