/*
 * Turns a described item into an action bound to one context and owner. A ToggleBase becomes a
 * ReadDataAction, an OnOffSwitch an OnOffAction and a ParameterBase a SliderParameter, each built
 * with the context source's scheduler and a new Dispatcher over the context and owner, then
 * wrapped in Description. Any other item is printed as skipped and mapped to NoneValue. The result
 * is always returned as an iterable.
 */
package app.obd;

import java.io.Serializable;

public final class SourceMapper extends AbstractFunction implements Serializable {
    public final PositionReadAction context;
    public final Owner config;

    @Override
    public final Object apply(Object obj) {
        Option option;
        Option option2;
        Described described = (Described) obj;
        PositionReadAction positionReadAction = this.context;
        Owner owner = this.config;
        if (described instanceof ToggleBase) {
            // Every action shares the source's scheduler and binds its callback to this context
            // and config.
            option2 = new Description(new ReadDataAction(positionReadAction.source.scheduler, (ToggleBase) described, new Dispatcher(positionReadAction, owner)));
        } else {
            // The instanceof checks run in order, so an item that is both a ToggleBase and an
            // OnOffSwitch or ParameterBase becomes a ReadDataAction.
            if (described instanceof OnOffSwitch) {
                option = new Description(new OnOffAction(positionReadAction.source.scheduler, (OnOffSwitch) described, new Dispatcher(positionReadAction, owner)));
            } else if (described instanceof ParameterBase) {
                option = new Description(new SliderParameter(positionReadAction.source.scheduler, (ParameterBase) described, new Dispatcher(positionReadAction, owner)));
            } else {
                CoreConfig coreConfig = CoreConfig.instance;
                StringBuilder create = StringBuilders.create("Skipped ", 16);
                create.append(String.valueOf(described));
                String message = create.toString();
                coreConfig.getClass();
                // Unmatched items only produce a line on standard output; no exception is thrown.
                System.out.println(message);
                option = NoneValue.instance;
            }
            option2 = option;
        }
        return option2.toIterable();
    }

    public SourceMapper(PositionReadAction positionReadAction, Owner owner) {
        this.context = positionReadAction;
        this.config = owner;
    }
}
