/*
 * Defines group 0x08 as an ordered list of AnswerRecord entries, each pairing localized titles
 * with a value object (EnumScaling, ScaledByteReader, BitSwitch, SensorRecord or MixSetting),
 * most of which take a hex index as their first argument. All records are built in one pass in the
 * constructor. RecordLists.addThenLabel stores each record and returns the label that becomes the
 * ShortLabel of the next record, so record order and short labels are coupled. A static
 * initializer builds the single instance when the class loads.
 */
package app.obd;

public final class ClimateControlGroup extends ProtocolGroup {
  /**
   * Overwritten by every constructor call, so it refers to the most recently built group.
   */
  public static ClimateControlGroup instance;

  static {
    // Runs once when the class loads; the constructor publishes the object through instance, so
    // the result need not be kept.
    new ClimateControlGroup();
  }

  public ClimateControlGroup() {
    super(0x08);
    // Assigned before prepare() and before any record is added, so code reached from prepare()
    // that reads instance already sees this object.
    instance = this;
    prepare();
    CoreConfig config = CoreConfig.instance;
    // Reading the static field initializes StatusFactory before the enumerations are built.
    StatusFactory.instance.getClass();
    // Codes 0x01 to 0x15 step by half a degree from 18°C, so code n reads 17.5 + 0.5·n °C; for
    // example, 0x09 gives 17.5 + 4.5 = 22°C, and 0x15 gives 28°C. The end codes 0x00 and 0x16 are
    // Min and Max.
    Enumeration temperatures = (Enumeration) config.locale.query(
      CoreConfig.ofArray(
        new Pair2 [] {
          new Pair2(
            0x00, "Min"),
          new Pair2(
            0x01, "18°C"),
          new Pair2(
            0x02, "18.5°C"),
          new Pair2(
            0x03, "19°C"),
          new Pair2(
            0x04, "19.5°C"),
          new Pair2(
            0x05, "20°C"),
          new Pair2(
            0x06, "20.5°C"),
          new Pair2(
            0x07, "21°C"),
          new Pair2(
            0x08, "21.5°C"),
          new Pair2(
            0x09, "22°C"),
          new Pair2(
            0x0A, "22.5°C"),
          new Pair2(
            0x0B, "23°C"),
          new Pair2(
            0x0C, "23.5°C"),
          new Pair2(
            0x0D, "24°C"),
          new Pair2(
            0x0E, "24.5°C"),
          new Pair2(
            0x0F, "25°C"),
          new Pair2(
            0x10, "25.5°C"),
          new Pair2(
            0x11, "26°C"),
          new Pair2(
            0x12, "26.5°C"),
          new Pair2(
            0x13, "27°C"),
          new Pair2(
            0x14, "27.5°C"),
          new Pair2(
            0x15, "28°C"),
          new Pair2(
            0x16, "Max")
        }
      )
    );

    // each call stores the record and returns the short label of the next one
    // The label returned here ("Cabin") becomes the short label of the cabin temperature record.
    // The chain runs through the whole constructor, so inserting or reordering a call shifts the
    // short labels of every record after it.
    LocalizedText label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "Temperature control switch",
          "Переключатель выставленной температуры"
        ),
        new Description(
          new LocalizedText(
            "Temp. control",
            "Управление"
          )
        ),
        new EnumScaling(
          0x07,
          temperatures.compileWith(new ToLabelFunction())
        ),
        false
      ),
      "Cabin",
      "Салон"
    );

    UnitDefs.instance.getClass();
    // ScaledByteReader takes an index (0x08), a unit and two doubles; the next two readers use the
    // same unit with different doubles at 0x09 and 0x0A.
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "Cabin temperature",
          "Температура в салоне"
        ),
        new Description(label),
        new ScaledByteReader(
          0x08,
          UnitDefs.celsius(),
          0.25,
          -6.5
        ),
        false
      ),
      "Outside",
      "Наружн."
    );

    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "Outside air temperature",
          "Температура наружного воздуха"
        ),
        new Description(label),
        new ScaledByteReader(
          0x09,
          UnitDefs.celsius(),
          0.35,
          -23.3
        ),
        false
      ),
      "Evaporator",
      "Испаритель"
    );

    // A plain add ends the chain, so no label is produced here. The coolant record below therefore
    // takes its titles from CommonLabels instead of from a previous call.
    this.records.add(
      new AnswerRecord(
        new LocalizedText(
          "Evaporator temperature",
          "Температура испарителя"
        ),
        new Description(label),
        new ScaledByteReader(
          0x0A,
          UnitDefs.celsius(),
          0.35,
          -29.7
        ),
        false
      )
    );
    
    // first becomes the short label and second is cast to LocalizedText as the title; the cast
    // throws at runtime if second holds another type.
    Pair2 coolant = ParameterCatalog.instance.coolantTemperature;
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        (LocalizedText) coolant.second,
        new Description(coolant.first),
        new ScaledByteReader(
          0x0B,
          UnitDefs.celsius(),
          0.35,
          1.3
        ),
        false
      ),
      "Sun load",
      "Освещенность"
    );

    // The sun load record reuses the previous call's label as both its title and its short label,
    // a pattern the later flag records repeat. Its unit is W/m² and its first double is about
    // 17.44.
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        label,
        new Description(label),
        new ScaledByteReader(
          0x0C,
          new LocalizedText(
            "W/m²",
            "Вт/м²"
          ),
          17.439999999999998,
          0.0
        ),
        false
      ),
      "Mode",
      "Режим"
    );

    // Six mode codes 0x00–0x05 at index 0x0F. The labels are built with EnumLabels.toLabels,
    // whereas the temperature switch maps its values with ToLabelFunction.
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "Mode control switch",
          "Переключатель выбора режима"
        ),
        new Description(label),
        new EnumScaling(
          0x0F,
          ValueSetOf.of(
            (Enumeration) config.locale.query(
              CoreConfig.ofArray(
                new Pair2 [] {
                  new Pair2(
                    0x00, "Auto"),
                  new Pair2(
                    0x01, "Vent"),
                  new Pair2(
                    0x02, "Bi-Level"),
                  new Pair2(
                    0x03, "Foot"),
                  new Pair2(
                    0x04, "Def/Foot"),
                  new Pair2(
                    0x05, "Def")
                }
              )
            )
          )
        ),
        false
      ),
      "Fan",
      "Вентилятор"
    );
    
    // After 0x00 Off and 0x01 Auto, code n gives speed n − 1; for example, 0x05 shows "4" and 0x09
    // shows "8".
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "Fan speed control switch",
          "Переключатель выбора скорости вентилятора"
        ),
        new Description(label),
        new EnumScaling(
          0x10,
          ValueSetOf.of(
            (Enumeration) config.locale.query(
              CoreConfig.ofArray(
                new Pair2 [] {
                  new Pair2( 0x00, "Off"),
                  new Pair2( 0x01, "Auto"),
                  new Pair2( 0x02, "1"),
                  new Pair2( 0x03, "2"),
                  new Pair2( 0x04, "3"),
                  new Pair2( 0x05, "4"),
                  new Pair2( 0x06, "5"),
                  new Pair2( 0x07, "6"),
                  new Pair2( 0x08, "7"),
                  new Pair2( 0x09, "8")
                }
              )
            )
          )
        ),
        false
      ),
      "Fan (desired)",
      "Вентилятор (цель)"
    );

    // MixSetting is built with no index argument, unlike every other value object in this group.
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "Fan desired voltage",
          "Целевое напряжение вентилятора обдува"
        ),
        new Description(label),
        new MixSetting(),
        false
      ),
      "Mix",
      "Смесь"
    );

    // Both position sensors, at 0x14 and 0x15, use the identical negative factor, offset 4.42 and
    // unit "V".
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "Air mix position sensor",
          "Датчик положения (смесь воздуха)"
        ),
        new Description(label),
        new ScaledByteReader(
          0x14,
          new LocalizedText(
            "V",
            "В"
          ),
          -0.015,
          4.42
        ),
        false
      ),
      "Mode",
      "Режим"
    );

    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "Mode position sensor",
          "Датчик положения (режимы))"
        ),
        new Description(label),
        new ScaledByteReader(
          0x15,
          new LocalizedText(
            "V",
            "В"
          ),
          -0.015,
          4.42
        ),
        false
      ),
      "A/C ctrl.",
      "A/C управ."
    );
    
    // Reading the static field initializes BitSwitchHelper before the BitSwitch records are built.
    BitSwitchHelper.instance.getClass();
    // Three flags share index 0x19 and differ only in the second argument (0, 1, 3); all use the
    // baselinePair labels.
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        new LocalizedText(
          "A/C control signal",
          "Сигнал управления A/C"
        ),
        new Description(label),
        new SwitchScaling(
          0x19,
          0,
          StatusLabels.INSTANCE.baselinePair
        ),
        false
      ),
      "Blower fan load",
      "Нагрузка для вентилятора обдува"
    );
    
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        label,
        new Description(label),
        new SwitchScaling(
          0x19,
          1,
          StatusLabels.INSTANCE.baselinePair
        ),
        false
      ),
      "Rear defogger",
      "Обогрев заднего стекла"
    );
    
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        label,
        new Description(label),
        new SwitchScaling(
          0x19,
          3,
          StatusLabels.INSTANCE.baselinePair
        ),
        false
      ),
      "Air intake mode",
      "Режим поступления воздуха"
    );

    // SensorRecord gets index 0x1A, the array {0x02, 0x01} and a four-entry enumeration in which
    // codes 0x02 and 0x03 both read "REC".
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        label,
        new Description(label),
        new SensorRecord(
          0x1A,
          new int [] {
            0x02,
            0x01
          },
          (Enumeration) config.locale.query(
            CoreConfig.ofArray(
              new Pair2 [] {
                new Pair2(
                  0x00,
                  new LocalizedText(
                    "MIX",
                    "Смесь"
                  )
                ),
                new Pair2(
                  0x01, 
                  new LocalizedText(
                    "FRE",
                    "Свежий"
                  )
                ),
                new Pair2(
                  0x02,
                  new LocalizedText(
                    "REC",
                    "Рециркуляция"
                  )
                ),
                new Pair2(
                  0x03,
                  new LocalizedText(
                    "REC",
                    "Рециркуляция"
                  )
                )
              }
            )
          )
        ),
        false
      ),
      "A/C indicator light",
      "Индикатор включенного A/C"
    );
    
    // Four indicator flags share index 0x1B, with second arguments 0 through 3.
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        label,
        new Description(label),
        new SwitchScaling(
          0x1B,
          0,
          StatusLabels.INSTANCE.baselinePair
        ),
        false
      ),
      "FRE indicator light",
      "Инидкатор FRE (свежий воздух)"
    );

    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        label,
        new Description(label),
        new SwitchScaling(
          0x1B,
          1,
          StatusLabels.INSTANCE.baselinePair
        ),
        false
      ),
      "REC indicator light",
      "Инидкатор REC (рециркуляция)"
    );
    
    label = RecordLists.addThenLabel(this.records,
      new AnswerRecord(
        label,
        new Description(label),
        new SwitchScaling(
          0x1B,
          2,
          StatusLabels.INSTANCE.baselinePair
        ),
        false
      ),
      "Rear DEF indicator lamp",
      "Индикатор обогрева заднего стекла"
    );
    
    // The last record is added directly, so it uses up the final label and no new label is
    // created.
    this.records.add(
      new AnswerRecord(
        label,
        new Description(label),
        new SwitchScaling(
          0x1B,
          3,
          StatusLabels.INSTANCE.baselinePair
        ),
        false
      )
    );
  }
}
