/*
 * Base for values that subclasses describe through a spec and a descriptor; editability and both
 * names default to read-only and the memory label.
 */
package app.obd;

public abstract class DescribedValue   {

	 public abstract ReadingRecord getSpec() ;

	 public  abstract CollectionView2 getDescriptor() ;

		    // "<label> [<code>]"
		    public final  String describe() {
		        // Example: label Speed with kind label X gives "Speed [X]"; a null label prints as
		        // "null".
		        return ( StringBuilders.newBuilder(          "",16) .append(String.valueOf(getSpec(). label)).append(" [").append(getSpec().kind.getLabel()).append(  "]" ).toString()) ;
		    }

		    public boolean isEditable() {
		     	return false;
		    }

		    public String getShortName() {
		    	 return    Labels2.INSTANCE.current.getMemoryText();
		    }

		    public String getLongName() {
		    	return    Labels2.INSTANCE.current.getMemoryText();
		    }

}
