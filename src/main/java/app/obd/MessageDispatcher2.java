/*
 * Routes one raw frame: it resolves the protocol from the frame header and, only when
 * ParameterRegistry2 lists that protocol, adds the frame to sink and stores it in router under
 * that protocol. Other frames are dropped.
 */
package app.obd;

import java.io.Serializable;

public final class MessageDispatcher2 extends AbstractFunction implements Serializable{

	@Override
	public Object apply(Object frame) {
			    // Any argument other than a RawFrame fails here with ClassCastException.
			    var code=(RawFrame)frame;
				var typ= ProtocolRegistry.resolver. protocolByFrame(code. header);
				if (ParameterRegistry2.instance.protocols. contains(typ)) {
			              sink.addElement(code);
			              router. put(typ,code);
			     }
				 return Unit.INSTANCE;
	}

	public MessageDispatcher2(ElementSet sink, ChainedHashMap rawRouter) {
		super();
		this.sink = sink;
		this.router = rawRouter;
	}

	public final ElementSet sink;
	public final ChainedHashMap router;

}
