/*
 * Base for a list picker with an "OK" button and two localized column headers. Subclasses provide
 * the current view and turn it into items, and populate sets the view before the items.
 */
package app.obd;

public abstract class ResponseBase extends ListPicker {
	public final ByteList headers;

	public ResponseBase () {
		super (Labels2.instance.current.getSelectHistoryDataText (), "OK", EmptyList.INSTANCE, NoneValue.INSTANCE);
		final ListBuilder3 builder = ProtocolsHolder.INSTANCE;
		final String first = Labels2.instance.current.getTitleLabelText ();
		final String second = Labels2.instance.current.getValuesText ();
		// Headers are built once, so later changes to Labels2.current are not reflected in them.
		this.headers = (ByteList) builder.listOf (CoreConfig.ofArray (new String [] {first, second}));
	}
	
	public abstract CollectionView2 value ();

	public abstract ByteList resolve (final CollectionView2 n);

	@Override
	public final ByteList buildValue () {
		return this.headers;
	}
	
	@Override
	public final Object[] defaultArgs () {
		return new Object [] {"...", "..."};
	}
	
	@Override
	public final void run (final SwingInvoker bu) {
		final CollectionView2 view = value ();
		bu.post (view);
		final ByteList items = resolve (view);
		// An empty list leaves the invoker's existing items in place.
		if (items.nonEmpty ()) {
			bu.postBytes (items);
		}
	}

	@Override
	public final Object[] rowFor (final Object k) {
		final ParameterDescriptor descriptor = (ParameterDescriptor) k;
		// Two empty parts around one argument produce just the descriptor's display name as a
		// string.
		final StringInterpolation interpolation = new StringInterpolation (CoreConfig.ofArray (new String [] {"", ""}));
		final String name = interpolation.interpolate (CoreConfig.wrapArray ((Object) new Object [] {descriptor.displayName}));
		// The comment and the localized node key are joined with a space, and the result fills
		// both ConfigEntry text fields.
		final String n2 = String.valueOf (descriptor.comment) + " " + String.valueOf (Labels2.instance.localize (descriptor.node.primary));
		return new Object [] {
			name,
			new ConfigEntry (n2, n2, descriptor.readOnly)
		};
	}
}
