/*
 * Value wrapper around one string, with product-style access where element 0 is the text. Equality
 * and hashing follow the text, and toString renders the class name followed by the elements in
 * parentheses.
 */
package app.obd;

import java.io.Serializable;

public final class StringHolder implements ProductLike, Serializable {
  public final String text;

  @Override
  public final String toString() {
    String text = this.text;
    // For text abc this yields StringHolder(abc): the prefix is built first, then the single
    // element is joined with commas and closed by a parenthesis.
    IndexIterator elements = new IndexIterator(new StringHolder(text));
    StringBuilder builder = StringBuilders.create("", 16);
    builder.append(StringHolder.class.getSimpleName());
    builder.append("(");
    return elements.join(builder.toString(), ",", ")");
  }

  @Override
  public final int hashCode() {
    String text = this.text;
    return text.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    String text = this.text;
    if (o instanceof StringHolder) {
      String other = ((StringHolder) o).text;
      // Two holders with null text count as equal; otherwise the texts compare with String.equals.
      if (text == null ? other == null : text.equals(other)) {
        return true;
      }
    }
    return false;
  }

  public StringHolder(String text) {
    super();
    this.text = text;
  }

  @Override
  public final String productPrefix() {
    return StringHolder.class.getSimpleName();
  }

  @Override
  public final int productArity() {
    return 1;
  }

  @Override
  public final Object productElement(int index) {
    String text = this.text;
    if (index == 0) {
      return text;
    }
    // Only index 0 exists; any other index throws, with the index as the message.
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }

  @Override
  public final IndexIterator productIterator() {
    String text = this.text;
    // Iteration runs over a fresh holder with the same text, so it yields the same single element.
    return new IndexIterator(new StringHolder(text));
  }
}
