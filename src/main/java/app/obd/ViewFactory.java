package app.obd;

import java.util.Arrays;

/**
 * The registry of data pages: which pages each module offers. A page is filed for a module, or
 * for one of the part numbers a module reports. A module's pages are those of its primary part
 * number, else those of its secondary part number, else the module's own, else none.
 */
public final class ViewFactory {
    public static ViewFactory INSTANCE;

    public final ChannelBank bank;
    /** The pages of a module that has none. */
    public final ChainedHashMap empty;

    static {
        new ViewFactory();
    }

    public ViewFactory() {
        // Set first, so that code reached from the pages below already sees this registry.
        INSTANCE = this;
        ChannelBank registry = new ChannelBank();
        this.bank = registry;
        this.empty = new ChainedHashMap();
        // KWP modules: pages for the module, and pages for one part number (putSorted) or for a
        // part number of a Renault module (putNamed).
        new SymbolTable(Engine.INSTANCE, registry).putValue(ObdPidCatalog.INSTANCE);
        new SymbolTable(PowertrainCategory.instance, registry).putValue(ObdPidCatalog.INSTANCE);
        new SymbolTable(DieselEngine.instance, registry).putValue(ObdPidCatalog.INSTANCE);
        new SymbolTable(MotoEngineProtocol.INSTANCE, registry).putValue(ObdPidCatalog.INSTANCE);
        new SymbolTable(Engine.INSTANCE, registry).putSorted(new Pair2("33920-60MS", EngineParameterTable.INSTANCE));
        new SymbolTable(AirConditioner.instance, registry).putValue(ClimateSensorSet.instance);
        new SymbolTable(AirConditioner.instance, registry).putSorted(new Pair2("39510-59J0", ClimateControlPanel.INSTANCE));
        new SymbolTable(AirConditioner.instance, registry).putSorted(new Pair2("74400-54J0", ClimateControlPanel.INSTANCE));
        new SymbolTable(AirConditioner.instance, registry).putSorted(new Pair2("95610-54J0", ClimateControlPanel.INSTANCE));
        new SymbolTable(AirConditioner.instance, registry).putSorted(new Pair2("39510-59J4", ClimateControlGroup.instance));
        new SymbolTable(DieselRenaultEngine.instance, registry).putNamed(new Pair2("8200987011", DpfParameters.instance));
        new SymbolTable(DieselRenaultEngine.instance, registry).putNamed(new Pair2("8200518648", DpfParameters.instance));
        new SymbolTable(PowerSteering.INSTANCE, registry).putValue(ParameterTable2.instance);
        new SymbolTable(SrsDescriptor.instance, registry).putValue(ChannelSetup.instance);
        new SymbolTable(SrsIdentifier.instance, registry).putValue(ChannelSetup.instance);
        // The ABS on the 5-baud K-line answers as its K-line twin, whose page names that twin.
        new SymbolTable(AbsEspSystem3.INSTANCE, registry).putValue(ChassisParameters.instance);
        // CAN modules: pages for the module.
        new SymbolTable(TirePressureMonitor.INSTANCE, registry).putValue(SensorLayout.INSTANCE);
        new SymbolTable(DsbsMfl.INSTANCE, registry).putValue(LidarCameraCheckItems.instance);
        // Pages filed by their rows and local ids (README, "Data pages by rows"): module, then its pages. Filed
        // before the addressed pages below, so the KWP PS shows AssistParamTable at id 8 unless its part number
        // names SensorPageDefinition.
        Object[][] byRows = {
            { PowerSteering.INSTANCE, AssistParamTable.instance }, { PowerSteering2.instance, MotorParameterTable.instance },
            { IntegratedStarterGenerator.INSTANCE, BatterySignalTable.instance }, { EngineAutoStopEcu.INSTANCE, SensorRegistry2.instance },
            { BatteryAuxPower.instance, ParameterTable.instance, PowerCircuitStatusCatalog.instance },
            { SupplementalRestraintSystem.instance, ChannelDefinitions3.INSTANCE }, { DsbsMfl.INSTANCE, DistanceCalibrationTable.instance },
            { LightingSwitchEcu.INSTANCE, LightSwitchGroup.INSTANCE }, { CombinationMeterType.INSTANCE, OilChangeProfile.INSTANCE },
            { BodyControlModule.INSTANCE, SensorDefinitions2.INSTANCE }, { BodyControlModule3.INSTANCE, VehicleSignals.instance },
            { AbsEspItem.instance, SensorCatalog5.instance }, { Engine.INSTANCE, SensorCatalog2.INSTANCE },
            { PowertrainCategory.instance, SensorCatalog2.INSTANCE }, { AutomaticCvtTransmission2.INSTANCE, PowertrainParameters.instance },
            { AutomaticTransmission.INSTANCE, TransmissionConfig.instance }, { AutomaticTransmissionEcu.INSTANCE, TransmissionConfig.instance },
            { DieselRenaultEngine.instance, ObdParameterCatalog.instance, DiagnosticParameters.INSTANCE, SensorDefinitions.instance,
                FuelPidGroup.instance, EngineSpeedParameters.instance }, { TirePressureMonitor2.INSTANCE, AirSensorCatalog.INSTANCE },
            { AutomaticTransmission.INSTANCE, PidCatalog4.INSTANCE }, { AutomaticTransmissionEcu.INSTANCE, PidCatalog4.INSTANCE } };
        for (Object[] module : byRows) {
            for (int i = 1; i < module.length; i++) {
                new SymbolTable((EngineDescriptor) module[0], registry).putValue((ValueItem) module[i]);
            }
        }
        // Pages that name their own module.
        BaseAddressHolder[] held = { BrakeSwitchSignal.INSTANCE, RpmGauges.INSTANCE, SpeedUnit2.instance, StopLampMode.instance,
            TcsSwitchParameters.instance, UnitSpeedKmh.instance, ValveFeedSetup.instance, BrakeInputSet.INSTANCE };
        for (BaseAddressHolder page : held) {
            new SymbolTable(page.address, registry).putValue(page);
        }
        AbstractAddressedRequest[] addressed = { ChassisParameters.instance, ClimateControlList.INSTANCE, ClusterProfile.INSTANCE,
            DiagnosticSpec.INSTANCE, DpfDistanceParams.instance, DpfMeasurements.instance, EcuParamsSet.INSTANCE, EngineEcu.INSTANCE,
            EnginePidPage.instance, GearboxProfile.instance, GpsParamsSet.INSTANCE, IsgStatusSpec.instance, PidCatalog3.instance,
            ProductionAndCameraItems.instance, SensorPageDefinition.instance, SensorProfile.instance, TorqueMotorPage.instance,
            TransaxleSignalList.instance, VehicleSignalDefinitions.INSTANCE, SensorCatalog3.instance, FuelSystemSignals.INSTANCE };
        for (AbstractAddressedRequest page : addressed) {
            SensorIndexer.indexStringPair(page, registry);
        }
        AbstractLocal[] locals = { ChannelDefinitions.instance, ChannelProfile.instance, ChannelRegistry.INSTANCE,
            ChannelUnitsTable.instance, Ig1SignalSpec.instance, Profile38910.instance, SignalConfig.instance,
            TransmissionParameters.instance, TransmissionSwitchPage.instance };
        for (AbstractLocal page : locals) {
            SensorIndexer.indexLongPair(page, registry);
        }
        // Pages whose module their rows tell: the 4WD transfer actuator, the electro-magnetic
        // coupling, the CVT (pulleys), the stepped AT (shift solenoids A-D), and an SRS page that
        // names its own module and part numbers.
        new SymbolTable(FourWheelDrive2.INSTANCE, registry).putValue(ParameterCatalog2.instance);
        new SymbolTable(FourWheelDrive.INSTANCE, registry).putValue(ParameterCatalog2.instance);
        new SymbolTable(ElectroMagneticDevice.instance, registry).putValue(VehicleSignalTable.instance);
        new SymbolTable(AutomaticCvtTransmission.instance, registry).putValue(TransmissionSignals.INSTANCE);
        new SymbolTable(AutomaticCvtTransmission2.INSTANCE, registry).putValue(TransmissionSignals.INSTANCE);
        new SymbolTable(AutomaticTransmission.INSTANCE, registry).putValue(GearboxSignals.instance);
        new SymbolTable(AutomaticTransmissionEcu.INSTANCE, registry).putValue(GearboxSignals.instance);
        SensorIndexer.indexLongPair(ChannelDefinitions2.INSTANCE, registry);
    }

