package app.obd;

import java.io.Serializable;

/**
 * The point under a graph's cursor: its screen position, its two axis labels, and whether a
 * sample lies there.
 */
public final class CursorInfo implements Serializable
{
    public final double  x;
    public final double  y;
    public final String  value;
    public final String  label;
    public final boolean highlighted;

    public CursorInfo(
        final double  x,
        final double  y,
        final String  value,
        final String  label,
        final boolean highlighted
    )
    {
        super();
        this.x           = x;
        this.y           = y;
        this.value       = value;
        this.label       = label;
        this.highlighted = highlighted;
    }
}
