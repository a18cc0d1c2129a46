/*
 * Fixed description of an rpm reading: English and Russian labels, an rpm unit, bounds of 502 and
 * 1992, and 900 returned as the offset. The code is registered through IdCodec when the object is
 * built, and the static block builds the one instance at class initialization. getSource hands
 * this object to FrameFactory to build its frame.
 */
package app.obd;

import java.io.Serializable;

public final class IacRpmSpec extends ParameterBase implements FrameSpec, ProductLike, Serializable {

	@Override
	public byte command() {
		return 0;
	}

	@Override
	public int getCode() {
		return this.code;
	}

	@Override
	public LocalizedText getInfo() {
		return this.label;
	}

	@Override
	public LocalizedText getUnit() {
		return this.unit;
	}

	@Override
	public int getMinValue() {
		return minValue;
	}

	@Override
	public int getMaxValue() {
		return maxValue;
	}

	@Override
	public int getOffset() {
		// Returns nominal, 0x0384, which is 900.
		return this.nominal;
	}

	@Override
	public String productPrefix() {
		return  IacRpmSpec.class.getSimpleName();
	}

	@Override
	public int productArity() {
		return 0;
	}

	@Override
	public Object productElement(int n) {
		throw new IndexOutOfBoundsException(Integer.valueOf( n).toString());
	}

	@Override
	public IndexIterator productIterator() {
		 return new IndexIterator(this);
	}

	@Override
	public int hashCode() {
		return 418712083;
	}

	@Override
	public String toString() {
		return "IAC_RPM_00_80";
	}

	@Override
	public FrameCode getSource() {
		return FrameFactory.createFrame(this);
	}

	/**
	 * Field initializers run before the constructor body, so this registration happens before
	 * instance is set.
	 */
	public final  int code=IdCodec.registerCaseId(0x0B) ;
  public final LocalizedText label=new LocalizedText("IAC rpm","IAC (обороты)");
  public final LocalizedText unit=ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин");

  /**
   * Math.round gives 502 and 1992; both fit in an int, so the casts lose nothing.
   */
  public final int minValue=(int)Math.round(501.96078431372547);
  public final int maxValue=(int)Math.round(1992.1568627450981);

public final int nominal=0x0384;
public static  IacRpmSpec instance;
static {
    new IacRpmSpec();
}
	public IacRpmSpec() {
		 instance = this;
	}
}
