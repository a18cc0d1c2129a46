/*
 * Value item holding an array of AnswerRecord patterns, three optional values and a ValueNode
 * rule. getEntries exposes the patterns as a page's rows, and the other getters return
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

	@Override public final ValueNode getNode() { return this.rule; }
	@Override public final RecordList getEntries()
	{
		return new RecordList(this.patterns);
	}
	@Override public final Option getMetricGroup() { return this.first; }
	@Override public final Option getGaugeFactory() { return this.second; }
	@Override public final Option getSensorSet() { return this.third; }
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
