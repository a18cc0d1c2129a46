package pc;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Singly linked list node; the empty list is a node whose tail is itself, and every other node
 * holds its element in ydd and the next node in jcu.
 */
public final class qsx extends ez6 implements zar, Serializable, z1n, Cloneable
{
    public Object ydd;
    /**
     * Defaulting the tail to this makes a no-argument instance the empty list.
     */
    public qsx jcu = this;

    public final boolean isEmpty()
    {
        // The empty list is the node whose tail points to itself
        if (this.jcu == this)
        {
            return true;
        }
        return false;
    }

    public final int length()
    {
        int i = 0;
        // Walks tails until the self-linked empty node, so the cost grows with the length.
        for (qsx node = this; !node.isEmpty(); ++i)
        {
            node = node.jcu;
        }
        return i;
    }

    public final Object jcu()
    {
        if (!this.isEmpty())
        {
            return this.ydd;
        }
        throw new NoSuchElementException();
    }

    /**
     * Stops early at the empty node, so an index past the end throws IndexOutOfBoundsException
     * with the index as its message.
     */
    public final Object c8i(int i)
    {
        int j = 0;
        qsx node = this;
        for (; j < i && !node.isEmpty(); node = node.jcu) {
            ++j;
        }

        if (!node.isEmpty())
        {
            return node.ydd;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final y2a iterator()
    {
        return new ttu(this);
    }

    public final void ydd(v4u action)
    {
        for (qsx node = this; !node.isEmpty(); node = node.jcu)
        {
            action.ydd(node.ydd);
        }
    }

    public final int hashCode()
    {
        return xbt.ydd.ydd(this);
    }

    public final be v8()
    {
        return fmj.jcu;
    }

    public final boolean k2y(Object obj)
    {
        return ayt.ydd(this, bj.rxu(obj));
    }

    public final gqb rk2()
    {
        return this.e6d_2();
    }

    public final de6 e6d()
    {
        return this;
    }

    public final xwk tu_2()
    {
        return this;
    }

    public final gqb e6d_2()
    {
        return this;
    }

    public final xwk ydd_4()
    {
        return this;
    }

    public final gqb ydd_5()
    {
        return this;
    }

    public final cjg an5_2()
    {
        return this;
    }

    public final zar ydd()
    {
        return this;
    }

    /**
     * Copies by rebuilding through a fresh builder instead of copying fields.
     */
    public final Object clone()
    {
        q1a builder = fmj.jcu.jcu();
        builder.ydd((e3e)this);
        return (cjg)builder.nc2();
    }

    /**
     * Same lookup and out-of-range rule as c8i.
     */
    public final Object ydd(Object obj)
    {
        return this.c8i(bj.rxu(obj));
    }

    public final Object ydd_3(int i)
    {
        int limit = 1;
        int j = 0;
        qsx node = this;
        for (; j < limit && !node.isEmpty(); node = node.jcu) {
            ++j;
        }

        return node;
    }

    /**
     * Returns the tail; an empty list has none and throws IllegalArgumentException.
     */
    public final Object i3e()
    {
        if (!this.isEmpty())
        {
            return this.jcu;
        }
        throw new IllegalArgumentException((new StringBuilder()).append("requirement failed").append(": ").append("tail of empty list").toString());
    }

    /**
     * With a null tail neither field is set, so the node stays empty and the head is dropped.
     */
    public qsx(Object head, qsx tail)
    {
        if (tail != null)
        {
            this.ydd = head;
            this.jcu = tail;
            return;
        }
    }

    public qsx() {
    }
}
