/*
 * Wraps another GaugeFactory by passing each of its eleven values through the same projector once,
 * in the constructor. Every accessor then returns its stored result without asking the delegate
 * again. The seven FormattedNumberSource values map in order to the fields primary to seventh:
 * speed, distance, volume, fuel, rpm, pressure and temperature. The four queries map to
 * primaryFilter to quaternaryFilter: speedScale, speedScaleRef, rpmScale and pressureScale.
 * Because the delegate is read only here, later changes to what it returns are not seen by this
 * object.
 */
package app.obd;

public final class ProjectedMetricSet extends GaugeFactory {
   public final FormattedNumberSource primaryMetric;
   public final FormattedNumberSource secondaryMetric;
   public final FormattedNumberSource tertiaryMetric;
   public final FormattedNumberSource quaternaryMetric;
   public final FormattedNumberSource fifthMetric;
   public final FormattedNumberSource sixthMetric;
   public final FormattedNumberSource seventhMetric;
   public final AbstractQuery primaryFilter;
   public final AbstractQuery secondaryFilter;
   public final AbstractQuery tertiaryFilter;
   public final AbstractQuery quaternaryFilter;

   @Override
   public FormattedNumberSource speedUnits() {
      return this.primaryMetric;
   }

   @Override
   public FormattedNumberSource distanceUnits() {
      return this.secondaryMetric;
   }

   @Override
   public FormattedNumberSource volumeUnits() {
      return this.tertiaryMetric;
   }

   @Override
   public FormattedNumberSource fuelUnits() {
      return this.quaternaryMetric;
   }

   @Override
   public FormattedNumberSource rpmUnits() {
      return this.fifthMetric;
   }

   @Override
   public FormattedNumberSource pressureUnits() {
      return this.sixthMetric;
   }

   @Override
   public FormattedNumberSource temperatureUnits() {
      return this.seventhMetric;
   }

   @Override
   public AbstractQuery speedScale() {
      return this.primaryFilter;
   }

   @Override
   public AbstractQuery speedScaleRef() {
      return this.secondaryFilter;
   }

   @Override
   public AbstractQuery rpmScale() {
      return this.tertiaryFilter;
   }

   @Override
   public AbstractQuery pressureScale() {
      return this.quaternaryFilter;
   }

   public ProjectedMetricSet(GaugeFactory delegate, AbstractFunction projector) {
      FormattedNumberSource speedUnits = delegate.speedUnits();
      NoneValue none = NoneValue.instance;
      EmptyList noArguments = EmptyList.INSTANCE;
      // The speed source and all four queries go through ResponseUtil.bind, each with a
      // ClassBinding for its target type. The other six sources go through StreamFactory.create
      // with the same empty option, class and empty argument list.
      ClassBinding binding = new ClassBinding(none, FormattedNumberSource.class, noArguments);
      this.primaryMetric = (FormattedNumberSource)ResponseUtil.resolve(speedUnits, projector, binding);
      this.secondaryMetric = (FormattedNumberSource)RequirementMapper.map(none, FormattedNumberSource.class, noArguments, delegate.distanceUnits(), projector);
      this.tertiaryMetric = (FormattedNumberSource)RequirementMapper.map(none, FormattedNumberSource.class, noArguments, delegate.volumeUnits(), projector);
      this.quaternaryMetric = (FormattedNumberSource)RequirementMapper.map(none, FormattedNumberSource.class, noArguments, delegate.fuelUnits(), projector);
      // The delegate methods are called in this interleaved order rather than in field order, so
      // the speed scale is read before the rpm units.
      this.primaryFilter = ResponseUtil.resolve(delegate.speedScale(), projector, new ClassBinding(none, AbstractQuery.class, noArguments));
      this.fifthMetric = (FormattedNumberSource)RequirementMapper.map(none, FormattedNumberSource.class, noArguments, delegate.rpmUnits(), projector);
      this.sixthMetric = (FormattedNumberSource)RequirementMapper.map(none, FormattedNumberSource.class, noArguments, delegate.pressureUnits(), projector);
      this.seventhMetric = (FormattedNumberSource)RequirementMapper.map(none, FormattedNumberSource.class, noArguments, delegate.temperatureUnits(), projector);
      this.secondaryFilter = ResponseUtil.resolve(delegate.speedScaleRef(), projector, new ClassBinding(none, AbstractQuery.class, noArguments));
      this.tertiaryFilter = ResponseUtil.resolve(delegate.rpmScale(), projector, new ClassBinding(none, AbstractQuery.class, noArguments));
      this.quaternaryFilter = ResponseUtil.resolve(delegate.pressureScale(), projector, new ClassBinding(none, AbstractQuery.class, noArguments));
   }
}