    /**
     * The pages for owner, by node: those of its primary part number, else of its secondary one,
     * else those of its module, else none.
     */
    public final ChainedHashMap lookup(Owner owner) {
        // An OBD-II module's pages are not filed: one per mode 01 PID it reported supported.
        if (owner instanceof ShyFactory) {
            ChainedHashMap pages = new ChainedHashMap();
            PidRequestHandler page = new PidRequestHandler(new ByteMapper((ShyFactory) owner), pages);
            for (byte pid : ((ShyFactory) owner).toBytes()) {
                page.apply(pid);
            }
            return pages;
        }
        Option found = NoneValue.INSTANCE;
        if (owner instanceof EngineRefPair) {
            EngineRefPair key = (EngineRefPair) owner;
            found = byPart(this.bank.channelB, key.target, key.first, key.second);
        } else if (owner instanceof ValueTriple) {
            ValueTriple key = (ValueTriple) owner;
            found = byPart(this.bank.channelC, key.owner, key.first, key.second);
        } else if (owner instanceof EcuSource) {
            EcuSource key = (EcuSource) owner;
            found = byPart(this.bank.channelD, key.key, key.prefixKey, key.suffixKey);
        }
        if (found.isEmpty()) {
            found = this.bank.channelA.get(owner.resolveHandle());
        }
        return found.isEmpty() ? this.empty : (ChainedHashMap) found.get();
    }

