/*
 * Base for a list picker with an "OK" button and two localized column headers. Subclasses provide
 * the current view and turn it into items, and populate sets the view before the items.
 */
package app.obd;

public abstract class ResponseBase extends ListPicker {
	public final Variant headers;

	public ResponseBase () {
		super (Labels2.current.texts.pickerTitle (), "OK", EmptyList.INSTANCE, NoneValue.INSTANCE);
		final ListBuilder3 builder = ListBuilder3.INSTANCE;
		final String first = Labels2.current.texts.firstColumn ();
		final String second = Labels2.current.texts.secondColumn ();
		// Headers are built once, so later changes to Labels2.current are not reflected in them.
		this.headers = (Variant) builder.listOf (CoreConfig.ofArray (new String [] {first, second}));
	}
	
	public abstract CollectionView2 currentView ();

	public abstract Variant buildList (final CollectionView2 n);

	@Override
	public final Variant getHeaders () {
		return this.headers;
	}
	
	@Override
	public final Object[] placeholders () {
		return new Object [] {"...", "..."};
	}
	
	@Override
	public final void populate (final SwingInvoker bu) {
		final CollectionView2 view = currentView ();
		bu.setView (view);
		final Variant items = buildList (view);
		// An empty list leaves the invoker's existing items in place.
		if (items.nonEmpty ()) {
			bu.setItems (items);
		}
	}

	@Override
	public final Object[] describe (final Object k) {
		final ParameterDescriptor descriptor = (ParameterDescriptor) k;
		// Two empty parts around one argument produce just the descriptor's display name as a
		// string.
		final StringInterpolation interpolation = new StringInterpolation (CoreConfig.ofArray (new String [] {"", ""}));
		final String name = interpolation.interpolate (CoreConfig.wrapArray ((Object) new Object [] {descriptor.displayName}));
		// The comment and the localized node key are joined with a space, and the result fills
		// both ConfigEntry text fields.
		final String n2 = String.valueOf (descriptor.comment) + " " + String.valueOf (Labels2.current.localize (descriptor.node.key));
		return new Object [] {
			name,
			new ConfigEntry (n2, n2, descriptor.readOnly)
		};
	}
}
