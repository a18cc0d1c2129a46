/*
 * Builds the fixed list of powertrain readings, each pairing a bilingual label and description
 * with a decoder bound to a numeric position, which the Unknown and Bits labels echo in hex.
 * Decoders come in several kinds: scaled readings, offset readings, code-to-label enumerations,
 * single-bit switches and groups of leftover raw bits. Every entry is appended inside the
 * constructor, so list order follows the order of the calls below. The static field is set when
 * the class loads and overwritten by each later construction, so it holds the newest instance.
 */
package app.obd;

public final class PowertrainParameters extends ProtocolGroup {
   public static PowertrainParameters instance = new PowertrainParameters();

   public PowertrainParameters() {
      super(1);
      // The shared field is reassigned before the list is filled, so anything reading it during
      // construction sees this partly built object.
      instance = this;
      // Position 0 with factor 0.25: if a reading is raw × factor + offset, raw 3000 shows as 750
      // rpm. The next SensorSpec entries start two positions apart, at 2, 4 and 6.
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Input shaft", "Input shaft"), new Description(new LocalizedText("Input shaft", "Input shaft")), new SensorSpec(0, ParamFactory.create(UnitDefs.NUMERIC, "rpm", "об/мин"), 0.25, 0.0), false
            )
         );
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Output shaft", "Output shaft"),
               new Description(new LocalizedText("Output shaft", "Output shaft")),
               new SensorSpec(2, new LocalizedText("rpm", "об/мин"), 0.25, 0.0),
               false
            )
         );
      // The hex in the label matches the position argument: 0x04 is 4. The same holds for 0B, 0F,
      // 10, 11 and 12 below.
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Unknown (04)", "Unknown (04)"),
               new Description(new LocalizedText("Unknown (04)", "Unknown (04)")),
               new SensorSpec(4, new LocalizedText("rpm", "об/мин"), 0.25, 0.0),
               false
            )
         );
      // Battery voltage reuses shared labels. Factor 0.001 turns raw 12600 into 12.6 V under the
      // same raw × factor + offset reading.
      this.parameters
         .add(
            new AnswerRecord(BatteryVoltage.instance.second, new Description(BatteryVoltage.instance.first), new SensorSpec(6, new LocalizedText("V", "В"), 0.001, 0.0), false)
         );
      // Factor 1 and offset -40 shift the raw value, so raw 130 gives 90 °C and raw 0 gives -40
      // °C. Intake air temperature below uses the same scaling.
      this.parameters
         .add(
            new AnswerRecord((LocalizedText) ParameterCatalog.instance.coolantTemperature.first, new Description(ParameterCatalog.instance.coolantTemperature.second), new OffsetScaling(8, UnitDefs.celsius(), 1, -40), false)
         );
      // The factor is 6.5/255, so raw 0 gives -0.1 MPa and raw 255 gives 6.4 MPa.
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Secondary pressure", "Secondary pressure"),
               new Description(new LocalizedText("Secondary pressure", "Secondary pressure")),
               new ScaledByteReader(9, new LocalizedText("MPa", "МПа"), 0.025490196078431372, -0.1),
               false
            )
         );
      // Factor 0.04 with offset -5.12 centres the range on raw 128, which gives 0.0. Raw 0 gives
      // -5.12 and raw 255 gives 5.08.
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Unknown (0B)", "Unknown (0B)"),
               new Description(new LocalizedText("Unknown (0B)", "Unknown (0B)")),
               new ScaledByteReader(11, new LocalizedText("m/s2", "m/s2"), 0.039999999999999994, -5.12),
               false
            )
         );
      // Raw codes 0 to 3 map to the four mode labels. The locale query's result is cast to
      // Enumeration, so it must return that type or a ClassCastException is thrown here.
      Enumeration absModes = (Enumeration)CoreConfig.instance.locale.query(
         CoreConfig.ofArray(new Pair2[]{new Pair2(0, "Off"), new Pair2(1, "Sleep"), new Pair2(2, "Abnormal"), new Pair2(3, "On")})
      );
      // The enumeration is compiled with ToLabelFunction before it is bound to position 12.
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("ABS operation mode", "ABS operation mode"),
               new Description(new LocalizedText("ABS operation mode", "ABS operation mode")),
               new EnumScaling(12, absModes.compileWith(new ToLabelFunction())),
               false
            )
         );
      // Factor 0.5 means raw 200 reads 100%. All four percent readings at positions 15 to 18 share
      // this scaling.
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Unknown (0F)", "Unknown (0F)"),
               new Description(new LocalizedText("Unknown (0F)", "Unknown (0F)")),
               new ScaledByteReader(15, UnitDefs.percent(), 0.5, 0.0),
               false
            )
         );
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Unknown (10)", "Unknown (10)"),
               new Description(new LocalizedText("Unknown (10)", "Unknown (10)")),
               new ScaledByteReader(16, UnitDefs.percent(), 0.5, 0.0),
               false
            )
         );
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Unknown (11)", "Unknown (11)"),
               new Description(new LocalizedText("Unknown (11)", "Unknown (11)")),
               new ScaledByteReader(17, UnitDefs.percent(), 0.5, 0.0),
               false
            )
         );
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Unknown (12)", "Unknown (12)"),
               new Description(new LocalizedText("Unknown (12)", "Unknown (12)")),
               new ScaledByteReader(18, UnitDefs.percent(), 0.5, 0.0),
               false
            )
         );
      // Speed uses factor 1 and offset 0, so the raw value is shown unchanged in km/h.
      this.parameters.add(new AnswerRecord(OutputSignals.instance.second, new Description(OutputSignals.instance.first), new OffsetScaling(22, new LocalizedText("km/h", "км/ч"), 1, 0), false));
      // Factor 100/255 maps raw 255 to 100% and raw 128 to about 50.2%. Fuel level below uses the
      // same factor.
      this.parameters
         .add(
            new AnswerRecord(
               (LocalizedText) ParameterCatalog.instance.throttlePosition.first, new Description(ParameterCatalog.instance.throttlePosition.second), new ScaledByteReader(25, UnitDefs.percent(), 0.39215686274509803, 0.0), false
            )
         );
      this.parameters
         .add(
            new AnswerRecord(
               (LocalizedText) ParameterCatalog.instance.fuelTankLevel.first, new Description(ParameterCatalog.instance.fuelTankLevel.second), new ScaledByteReader(26, UnitDefs.percent(), 0.39215686274509803, 0.0), false
            )
         );
      // Engine speed repeats the 0.25 rpm factor used for the shaft speeds, here at position 27.
      this.parameters.add(new AnswerRecord(EngineRpm.INSTANCE.second, new Description(EngineRpm.INSTANCE.first), new SensorSpec(27, new LocalizedText("rpm", "об/мин"), 0.25, 0.0), false));
      this.parameters
         .add(
            new AnswerRecord(
               (LocalizedText) ParameterCatalog.instance.intakeAirTemperature.first, new Description(ParameterCatalog.instance.intakeAirTemperature.second), new OffsetScaling(29, UnitDefs.celsius(), 1, -40), false
            )
         );
      // Codes 0 to 4 become P, R, N, D and Ds for the reading at position 112, built through the
      // same locale query and cast as the ABS modes.
      EnumScaling gearSource = ParameterFactory.create(
         112, (Enumeration)CoreConfig.instance.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, "P"), new Pair2(1, "R"), new Pair2(2, "N"), new Pair2(3, "D"), new Pair2(4, "Ds")}))
      );
      this.parameters.add(new AnswerRecord((LocalizedText) ParameterCatalog.instance.gear.first, new Description(ParameterCatalog.instance.gear.second), gearSource, false));
      // The second argument matches the suffix after the dash in labels such as 72-0 and 78-3, so
      // each switch reads one bit of the byte at its position.
      SwitchScaling switchSpec = new SwitchScaling(113, 0, StatusLabels.INSTANCE.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("L range switch", "L range switch"), new Description(new LocalizedText("L range switch", "L range switch")), switchSpec, false));
      // Reassigning the local does not alter earlier records, because each AnswerRecord already
      // holds the SwitchScaling object it was given.
      switchSpec = new SwitchScaling(114, 0, StatusLabels.INSTANCE.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("Unknown (72-0)", "Unknown (72-0)"), new Description(new LocalizedText("Unknown (72-0)", "Unknown (72-0)")), switchSpec, false));
      switchSpec = new SwitchScaling(116, 0, StatusLabels.INSTANCE.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("Unknown (74-0)", "Unknown (74-0)"), new Description(new LocalizedText("Unknown (74-0)", "Unknown (74-0)")), switchSpec, false));
      switchSpec = new SwitchScaling(120, 0, StatusLabels.INSTANCE.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("A/C signal switch", "A/C signal switch"), new Description(new LocalizedText("A/C signal switch", "A/C signal switch")), switchSpec, false));
      // Position 120 carries four switches, on bits 0 to 3. That is why its raw-bit group below
      // lists only bits 7 to 4.
      switchSpec = new SwitchScaling(120, 1, StatusLabels.INSTANCE.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("Break switch", "Break switch"), new Description(new LocalizedText("Break switch", "Break switch")), switchSpec, false));
      // This switch uses its own Connected/Disconnected pair instead of the shared baseline
      // labels.
      SwitchScaling lockupSwitch = new SwitchScaling(
         120, 2, new Pair2(new LocalizedText("Connected", "Connected"), new LocalizedText("Disconnected", "Disconnected"))
      );
      this.parameters
         .add(
            new AnswerRecord(
               new LocalizedText("Lockup clutch mode (inverse?)", "Lockup clutch mode (inverse?)"),
               new Description(new LocalizedText("Lockup clutch mode (inverse?)", "Lockup clutch mode (inverse?)")),
               lockupSwitch,
               false
            )
         );
      switchSpec = new SwitchScaling(120, 3, StatusLabels.INSTANCE.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("Unknown (78-3)", "Unknown (78-3)"), new Description(new LocalizedText("Unknown (78-3)", "Unknown (78-3)")), switchSpec, false));
      switchSpec = new SwitchScaling(122, 0, StatusLabels.INSTANCE.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("ABS operation signal", "ABS operation signal"), new Description(new LocalizedText("ABS operation signal", "ABS operation signal")), switchSpec, false));
      // Bit 1 is the only decoded bit at position 125, so its raw-bit group below skips bit 1 and
      // keeps bit 0.
      switchSpec = new SwitchScaling(125, 1, StatusLabels.INSTANCE.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("Unknown (7D-1)", "Unknown (7D-1)"), new Description(new LocalizedText("Unknown (7D-1)", "Unknown (7D-1)")), switchSpec, false));
      // Remaining raw bits of each status byte not decoded above
      IndexedValueMapper bitsMapper = new IndexedValueMapper(113, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1}));
      // Raw-bit entries pass NoneValue.instance where the other entries pass a Description.
      this.parameters.add(new AnswerRecord(new LocalizedText("Bits (71)", "Bits (71)"), NoneValue.instance, bitsMapper, false));
      bitsMapper = new IndexedValueMapper(114, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1}));
      this.parameters.add(new AnswerRecord(new LocalizedText("Bits (72)", "Bits (72)"), NoneValue.instance, bitsMapper, false));
      bitsMapper = new IndexedValueMapper(116, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1}));
      this.parameters.add(new AnswerRecord(new LocalizedText("Bits (74)", "Bits (74)"), NoneValue.instance, bitsMapper, false));
      bitsMapper = new IndexedValueMapper(120, CoreConfig.ofInts(new int[]{7, 6, 5, 4}));
      this.parameters.add(new AnswerRecord(new LocalizedText("Bits (78)", "Bits (78)"), NoneValue.instance, bitsMapper, false));
      bitsMapper = new IndexedValueMapper(122, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1}));
      this.parameters.add(new AnswerRecord(new LocalizedText("Bits (7A)", "Bits (7A)"), NoneValue.instance, bitsMapper, false));
      bitsMapper = new IndexedValueMapper(125, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 0}));
      this.parameters.add(new AnswerRecord(new LocalizedText("Bits (7D)", "Bits (7D)"), NoneValue.instance, bitsMapper, false));
   }
}