    private static Option byPart(ChainedHashMap map, Object module, Option primary, Option secondary) {
        Option found = primary.isEmpty() ? NoneValue.INSTANCE : map.get(new Pair2(module, primary.get()));
        if (found.isEmpty() && !secondary.isEmpty()) {
            found = map.get(new Pair2(module, secondary.get()));
        }
        return found;
    }

    /**
     * The pages of owner that pass filter, in the order of their local ids and in the chosen units.
     */
    public final CollectionView2 create(Owner owner, AbstractFunction filter) {
        ChainedHashMap map = lookup(owner);
        ValueItem[] chosen = new ValueItem[map.size()];
        int count = 0;
        for (Cursor2 bucket : map.table) {
            for (KeyValueNode node = (KeyValueNode) bucket; node != null; node = (KeyValueNode) node.next) {
                ValueItem page = (ValueItem) node.value;
                if (NumberUtils.toBoolean(filter.apply(page))) {
                    chosen[count++] = resolve(page);
                }
            }
        }
        ValueItem[] sorted = Arrays.copyOf(chosen, count);
        // Insertion sort by local id; a module has a handful of pages.
        for (int i = 1; i < count; i++) {
            ValueItem page = sorted[i];
            int j = i;
            for (; j > 0 && sorted[j - 1].getNode().getCode() > page.getNode().getCode(); j--) {
                sorted[j] = sorted[j - 1];
            }
            sorted[j] = page;
        }
        return (CollectionView2) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(sorted));
    }

    /**
     * Shows the page's temperatures, speeds and pressures in the chosen units; the modules report
     * them in °C, km/h and bar. A unit is only converted when the page has a row in it.
     */
    public static ValueItem resolve(ValueItem page) {
        Converter3 temperature = TemperatureHolder.instance.state;
        LocalizedText celsius = UnitDefs.celsius();
        if (!temperature.isSupported() && page.getEntries().exists(new LabelMatchFunction(celsius))) {
            page = ResponseUtil.buildSignature(page, new MatchingElementFilter(temperature, celsius));
        }
        SpeedUnit speed = LazyStateHolder.instance.state;
        LocalizedText kmh = SpeedUnit.instance.getUnitLabel();
        if (!speed.isMetric() && page.getEntries().exists(new LabelMatchFunction(kmh))) {
            page = ResponseUtil.buildSignature(page, new SpeedValueMatcher(speed, kmh));
        }
        ProtocolHolder pressure = ProtocolHolder.instance;
        if (page.getEntries().exists(new LabelMatchFunction(pressure.name))) {
            page = ResponseUtil.buildSignature(page, new ValueMatcher2(pressure.name, pressure.state));
        }
        return page;
    }
}
