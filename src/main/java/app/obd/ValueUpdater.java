/*
 * Applies one update request to the store. It looks up the entry for the request's key and picks a
 * converter from that entry. It converts mapper with it, applies the result to the request's value
 * and stores the outcome under the key.
 */
package app.obd;

import java.io.Serializable;

public final class ValueUpdater  extends    AbstractFunction implements Serializable  {

	public final ValueStore store ;
	public final ValueMapper mapper;

	@Override
	public  Object apply(Object request) {

		 final Option code = (((UpdateRequest)request).option) ;

		    // A request with an empty option changes nothing.
		    if (!(code. isEmpty())) {

		        String key=(String) code. get();
		        final Option rec= store. entries. findValue(key);
		        Object converter;
		         // A Description supplies its own converter, and a missing entry falls back to
		         // EmptyConverter. Any other result raises LookupException before the store is
		         // touched.
		         if (rec instanceof Description) {
		        	 converter=((Description)rec).converter;
		         }else  if (NoneValue. instance.equals(rec) )
		        	 converter=EmptyConverter.instance;
		         else
		        	 throw new   LookupException(rec) ;
		         final ValueMapper result = (ValueMapper) ((ValueConverter) converter).convert( mapper ). apply(((UpdateRequest)request). value);
		        store.entries.putValue(key,result);
		    }
		    return Unit.INSTANCE;

   }

	public ValueUpdater(ValueStore store,ValueMapper mapper  ) {
	  super();
	  this.store=store;
	  this.mapper=mapper;

  }
}
