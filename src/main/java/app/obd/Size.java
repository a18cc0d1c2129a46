/*
 * Immutable pair of integer width and height, both fixed by the constructor.
 */
package app.obd;

public final class Size {
	public final int width;
	public final int height;
	
	public Size(int width,int height) {
		this.width=width;
		this.height=height;
	}
}
