/*
 * Joins the gqb and i9i interfaces into one type that declares nothing of its own.
 */
package pc;

public interface GqbWithI9i extends gqb, i9i {}
