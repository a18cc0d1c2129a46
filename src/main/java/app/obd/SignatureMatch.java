/*
 * Value item holding an array of AnswerRecord patterns, three optional values and a ValueNode
 * rule. toMatchers exposes the patterns through CoreConfig.ofArray, and the other getters return
 * the stored fields.
 */
package app.obd;

public final class SignatureMatch extends ValueItem
{
	public final AnswerRecord[] patterns;
	public final Option first;
	public final Option second;
	public final Option third;
	public final ValueNode rule;

	@Override public final ValueNode getRule() { return this.rule; }
	@Override public final CollectionView2 toMatchers()
	{
		// This method passes the stored array to ofArray as is and makes no copy.
		return CoreConfig.ofArray(this.patterns);
	}
	@Override public final Option getThird() { return this.first; }
	@Override public final Option getSecond() { return this.second; }
	@Override public final Option getFirst() { return this.third; }
	public SignatureMatch(AnswerRecord[] patterns, Option first, Option second, Option third, ValueNode rule)
	{
		super();
		this.patterns = patterns;
		this.first = first;
		this.second = second;
		this.third = third;
		this.rule = rule;
	}
}
